/*
 * Collects spoken answers to a fixed list of questions into one draft and then queues that draft
 * for upload. addRecording gets a fresh temp file for the current user, merges the recorded chunk
 * into it, and attaches it to the draft. If no draft exists yet, it inserts one first and keeps it
 * in `draft` for later calls. Each entry point stores its closures in fields, and the DraftManager
 * and UploadQueueManager listener methods fire them later, so every new call replaces the previous
 * caller's closures. submitRecordings relies on a draft left by an earlier successful
 * addRecording.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.audio.AudioMerger
import com.quanolin.app.mobile.components.repository.DraftManager
import com.quanolin.app.mobile.components.repository.UploadQueueManager
import com.quanolin.app.mobile.components.repository.db.DraftRepository
import com.quanolin.app.mobile.components.repository.db.InsertTransactionListener
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.NoteSourceType
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel
import com.quanolin.app.mobile.models.data.DraftDataModel
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel

import java.io.File

class AboutUserRecordingViewModel (application: Application) :
    BaseSessionViewModel(application),
    DraftManager.AttachmentAdditionListener,
    UploadQueueManager.QueueingListener {

    private val draftRepo      = DraftRepository(application)
    private val draftManager   = DraftManager(application)
    private val uploadQueueManager = UploadQueueManager(application)

    /**
     * Null until a draft row is inserted with a positive id; while null, submitRecordings reports
     * an error instead of queueing.
     */
    internal var draft: DraftDataModel? = null
    /**
     * Held until DraftManager reports back; each addRecording call overwrites it, so only the most
     * recent caller is notified.
     */
    private var onAddRecordingSuccessClosure: (()->Unit)? = null
    private var onAddRecordingErrorClosure: ((ErrorType)->Unit)? = null

    private var onSubmitSuccessClosure: (()->Unit)? = null
    private var onSubmitErrorClosure: ((ErrorType)->Unit)? = null

    var isRecording: MutableLiveData<Boolean> = MutableLiveData(false)
    var answerCount = 0

    /**
     * With the three questions below, answerCount values 0 to 2 allow recording and 3 means every
     * question is answered.
     */
    val canRecord: Boolean get() = answerCount < questions.size
    val hasAnsweredAllQuestions: Boolean get() = answerCount == questions.size

    // ******* Recording questions *******

    val questions = arrayOf(
        context.getString(R.string.str_about_me_recording_question_1), 
        context.getString(R.string.str_about_me_recording_question_2), 
        context.getString(R.string.str_about_me_recording_question_3) 
    )

    val currentQuestion = MutableLiveData(questions.first())

    // ******* Entry points *******

    fun addRecording(chunkFile: File, onSuccess:()->Unit, onError: (ErrorType)->Unit) {
        onAddRecordingSuccessClosure = onSuccess
        onAddRecordingErrorClosure   = onError
        // If no current user is found, the completion never runs, so the chunk is neither merged
        // nor deleted and neither closure fires.
        makeTempRecordingFile { tempFile ->
            // Merge the recorded chunk into the temp recording file
            AudioMerger(context).merge(chunkFile, tempFile)
            // Remove chunk file
            chunkFile.delete()
            // Create draft and attach the recording
            this.attachRecording(tempFile, listener = this)
        }
    }
    
    fun submitRecordings(onSuccess:()->Unit, onError: (ErrorType)->Unit) {
        onSubmitSuccessClosure = onSuccess
        onSubmitErrorClosure = onError
        // Queues just the single draft built by addRecording; without one, onError runs at once
        // and the queue listener is never involved.
        draft?.let { draft ->
            uploadQueueManager.addToQueue(listOf(draft), listener = this)
        } ?: onError(ErrorType.unexpectedError(context))
    }

    // ******* Helpers *******
    
    private fun makeTempRecordingFile(completion: (File) -> Unit) {
        // The file comes from DraftManager for the user's entityId and the RECORDING source type;
        // a null user skips the completion entirely.
        session.getCurrentUser(userRepo,
        object: ReadTransactionListener<UserDataModel>{
            override fun onResult(user: UserDataModel?) {
                user?.let {
                    val file = draftManager.makeTempAttachmentFile(user.entityId, NoteSourceType.RECORDING)
                    completion(file)
                }
            }
        })
    }

    private fun attachRecording(recordingFile: File, listener: DraftManager.AttachmentAdditionListener) {
        // Reuses the stored draft when present; otherwise it reads the user, inserts a draft for
        // user.uuid, and attaches only after the insert returns an id.
        draft?.let { existingDraft ->
            // Use existing draft object
            draftManager.attachRecording(existingDraft, recordingFile, this)
        } ?: run {
            // Create draft
            session.getCurrentUser(userRepo, object: ReadTransactionListener<UserDataModel>{
                override fun onResult(user: UserDataModel?) {
                    user?.let {
                        val draftRecord = DraftDataModel(user.uuid)
                        draftRepo.insert(draftRecord, object: InsertTransactionListener {
                            override fun onComplete(insertedIdList: List<Long>) {
                                // Only a first row id above zero counts as a successful insert; an
                                // empty list or a non-positive id stops here, leaving draft null
                                // and firing no closure.
                                if (insertedIdList.isNotEmpty() && (insertedIdList[0] > 0)) {
                                    draftRecord.let { draft ->
                                        draft.id = insertedIdList[0]
                                        draft.setIsAboutMe(true)
                                        // Stored so that later addRecording calls attach to this
                                        // same draft and submitRecordings has a draft to queue.
                                        this@AboutUserRecordingViewModel.draft = draft
                                        draftManager.attachRecording(
                                            draft,
                                            recordingFile,
                                            this@AboutUserRecordingViewModel
                                        )
                                    }
                                }
                            }
                        })                        
                    }
                }
            })
        }
    }

    override fun onAttachmentAdditionStarted() {
    }

    /**
     * Forwards DraftManager's error to the closure saved by the latest addRecording call.
     */
    override fun onAttachmentAdditionError(error: ErrorType) {
        onAddRecordingErrorClosure?.invoke(error)
    }

    /**
     * Forwards success to the latest addRecording caller.
     */
    override fun onAttachmentAdditionSucceed(draft: DraftDataModel, attachment: DraftAttachmentDataModel) {
        onAddRecordingSuccessClosure?.invoke()
    }

    override fun onUploadQueueManagerQueueingStarted() {
    }

    /**
     * Only a successful queueing is forwarded here, to the closure saved by submitRecordings.
     */
    override fun onUploadQueueManagerQueueingSucceed() {
        onSubmitSuccessClosure?.invoke()
    }

}
