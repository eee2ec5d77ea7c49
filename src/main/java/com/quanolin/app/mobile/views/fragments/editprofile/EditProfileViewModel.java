/*
 * Backs the edit-profile screen by keeping the field being edited and a busy flag as LiveData,
 * deriving the title and success text from that field, and sending an update for the signed-in
 * user to the REST API. updateProfile marks the view model busy, gets the current user through
 * Session, checks it and enqueues the call; a successful response goes to handleSuccessfulUpdate.
 * For edits other than the password, the returned user is merged into the local record and saved,
 * while a password edit replaces the stored secrets. Every branch reports to the listener and
 * clears the busy flag.
 */
package com.quanolin.app.mobile.views.fragments.editprofile;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.crypto.Cryptor;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.network.request.UpdateUserRequestModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EditProfileViewModel extends AndroidViewModel {
  private Context mContext;
  private MutableLiveData<EditProfileModeType> mEditingMode;
  /**
   * Busy flag, true from the start of updateProfile until one of its outcomes has been reported.
   */
  MutableLiveData<Boolean> mIsUpdating;
  private UserRepository mUserRepository;
  private Session mSession;
  private SecureStore mSecureStore;

  public EditProfileViewModel(Application application) {
    super(application);
    mContext = application.getApplicationContext();
    // The mode is USERNAME until setEditingMode is called.
    mEditingMode = new MutableLiveData<>(EditProfileModeType.USERNAME);
    mIsUpdating = new MutableLiveData<>(false);
    mUserRepository = new UserRepository(application);
    mSession = new Session(mContext);
    mSecureStore = new SecureStore(mContext);
  }

  /**
   * Builds a fresh LiveData from the mode at call time, so it does not follow later mode changes.
   * For example, PASSWORD gives str_update_password, and a null mode keeps str_update_profile.
   */
  public LiveData<String> getScreenTitle() {
    EditProfileModeType currentMode = mEditingMode.getValue();
    int resId = R.string.str_update_profile;
    if (currentMode != null) {
      switch (currentMode) {
        case FULL_NAME:
          resId = R.string.str_update_full_name;
          break;
        case PASSWORD:
          resId = R.string.str_update_password;
          break;
        case PHONE_NUMBER:
          resId = R.string.str_update_phone_number;
          break;
        case USERNAME:
          resId = R.string.str_update_username;
          break;
      }
    }
    return new MutableLiveData<>(mContext.getResources().getString(resId));
  }

  public int getSuccessMessageResource() {
    EditProfileModeType currentMode = mEditingMode.getValue();
    if (currentMode != null) {
      switch (currentMode) {
        case FULL_NAME:
          return R.string.str_name_updated;
        case PASSWORD:
          return R.string.str_password_updated;
        case PHONE_NUMBER:
          return R.string.str_phone_number_updated;
        case USERNAME:
          return R.string.str_username_updated;
      }
    }
    // Reached only when no mode is set.
    return R.string.str_success;
  }

  public LiveData<EditProfileModeType> getEditingMode() {
    return mEditingMode;
  }

  void setEditingMode(EditProfileModeType editingMode) {
    mEditingMode.setValue(editingMode);
  }

  public LiveData<Boolean> isUpdating() {
    return mIsUpdating;
  }

  LiveData<UserDataModel> getCurrentUser() {
    return mSession.getLiveCurrentUser(mUserRepository);
  }

  void updateProfile(UpdateUserRequestModel requestBody, String currentPassword, EditProfileListener listener) {
    mIsUpdating.setValue(true);
    mSession.getCurrentUser(mUserRepository, (currentUser -> {
      if (currentUser == null || requestBody == null) {
        Timber.e("Failed to update profile. No user.");
        mIsUpdating.setValue(false);
        listener.onEditProfileError(LocalError.unexpectedError());
        return;
      }
      // Edits other than the password need a saved password for this user; without one the update
      // stops here with an unexpected error and no request is sent.
      if (mEditingMode.getValue() != EditProfileModeType.PASSWORD && new SecureStore(mContext).getPassword(currentUser.getUuid()) == null) {
        Timber.e("Failed to update profile. Can't get password.");
        mIsUpdating.setValue(false);
        listener.onEditProfileError(LocalError.unexpectedError());
        return;
      }

      String token = currentUser.getAuthorizationToken(mSecureStore);
      RestApiClient restClient = RestApi.sharedInstance().getRestClient();
      Call<User> call = restClient.updateUserProfile(token, currentUser.getEntityId(), requestBody);
      // Retrofit on Android delivers these callbacks on the main thread, where the setValue calls
      // below are allowed.
      call.enqueue(new Callback<User>() {
        @Override
        public void onResponse(Call<User> call, Response<User> response) {
          if (response.isSuccessful()) {
            // The password from the request body is passed on, but handleSuccessfulUpdate uses it
            // only when the mode is PASSWORD.
            handleSuccessfulUpdate(response.body(), currentUser, requestBody.getPassword(), listener);
            return;
          }
          // An error body that parses is handed to the listener as is; otherwise the failure is
          // reported as an unexpected error.
          ErrorResponseModel errorResponse = NetworkingUtil.parseErrorBody(response.errorBody());
          if (errorResponse != null) {
            listener.onEditProfileFinishedWithError(errorResponse);
            mIsUpdating.setValue(false);
          } else {
            listener.onEditProfileError(LocalError.unexpectedError());
            mIsUpdating.setValue(false);
          }
        }

        @Override
        public void onFailure(Call<User> call, Throwable t) {
          Timber.e(t, "Failed to update profile");
          listener.onEditProfileError(LocalError.unexpectedError());
          mIsUpdating.setValue(false);
        }
      });
    }));
  }

  final void handleSuccessfulUpdate(User responseUser, UserDataModel currentUser, String newPassword, EditProfileListener listener) {
    if (responseUser == null || currentUser == null) {
      listener.onEditProfileError(LocalError.unexpectedError());
      mIsUpdating.setValue(false);
      return;
    }

    // For edits other than the password, the returned fields are copied into the local user, which
    // is then saved. Success is reported, the session refreshed and the busy flag cleared only
    // after the save has finished.
    if (mEditingMode.getValue() != EditProfileModeType.PASSWORD) {
      currentUser.updateFields(responseUser);
      mUserRepository.upsert(currentUser, () -> {
        listener.onEditProfileSucceed();
        mSession.refresh(currentUser);
        mIsUpdating.setValue(false);
      });
      return;
    }

    // Password change.
    try {
      String userUuid = currentUser.getUuid();
      String cryptoKeys = responseUser.getCryptoKeys();

      SecureStore secureStore = new SecureStore(mContext);
      // This user's old secrets are cleared before the new password is saved, and any returned
      // crypto keys are parsed with the new password and stored.
      secureStore.clearSecrets(userUuid);
      secureStore.savePassword(newPassword, userUuid);
      if (cryptoKeys != null) {
        secureStore.saveCryptoKey(Cryptor.parseCryptoKey(cryptoKeys, newPassword, userUuid), userUuid);
      }

      listener.onEditProfileSucceed();
      mIsUpdating.setValue(false);
    } catch (Exception e) {
      Timber.e(e, "Failed updating password.");
      listener.onEditProfileError(LocalError.unexpectedError());
      mIsUpdating.setValue(false);
    }
  }

  /**
   * The three outcomes of updateProfile: success, an error sent back by the server, or a local
   * failure.
   */
  public interface EditProfileListener {
    void onEditProfileSucceed();
    void onEditProfileFinishedWithError(ErrorResponseModel error);
    void onEditProfileError(LocalError error);
  }
}
