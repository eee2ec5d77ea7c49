package com.quanolin.app.mobile.views.fragments.textcontent;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.data.DraftDataModel;

import java.util.Calendar;

/**
 * Holds the draft being edited and saves typed text into it, creating, updating or deleting the
 * draft as needed.
 */
public class TextContentViewModel extends AndroidViewModel {

    private DraftRepository mDraftRepository;
    private UserRepository mUserRepository;
    private Session mSession;
    private DraftManager mDraftManager;

    // whether a read or save is in progress
    private MutableLiveData<Boolean> mIsProcessing;

    // the text content of the draft
    private MutableLiveData<String> mTextContent;

    // the draft object
    private DraftDataModel mDraft;

    public TextContentViewModel(@NonNull Application application) {
        super(application);

        // Starts out not processing with empty text, so bindings never see null.
        mIsProcessing = new MutableLiveData<>(false);
        mTextContent = new MutableLiveData<>("");

        mDraftRepository = new DraftRepository(application);
        mUserRepository = new UserRepository(application);
        mSession = new Session(application.getApplicationContext());
        mDraftManager = new DraftManager(application);
    }

    public LiveData<Boolean> getIsProcessing() {
        return mIsProcessing;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    void setIsProcessing(boolean isProcessing) {
        mIsProcessing.setValue(isProcessing);
    }

    public LiveData<String> getTextContent() {
        return mTextContent;
    }

    /**
     * Trims the text content received from the editor
     *
     * @param textContent: the text content
     * @return the sanitized text content
     */
    String sanitize(String textContent) {
        // Throws on null input; callers pass EditText text, which is never null.
        return textContent.trim();
    }

    /**
     * Reads the text content for a given draft id and stores the draft object for later usages
     *
     * @param draftId: the draft id
     */
    void readTextContent(long draftId) {
        mIsProcessing.setValue(true);
        // If the draft is not found, mDraft stays null and a later save creates a new one.
        mDraftRepository.getDraftById(draftId, (draft) -> {
            if (draft != null) {
                mDraft = draft;
                mTextContent.setValue(mDraft.getTextContent());
            }
            mIsProcessing.setValue(false);
        });
    }

    /**
     * Saves the text content
     * If the text content is empty then checks the attachments count for the draft.
     * If any attachments, then keep the draft, otherwise, delete the entire draft.
     *
     * @param textContent: the text content as string
     * @param saveListener: the interface save listener. Will get notify if the draft is saved or not.
     */
    void saveTextContent(String textContent, DraftManager.SaveListener saveListener) {
        mIsProcessing.setValue(true);
        // Check if the text content is empty
        if (TextUtils.isEmpty(textContent)) {
            // no draft at hand, nothing to save
            if (mDraft == null) {
                // -1 tells the caller no draft exists, and the fragment then opens the editor
                // without an id.
                saveListener.onDraftSavingSucceed(-1L);
                mIsProcessing.setValue(false);
            } else {
                // set the text with empty string
                mDraft.setTextContent(textContent);
                // set the modified time of the draft
                mDraft.setModified(Calendar.getInstance().getTime());

                // get the attachment counts
                mDraftManager.getAttachmentsCount(mDraft, (count -> {
                    // An empty draft with no attachments is removed, not kept as an empty record.
                    if (count == 0) {
                        // delete the entire draft
                        saveListener.onDraftSavingSucceed(-1L);
                        mDraftManager.deleteEmptyDraft(mDraft, null);
                        mIsProcessing.setValue(false);
                    } else {
                        // no need to delete the draft
                        // update the draft
                        mDraftRepository.upsert(mDraft, () -> saveListener.onDraftSavingSucceed(mDraft.getId()));
                    }
                }));
            }
        } else {
            // trim any leading and trailing white spaces of the text.
            String trimmedText = textContent.trim();
            // Check if there is any draft at hand. If found, directly save the text content
            if (mDraft == null) {
                // If no user is found, neither the listener nor the processing reset ever runs, so
                // the caller never navigates.
                mSession.getCurrentUser(mUserRepository, (user) -> {
                    if (user != null) {
                        // set the draft data model
                        mDraft = new DraftDataModel(user.getUuid());
                        mDraft.setTextContent(trimmedText);
                        // save the draft
                        mDraftRepository.insert(mDraft, (ids) -> {
                            // A failed insert (no ids, or an id ≤ 0) is silent: no callback and
                            // processing stays true.
                            if (ids.size() > 0 && ids.get(0) > 0) {
                                saveListener.onDraftSavingSucceed(ids.get(0));
                                mIsProcessing.setValue(false);
                            }
                        });
                    }
                });
            } else {
                // a draft is already there
                mDraft.setTextContent(trimmedText);
                // set the modified time of the draft
                mDraft.setModified(Calendar.getInstance().getTime());
                // update the draft
                mDraftRepository.upsert(mDraft, () -> {
                    saveListener.onDraftSavingSucceed(mDraft.getId());
                    mIsProcessing.setValue(false);
                });
            }
        }
    }

}
