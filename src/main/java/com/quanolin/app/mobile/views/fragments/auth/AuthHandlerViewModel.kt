/*
 * Turns a login response into a stored, running session. startSession keeps the response and the
 * outcome callbacks in fields, then stops early if the trial has ended. Otherwise saveSession
 * looks the user up by uuid. It either inserts new settings and user rows or updates the existing
 * ones. Both paths go through repository listeners and end in handleSessionSaved. That method
 * writes secrets to the secure store, starts the session and sends the device token. It then fires
 * the success or recordings-incomplete closure.
 */
package com.quanolin.app.mobile.views.fragments.auth

import android.app.Application
import android.text.TextUtils
import com.quanolin.app.mobile.components.crypto.Cryptor
import com.quanolin.app.mobile.components.networking.GenericRetrofitCallback
import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.components.networking.RestApiClient
import com.quanolin.app.mobile.components.repository.History
import com.quanolin.app.mobile.components.repository.SecureStore
import com.quanolin.app.mobile.components.repository.db.InsertTransactionListener
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener
import com.quanolin.app.mobile.components.repository.db.WriteTransactionListener
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.models.data.UserSettingsDataModel
import com.quanolin.app.mobile.models.network.request.DeviceInfoRequestModel
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel
import timber.log.Timber

class AuthHandlerViewModel(application: Application) : BaseSessionViewModel(application) {
    /**
     * Set only by startSession and read by saveSession and handleSessionSaved. Calling
     * handleSessionSaved before startSession throws UninitializedPropertyAccessException.
     */
    private lateinit var model: LoginResponseModel

    private val history = History(context)

    // Events
    internal var onErrorClosure: (() -> Unit)? = null

    private var onAboutMeRecordingIncompleteClosure: (() -> Unit)? = null
    private var onSuccessClosure: (() -> Unit)? = null

    // Methods
    fun startSession(
        model: LoginResponseModel,
        onSuccess: () -> Unit,
        onAboutMeRecordingIncomplete: () -> Unit,
        onTrialEnded: (userEmail: String) -> Unit,
        onError: () -> Unit,
    ) {
        this.model = model
        this.onSuccessClosure = onSuccess
        this.onAboutMeRecordingIncompleteClosure = onAboutMeRecordingIncomplete
        this.onErrorClosure = onError

        // When inTrial is false, only onTrialEnded runs and nothing is saved, though the other
        // closures are still stored.
        if (!model.user.inTrial) {
            // Trial has ended for this user
            onTrialEnded(model.user.email)
        } else {
            saveSession()
        }
    }

    private fun saveSession() {
        val user = model.user
        val settings = model.settings
        val userUuid = user.uuid
        val accessToken = model.token.accessToken

        // A null or empty uuid returns without calling any closure, so the caller gets neither
        // success nor error.
        if (userUuid.isNullOrEmpty()) return

        userRepo.getUserByUuid(userUuid, ReadTransactionListener {
            if (it == null) {
                Timber.d("Save session user is null")

                // User is NOT in db
                val settingsModel = UserSettingsDataModel(settings)
                settingsRepo.insert(settingsModel, InsertTransactionListener {
                    // The insert listener reports new row ids. A result of [7] links the user to
                    // settings row 7, while an empty list becomes -1 and takes the error branch.
                    val settingsId = if (it.isNotEmpty()) it[0] else -1L
                    if (settingsId > 0) {
                        // Save user info
                        val userModel = UserDataModel(user)
                        userModel.settingsId = settingsId
                        userRepo.insert(userModel, InsertTransactionListener {
                            handleSessionSaved(userUuid, accessToken, user.cryptoKeys, userModel)

                            // Update session user settings
                            session.updateSettings(settingsModel)
                        })
                    } else {
                        // Here the settings insert yielded no id, so the user row is never
                        // inserted.
                        onErrorClosure?.invoke()
                    }
                })

            } else {
                Timber.d("Save session user is NOT null")

                // User IS in db
                val userModel = it
                // Existing rows are refreshed from the login response. Settings are upserted
                // before the user, and handleSessionSaved runs only after both writes finish.
                settingsRepo.getUserSettings(userModel, ReadTransactionListener { settingsModel ->
                    // Update user info
                    userModel.updateFields(user)

                    // Update user settings
                    settingsModel.updateFields(settings)
                    settingsRepo.upsert(settingsModel, WriteTransactionListener {
                        userRepo.upsert(userModel, WriteTransactionListener {
                            handleSessionSaved(userUuid, accessToken, user.cryptoKeys, userModel)

                            // Update session user settings
                            session.updateSettings(settingsModel)
                        })
                    })
                })
            }
        })
    }

    internal fun handleSessionSaved(
        userUuid: String,
        accessToken: String,
        cryptoKeys: String,
        userModel: UserDataModel
    ) {
        Timber.d("Handle session saved")

        // Save password, key, and access to the device secure store
        val secureStore = SecureStore(context)
        // Secrets already stored under this uuid are cleared first, so values from an earlier
        // login do not remain next to the new ones.
        secureStore.clearSecrets(userUuid)
        secureStore.savePassword(userUuid, userUuid)
        secureStore.saveAccessToken(accessToken, userUuid)
        val key =
            Cryptor.parseCryptoKey(cryptoKeys, userUuid, userUuid)
        secureStore.saveCryptoKey(key, userUuid)

        // Save user + settings to session
        session.start(userModel)

        // The authorization token is read back from the secure store, so this must come after
        // saveAccessToken.
        val authorization = userModel.getAuthorizationToken(secureStore)
        val userId = userModel.entityId
        updateDeviceInfo(authorization, userId = userId)

        // Check if about me recordings are submitted
        val user = model.user
        // Exactly one of the two closures fires, based on the flag in the login response rather
        // than the stored user row.
        if (!user.aboutMeRecordingsSubmitted) {
            // Ask the user to complete audio recordings
            onAboutMeRecordingIncompleteClosure?.invoke()
        } else {
            // About me recordings are complete
            onSuccessClosure?.invoke()
        }
    }

    private fun updateDeviceInfo(authorization: String, userId: Long) {
        Timber.d("Update device info")
        // Get device token
        val deviceToken = history.getLastFCMToken()
        // With no stored FCM token the server update is skipped. The caller still gets its
        // closure, because that step follows this call.
        if (TextUtils.isEmpty(deviceToken)) return

        // Send to server
        val req = DeviceInfoRequestModel()
        req.deviceToken = deviceToken
        // The Retrofit call is enqueued and its result goes to GenericRetrofitCallback, so the
        // session closures never wait for it or learn whether it failed.
        RestApi.sharedInstance().restClient.updateDeviceInfo(authorization, userId, req)
            .enqueue(GenericRetrofitCallback(context))
    }
}
