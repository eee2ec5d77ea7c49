/*
 * Loads and posts comments for a single note over the REST API. Both operations first resolve the
 * current user from Session and read that user's authorization token from SecureStore. If there is
 * no current user, they return without calling the listener. Fetched comments are published
 * through mComments, which the fragment observes, and the listener is called afterwards.
 * mIsSending marks a post that is still in flight.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.request.CommentRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteCommentResponseModel;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NoteCommentsViewModel extends AndroidViewModel {
    /**
     * Note whose comments are fetched and posted. It stays 0 until setNoteId is called.
     */
    private long mNoteId;
    private Context mContext;
    private SecureStore mSecureStore;
    private Session mSession;
    private UserRepository mUserRepository;

    MutableLiveData<Boolean> mIsSending;
    /**
     * Starts as an empty list, so observers never get null before the first fetch.
     */
    MutableLiveData<List<NoteCommentResponseModel>> mComments;

    public NoteCommentsViewModel(@NonNull Application application) {
        super(application);

        mContext = application.getApplicationContext();
        mComments = new MutableLiveData<>(Collections.emptyList());
        mSession = new Session(mContext);
        mSecureStore = new SecureStore(mContext);
        mUserRepository = new UserRepository(application);
        mIsSending = new MutableLiveData<>(false);
    }

    long getNoteId() {
        return mNoteId;
    }

    void setNoteId(long id) {
        mNoteId = id;
    }

    public LiveData<Boolean> getIsSending() {
        return mIsSending;
    }

    LiveData<List<NoteCommentResponseModel>> getComments() {
        return mComments;
    }

    /**
     * Fetches comments for mNoteId. A structured server error goes to
     * onNoteCommentsFetchingFinishedWithError. A missing or unparseable error body, or a transport
     * failure, goes to onNoteCommentsFetchingError.
     */
    void fetchComments(NoteCommentsFetchingListener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            if (currentUser == null) {
                return;
            }

            String authToken = currentUser.getAuthorizationToken(mSecureStore);

            RestApiClient client = RestApi.sharedInstance().getRestClient();
            client.getComments(authToken, mNoteId).enqueue(new Callback<List<NoteCommentResponseModel>>() {

                @Override
                public void onResponse(Call<List<NoteCommentResponseModel>> call, Response<List<NoteCommentResponseModel>> response) {
                    List<NoteCommentResponseModel> body = response.body();
                    // A successful status with an empty body is handled as an error, the same as a
                    // failed status.
                    if (!response.isSuccessful() || body == null) {
                        ErrorResponseModel responseModel = NetworkingUtil.parseErrorBody(response.errorBody());
                        if (responseModel != null) {
                            listener.onNoteCommentsFetchingFinishedWithError(responseModel);
                        } else {
                            listener.onNoteCommentsFetchingError(LocalError.unexpectedError());
                        }
                    } else {
                        // The list is published before the listener is called, so code in
                        // onNoteCommentsFetchingSucceed already sees the new data.
                        mComments.setValue(body);
                        listener.onNoteCommentsFetchingSucceed();
                    }
                }

                public void onFailure(Call<List<NoteCommentResponseModel>> call, Throwable t) {
                    Timber.e(t, "Failed fetching comments");
                    listener.onNoteCommentsFetchingError(LocalError.unexpectedError());
                }
            });
        });
    }

    /**
     * Posts message as a new comment on mNoteId. The listener only learns success or failure; no
     * error details are passed on.
     */
    void sendMessage(String message, NoteCommentsSendingListener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            if (currentUser == null) {
                return;
            }

            String authToken = currentUser.getAuthorizationToken(mSecureStore);
            CommentRequestModel requestModel = new CommentRequestModel();

            requestModel.message = message;
            // The sending flag is raised only after a current user is found, so a missing user
            // leaves it false.
            mIsSending.setValue(true);

            RestApiClient client = RestApi.sharedInstance().getRestClient();
            client.addComment(authToken, mNoteId, requestModel).enqueue(new Callback<GenericSuccessResponseModel>() {

                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                    GenericSuccessResponseModel body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        listener.onError();
                    } else {
                        listener.onSent();
                    }
                    // The flag is reset on both the success and the error branch. onFailure resets
                    // it too, so it never stays true after a call finishes.
                    mIsSending.setValue(false);
                }

                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                    listener.onError();
                    mIsSending.setValue(false);
                }
            });
        });
    }

    /**
     * Outcomes of fetchComments: a parsed server error, a local error, or success once mComments
     * has been updated.
     */
    interface NoteCommentsFetchingListener {
        void onNoteCommentsFetchingFinishedWithError(ErrorResponseModel errorModel);

        void onNoteCommentsFetchingError(LocalError error);

        void onNoteCommentsFetchingSucceed();
    }

    interface NoteCommentsSendingListener {
        void onSent();

        void onError();
    }
}
