/*
 * Keeps the order of a user's upload queue in each draft's status and queuePriority. addToQueue
 * and removeFromQueue both load the signed-in user's drafts, renumber the queued and uploading
 * ones from 1, save them with upsert and then ask NoteUploader to refresh its job. Each calls its
 * listener's started method first and its succeeded method after the save. filterQueuedDrafts is
 * the shared step that picks and renumbers the queue.
 */
package com.quanolin.app.mobile.components.repository

import android.app.Application
import com.quanolin.app.mobile.components.networking.NoteUploader
import com.quanolin.app.mobile.components.repository.db.DraftRepository
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener
import com.quanolin.app.mobile.components.repository.db.UserRepository
import com.quanolin.app.mobile.components.repository.db.WriteTransactionListener
import com.quanolin.app.mobile.models.DraftStatusType
import com.quanolin.app.mobile.models.data.DraftDataModel
import com.quanolin.app.mobile.models.data.UserDataModel

/**
 * The user's upload queue: queued drafts carry the priorities 1..n in upload order, and
 * NoteUploader uploads the one with priority 1.
 */
class UploadQueueManager(private val application: Application) {

    /**
     * A fresh Session reads the same preferences file as every other instance, so it sees the same
     * signed-in user.
     */
    private val session = Session(application.applicationContext)
    private val userRepository = UserRepository(application)
    private val draftRepository = DraftRepository(application)

    interface QueueingListener {
        fun onUploadQueueManagerQueueingStarted()
        fun onUploadQueueManagerQueueingSucceed()
    }

    interface DequeueingListener {
        fun onUploadQueueManagerDequeueingStarted()
        fun onUploadQueueManagerDequeueingSucceed()
    }

    /**
     * The drafts NoteUploader may take, in queue order: those queued and the one uploading,
     * numbered 1..n again, so the next draft is first once an uploaded one has gone.
     * Failed drafts stay out until they are queued again, or a lone failed draft would be retried
     * for ever.
     */
    fun filterQueuedDrafts(drafts: List<DraftDataModel>): List<DraftDataModel> =
        drafts.filter {
            // Sorts by the stored priority before renumbering, so 2, 3, 5 become 1, 2, 3; the
            // given draft objects are changed in place.
            it.status == DraftStatusType.QUEUED_FOR_UPLOAD || it.status == DraftStatusType.UPLOADING
        }.sortedBy { it.queuePriority }.onEachIndexed { index, draft -> draft.queuePriority = index + 1 }

    /**
     * Puts the given drafts, in their order, at the end of the queue and saves them (the given
     * objects, with whatever else they carry) before starting the upload job.
     */
    fun addToQueue(drafts: List<DraftDataModel>, listener: QueueingListener?) {
        listener?.onUploadQueueManagerQueueingStarted()
        withUserDrafts { userDrafts ->
            val ids = drafts.map { it.id }.toSet()
            // Drafts being added are taken out of the existing queue first, so a queued draft
            // moves to the end instead of appearing twice; for example A(1), B(2) plus B and C
            // gives A, B, C numbered 1, 2, 3.
            val queue = filterQueuedDrafts(userDrafts).filter { it.id !in ids } + drafts
            // The status is set on the caller's objects, and those objects, not the repository's
            // copies, are the ones upserted.
            drafts.forEach { it.status = DraftStatusType.QUEUED_FOR_UPLOAD }
            queue.forEachIndexed { index, draft -> draft.queuePriority = index + 1 }
            draftRepository.upsert(queue, WriteTransactionListener {
                // Runs only after the write has finished, so the job refresh follows the saved
                // order.
                NoteUploader.sharedInstance(application).refreshJob(null)
                listener?.onUploadQueueManagerQueueingSucceed()
            })
        }
    }

    /**
     * Takes the draft out of the queue with the new status, cancelling its upload if it is the
     * one uploading, and renumbers the rest.
     */
    fun removeFromQueue(draft: DraftDataModel, newStatus: DraftStatusType, listener: DequeueingListener?) {
        listener?.onUploadQueueManagerDequeueingStarted()
        withUserDrafts { userDrafts ->
            val stored = userDrafts.find { it.id == draft.id } ?: draft
            // The stored copy decides whether the draft is uploading, since the caller's object
            // may carry an older status; the caller's object stands in when none is stored.
            if (stored.status == DraftStatusType.UPLOADING) {
                NoteUploader.sharedInstance(application).cancelUpload()
            }
            // Priority 0 places the draft outside the 1..n range that queued drafts carry.
            draft.status = newStatus
            draft.queuePriority = 0
            // For example, removing B from A, B, C leaves A(1) and C(2), and B is saved with the
            // new status.
            val queue = filterQueuedDrafts(userDrafts).filter { it.id != draft.id }
            queue.forEachIndexed { index, queued -> queued.queuePriority = index + 1 }
            // The renumbered queue and the removed draft are written in one upsert.
            draftRepository.upsert(queue + draft, WriteTransactionListener {
                // The next draft may now be first in the queue.
                NoteUploader.sharedInstance(application).refreshJob(null)
                listener?.onUploadQueueManagerDequeueingSucceed()
            })
        }
    }

    private fun withUserDrafts(completion: (List<DraftDataModel>) -> Unit) {
        // With no signed-in user, completion never runs, so neither the save nor the succeeded
        // callback happens.
        session.getCurrentUser(userRepository, ReadTransactionListener<UserDataModel> { user ->
            if (user == null) return@ReadTransactionListener
            // A null list from the repository is treated as empty.
            draftRepository.getDraftsByUser(user, ReadTransactionListener<List<DraftDataModel>> { userDrafts ->
                completion(userDrafts ?: emptyList())
            })
        })
    }
}
