/*
 * Exercises UploadQueueManager against stored Room rows for one signed-in user. setUp inserts the
 * user, starts a session and sets NoteUploader's in-flight flag, so the uploader takes no draft
 * while the test arranges the queue. tearDown resets that flag. Each test inserts drafts to get
 * their ids, queues or dequeues them through the manager, then reads the stored drafts back
 * through filterQueuedDrafts to check order, priorities counted from 1, and status. The await
 * helper turns each callback API into a blocking call.
 */
package com.quanolin.app.mobile.components.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.components.networking.NoteUploader;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The upload queue's order and priorities, which NoteUploader relies on (it uploads priority 1).
 * An upload is in flight throughout, so the uploader takes nothing by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueManagerTest {

    private Application app;
    private UserDataModel user;
    private DraftRepository drafts;
    private UploadQueueManager queue;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = new UserDataModel("ann@example.com", UUID.randomUUID().toString(), 7L, 0);
        // The user row must exist before the session starts and before drafts refer to its uuid.
        this.<List<Long>>await(done -> new UserRepository(app).insert(user, done::accept));
        new Session(app).start(user);
        drafts = new DraftRepository(app);
        queue = new UploadQueueManager(app);
        setUploading(true);
    }

    @After
    public void tearDown() throws Exception {
        // NoteUploader is a shared instance, so the flag is reset here or it would carry over into
        // other tests.
        setUploading(false);
    }

    @Test
    public void queuedDraftsGoLastInTheGivenOrderAndFailedOnesAreNotTakenAgain() {
        DraftDataModel uploading = draft(DraftStatusType.UPLOADING, 1);
        DraftDataModel queued = draft(DraftStatusType.QUEUED_FOR_UPLOAD, 2);
        DraftDataModel failed = draft(DraftStatusType.UPLOAD_FAILED, 3);
        DraftDataModel first = draft(DraftStatusType.NORMAL, 0);
        DraftDataModel second = draft(DraftStatusType.EDITING, 0);
        // Inserted as second before first, so the queue order checked below can only come from the
        // list given to addToQueue.
        insert(uploading, queued, failed, second, first);
        // Changed only in memory after the insert; the stored row says otherwise until addToQueue
        // saves this object.
        second.setIsAboutMe(true);

        AtomicReference<Boolean> started = new AtomicReference<>(false);
        this.<Boolean>await(done -> queue.addToQueue(Arrays.asList(first, second), new UploadQueueManager.QueueingListener() {
            @Override
            public void onUploadQueueManagerQueueingStarted() {
                started.set(true);
            }

            @Override
            public void onUploadQueueManagerQueueingSucceed() {
                done.accept(true);
            }
        }));
        // By the time the success callback ends the wait, the started callback has also run.
        assertTrue(started.get());

        List<DraftDataModel> taken = queue.filterQueuedDrafts(stored());
        // Worked order: UPLOADING (1) and QUEUED_FOR_UPLOAD (2) keep their places, UPLOAD_FAILED
        // (3) is left out, and the two new drafts follow in the order they were passed.
        assertEquals(ids(uploading, queued, first, second), ids(taken));
        for (int i = 0; i < taken.size(); i++) {
            // Priorities come out as 1 to 4, with no gap where the failed draft's 3 was.
            assertEquals(i + 1, taken.get(i).getQueuePriority());
        }
        // The last draft passed takes the queued status, although it was EDITING when inserted.
        assertEquals(DraftStatusType.QUEUED_FOR_UPLOAD, taken.get(3).getStatus());
        // The given objects are saved as they are, with what was set only in memory.
        assertTrue(taken.get(3).getIsAboutMe());
    }

    @Test
    public void removingADraftGivesItTheNewStatusAndRenumbersTheRest() {
        DraftDataModel uploading = draft(DraftStatusType.UPLOADING, 1);
        // Priorities are 1, 2 and 3 before the removal.
        DraftDataModel second = draft(DraftStatusType.QUEUED_FOR_UPLOAD, 2);
        DraftDataModel third = draft(DraftStatusType.QUEUED_FOR_UPLOAD, 3);
        insert(uploading, second, third);

        this.<Boolean>await(done -> queue.removeFromQueue(uploading, DraftStatusType.NORMAL, new UploadQueueManager.DequeueingListener() {
            @Override
            public void onUploadQueueManagerDequeueingStarted() {
            }

            @Override
            public void onUploadQueueManagerDequeueingSucceed() {
                done.accept(true);
            }
        }));

        List<DraftDataModel> all = stored();
        List<DraftDataModel> taken = queue.filterQueuedDrafts(all);
        assertEquals(ids(second, third), ids(taken));
        // The drafts that had 2 and 3 move up to 1 and 2.
        assertEquals(1, taken.get(0).getQueuePriority());
        assertEquals(2, taken.get(1).getQueuePriority());
        // The removed draft is still stored; only its status changes, to the one passed to
        // removeFromQueue.
        DraftDataModel removed = all.stream().filter(d -> d.getId() == uploading.getId()).findFirst().get();
        assertEquals(DraftStatusType.NORMAL, removed.getStatus());
    }

    /**
     * Builds an unsaved draft for the test user; insert gives it its id.
     */
    private DraftDataModel draft(DraftStatusType status, int priority) {
        DraftDataModel draft = new DraftDataModel(user.getUuid());
        draft.setStatus(status);
        draft.setQueuePriority(priority);
        return draft;
    }

    private void insert(DraftDataModel... models) {
        // The ids come back in the same order as the models, which lets the loop pair them by
        // index.
        List<Long> ids = this.<List<Long>>await(done -> drafts.insert(Arrays.asList(models), done::accept));
        for (int i = 0; i < models.length; i++) {
            models[i].setId(ids.get(i));
        }
    }

    private List<DraftDataModel> stored() {
        // Reads every stored draft of the user, so only changes the manager actually persisted are
        // seen.
        return this.<List<DraftDataModel>>await(done -> drafts.getDraftsByUser(user, done::accept));
    }

    private static List<Long> ids(DraftDataModel... models) {
        return ids(Arrays.asList(models));
    }

    private static List<Long> ids(List<DraftDataModel> models) {
        List<Long> ids = new ArrayList<>();
        for (DraftDataModel model : models) ids.add(model.getId());
        return ids;
    }

    /** Runs the call and waits (main looper running) until it hands over its result. */
    private <T> T await(Consumer<Consumer<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        // The call gets result::set as its callback. A call that never hands over a non-null value
        // keeps the wait running.
        call.accept(result::set);
        AppHost.waitFor("the result", () -> result.get() != null);
        return result.get();
    }

    /** An upload in flight: NoteUploader.refreshJob then starts no other. */
    private void setUploading(boolean isUploading) throws Exception {
        // setAccessible is needed because the field is not public.
        Field field = NoteUploader.class.getDeclaredField("mIsUploading");
        field.setAccessible(true);
        field.set(NoteUploader.sharedInstance(app), isUploading);
    }
}
