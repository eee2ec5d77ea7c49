/*
 * Turns the SSO callback URL into a login request and decides which of three outcomes the result
 * means. crmType picks the starting and callback URLs, and both are recomputed on every read.
 * handleCallback stores the caller's three handlers in fields and enqueues the request, and the
 * Retrofit callback later reads those fields, so the handlers from the latest call are the ones
 * used. A failed request, an unsuccessful or empty response, a missing user, or an app user
 * without settings all lead to the error handler.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.components.networking.RestApiClient
import com.quanolin.app.mobile.components.networking.WebService
import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.models.User
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SsoOnboardingViewModel(application: Application) : AndroidViewModel(application) {
    // region Properties
    private lateinit var onUserNotRegisteredClosure : (LoginResponseModel) -> Unit
    /**
     * These three fields are only set by handleCallback, and LoginCallback reads them, so a
     * response can only arrive after they are assigned.
     */
    private lateinit var onUserIsExistingAppUserClosure : (LoginResponseModel) -> Unit
    private lateinit var onErrorClosure : () -> Unit

    /**
     * The fragment overwrites this from its navigation arguments before any URL is read.
     */
    var crmType = CRMSystemType.SALESFORCE

    /**
     * This is a computed getter, so changing crmType changes the URL on the next read.
     */
    val startingUrl : String
        get() {
            return WebService.backendUrl(when (crmType) {
                CRMSystemType.SALESFORCE -> {
                    "https://sso.backend.example/mobile-backend/rest/v2/users/login-via-sf"
                }
                CRMSystemType.HUBSPOT -> {
                    "https://sso.backend.example/mobile-backend/rest/v2/users/login-via-hubspot"
                }
                else -> {
                    ""
                }
            })
        }

    val callbackUrl : String
        get() {
            return WebService.backendUrl(when (crmType) {
                CRMSystemType.SALESFORCE -> {
                    "https://sso.backend.example/mobile-backend/rest/v2/users/login-via-sf-callback"
                }
                CRMSystemType.HUBSPOT -> {
                    "https://sso.backend.example/mobile-backend/rest/v2/users/login-via-hubspot-callback"
                }
                else -> {
                    ""
                }
            })
        }
    // endregion

    // region Fetch Methods
    fun handleCallback(fullUrl : String,
                       onUserIsExistingAppUser : (LoginResponseModel) -> Unit,
                       onUserNotRegistered : (LoginResponseModel) -> Unit,
                       onError : () -> Unit) {
        // Each call overwrites the stored handlers, so an earlier pending request reports to the
        // newest handlers.
        onUserIsExistingAppUserClosure = onUserIsExistingAppUser
        onUserNotRegisteredClosure = onUserNotRegistered
        onErrorClosure = onError
        // The request is asynchronous, and the result arrives later through LoginCallback.
        RestApi.sharedInstance().restClient
            .loginViaSsoCallback(fullUrl).enqueue(LoginCallback())
    }
    // endregion

    // region Event Methods
    private fun handleCallbackLoginSuccess(loginResponse : LoginResponseModel) {
        val user = loginResponse.user
        val userSettings = loginResponse.settings

        // A null user, or an app user whose settings are null, ends in the error handler.
        user?.let {
            if (isAppUser(it)) {
                userSettings?.let {
                    handleLoginFlow(loginResponse)
                } ?: return onErrorClosure()
            } else {
                // A user failing isAppUser goes to registration whether or not settings are
                // present.
                handleRegistrationFlow(loginResponse)
            }
        } ?: return onErrorClosure()
    }
    // endregion

    // region Helper Methods
    private fun handleLoginFlow(loginResponse : LoginResponseModel) {
        onUserIsExistingAppUserClosure(loginResponse)
    }

    private fun handleRegistrationFlow(loginResponse: LoginResponseModel) {
        onUserNotRegisteredClosure(loginResponse)
    }

    private fun isAppUser(user : User) : Boolean {
        // Both ids are needed, so a user with an id but a null uuid counts as not registered.
        return user.id != null && user.uuid != null
    }
    // endregion

    // region Retrofit Callbacks
    private inner class LoginCallback : Callback<LoginResponseModel> {
        /**
         * Network or conversion failures reach the same error handler as a bad response.
         */
        override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
            onErrorClosure()
        }

        override fun onResponse(
            call: Call<LoginResponseModel>,
            response: Response<LoginResponseModel>
        ) {
            val loginResponse = response.body()

            // A non-2xx response, or a 2xx response with no body, is treated as an error.
            if (response.isSuccessful && loginResponse != null) {
                handleCallbackLoginSuccess(loginResponse)
            } else {
                onErrorClosure()
            }
        }
    }
    // endregion
}
