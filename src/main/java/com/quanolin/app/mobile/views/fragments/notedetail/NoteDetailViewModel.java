/*
 * Holds the display state of one note's detail screen as LiveData and loads a note from the server
 * on request. setNote copies the fields of a NoteResponseModel into the title, top bar title,
 * upload date, channel and status streams, which start from placeholder values set in the
 * constructor. fetchNote looks up the current user through Session, reads its authorization token
 * from SecureStore and sends the note request with the shared REST client. It toggles mIsFetching
 * and reports the outcome to a NoteDetailFetchingListener. A fetched note is handed only to the
 * listener and reaches the LiveData fields only when a caller passes it to setNote.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class NoteDetailViewModel extends AndroidViewModel {

    private Context mContext;
    private UserRepository mUserRepository;
    private Session mSession;
    private SecureStore mSecureStore;

    /**
     * True while a note request is in flight. It is set to true once a current user is found and
     * back to false in every response and failure branch.
     */
    MutableLiveData<Boolean> mIsFetching;

    private NoteResponseModel mNote;
    private MutableLiveData<String> mNoteTitle;
    private MutableLiveData<String> mTopbarTitle;
    private MutableLiveData<String> mPrettyUploadDate;
    private MutableLiveData<String> mChannel;
    private MutableLiveData<String> mStatus;
    private MutableLiveData<Integer> mStatusColorId;

    /**
     * Callback for fetchNote. Each request that reaches the network ends in exactly one of these:
     * success with a non-null body, a server error whose body parsed into ErrorResponseModel, or a
     * LocalError for an unparsable error body or a transport failure.
     */
    interface NoteDetailFetchingListener {
        void onNoteDetailFetchingSucceed(NoteResponseModel noteResponse);
        void onNoteDetailFetchingFailed(ErrorResponseModel errorResponse);
        void onNoteDetailFetchingError(LocalError localError);
    }

    public NoteDetailViewModel(@NonNull Application application) {
        super(application);
        this.mContext = application.getApplicationContext();
        this.mUserRepository = new UserRepository(application);
        this.mSession = new Session(mContext);
        this.mSecureStore = new SecureStore(mContext);

        this.mIsFetching = new MutableLiveData<>(false);
        // The top bar starts with the note-name format applied to id 0 until setNote supplies the
        // real id.
        this.mTopbarTitle = new MutableLiveData<>(String.format(Locale.US, mContext.getString(R.string.str_note_pretty_name), 0));
        this.mNoteTitle = new MutableLiveData<>(mContext.getString(R.string.str_untitled_note));
        this.mPrettyUploadDate = new MutableLiveData<>(mContext.getString(R.string.str_placeholder_pretty_datetime));

        this.mChannel = new MutableLiveData<>(mContext.getString(NoteChannelType.APP.getNameId()));
        this.mStatus = new MutableLiveData<>(mContext.getString(NoteStatusType.RECEIVED.getNameId()));
        this.mStatusColorId = new MutableLiveData<>(NoteStatusType.RECEIVED.getColorId());
    }

    public LiveData<Boolean> getIsFetching() {
        return this.mIsFetching;
    }

    public NoteResponseModel getNote() {
        return this.mNote;
    }

    /**
     * Stores the note and pushes its fields to the LiveData streams; a null note is stored but
     * leaves every stream unchanged. An empty title or creation time keeps whatever the stream
     * already held, so a title from an earlier call can stay rather than falling back to the
     * untitled placeholder. It uses setValue, so per LiveData rules it must run on the main
     * thread.
     */
    public void setNote(NoteResponseModel note) {
        this.mNote = note;
        if (note != null) {
            String title = note.getTitle();
            if (!TextUtils.isEmpty(title)) {
                this.mNoteTitle.setValue(title);
            }

            String created = note.getCreated();
            if (!TextUtils.isEmpty(created)) {
                try {
                    // The creation time is parsed as ISO 8601. If parsing fails the error is
                    // logged and the previous date text stays.
                    Date date = DateTimeExtension.fromISO8601(created);
                    mPrettyUploadDate.setValue(DateTimeExtension.prettyDateTime(date));
                } catch (ParseException e) {
                    Timber.e(e, "Error parsing upload date");
                }
            }

            // For example, a note with id 42 fills the note-name format with 42. Locale.US fixes
            // the number formatting regardless of the device locale.
            this.mTopbarTitle.setValue(String.format(Locale.US, mContext.getString(R.string.str_note_pretty_name), note.getId()));
            this.mChannel.setValue(mContext.getString(note.getChannel().getNameId()));
            this.mStatus.setValue(mContext.getString(note.getStatus().getNameId()));
            this.mStatusColorId.setValue(note.getStatus().getColorId());
        }
    }

    public LiveData<String> getNoteTitle() {
        return this.mNoteTitle;
    }

    public LiveData<String> getTopbarTitle() {
        return this.mTopbarTitle;
    }

    public LiveData<String> getPrettyUploadDate() {
        return this.mPrettyUploadDate;
    }

    public LiveData<String> getChannel() {
        return this.mChannel;
    }

    public LiveData<String> getStatus() {
        return this.mStatus;
    }

    public LiveData<Integer> getStatusColorId() {
        return this.mStatusColorId;
    }

    /**
     * Loads one note by id for the signed-in user. If Session reports no current user, the method
     * returns silently: mIsFetching stays false and the listener is never called. The result goes
     * only to the listener, and this view model's fields are not updated here.
     */
    void fetchNote(long noteId, NoteDetailFetchingListener listener) {
        mSession.getCurrentUser(mUserRepository, userDataModel -> {
            if (userDataModel == null) {
                return;
            }
            // The token is read on each call, so every request uses what SecureStore holds at that
            // moment.
            String token = userDataModel.getAuthorizationToken(mSecureStore);
            mIsFetching.setValue(true);

            RestApiClient client = RestApi.sharedInstance().getRestClient();
            client.getNote(token, noteId).enqueue(new Callback<NoteResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<NoteResponseModel> call, @NonNull Response<NoteResponseModel> response) {

                    NoteResponseModel noteResponseModel = response.body();
                    // A successful status with an empty body counts as not OK and falls through to
                    // the error-body parsing below.
                    boolean isOkResponse = response.isSuccessful() && noteResponseModel != null;

                    if (isOkResponse) {
                        mIsFetching.setValue(false);
                        listener.onNoteDetailFetchingSucceed(noteResponseModel);
                    }
                    else {
                        // Tries to turn the server's error body into ErrorResponseModel. A null
                        // result means it could not be parsed, and that is reported as an
                        // unexpected local error instead.
                        ErrorResponseModel errorResponse = NetworkingUtil.parseErrorBody(response.errorBody());
                        if (errorResponse != null) {
                            mIsFetching.setValue(false);
                            listener.onNoteDetailFetchingFailed(errorResponse);
                        }
                        else {
                            mIsFetching.setValue(false);
                            listener.onNoteDetailFetchingError(LocalError.unexpectedError());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NoteResponseModel> call, @NonNull Throwable t) {
                    // Failures with no HTTP response land here. Unlike the response branches, the
                    // listener hears of the failure before mIsFetching returns to false.
                    Timber.e(t, "Failed to fetch note");
                    listener.onNoteDetailFetchingError(LocalError.unexpectedError());
                    mIsFetching.setValue(false);
                }
            });
        });
    }
}
