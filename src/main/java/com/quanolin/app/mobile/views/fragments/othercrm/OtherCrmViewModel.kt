/*
 * Holds the screen state for one CRM system type and sends a notification request carrying the
 * entered email and that type. refresh stores the type and fills the logo and name LiveData that
 * the view observes, while the view fills email. notifyCrmLaunch checks the email, builds the
 * request from email and the stored type, and enqueues it. The inner callback turns the response
 * into either onSuccess or onError. refresh must run before notifyCrmLaunch, because crmType is
 * lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package com.quanolin.app.mobile.views.fragments.othercrm

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.components.networking.RestApiClient
import com.quanolin.app.mobile.components.utils.NetworkingUtil
import com.quanolin.app.mobile.components.validators.EmailValidator
import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.LocalError
import com.quanolin.app.mobile.models.network.request.NotifyCRMLaunchRequestModel
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherCrmViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application context loads drawables and builds error messages, so no Activity reference
     * is kept here.
     */
    private val context: Context = application.applicationContext
    /**
     * Only refresh sets this, and the request body reads it.
     */
    private lateinit var crmType: CRMSystemType

    var crmLogoDrawable = MutableLiveData<Drawable?>(null)
    var crmName = MutableLiveData("")
    var email = MutableLiveData("")
    
    /**
     * crmName is written only for ZOHO, and logo and name stay as they were for any type outside
     * the three listed branches.
     */
    fun refresh(crmType: CRMSystemType) {
        this.crmType = crmType
        when (crmType) {
            CRMSystemType.HUBSPOT -> {
                crmLogoDrawable.value = context.getDrawable(R.drawable.other_crm_hubspot)
            }
            CRMSystemType.MS_DYNAMICS -> {
                crmLogoDrawable.value = context.getDrawable(R.drawable.other_crm_msdynamics)
            }
            CRMSystemType.ZOHO -> {
                crmLogoDrawable.value = context.getDrawable(R.drawable.other_crm_zoho2)
                crmName.value = "Zoho CRM"
            }
            else -> {}
        }
    }

    fun notifyCrmLaunch(
            onSuccess: () -> Unit,
            onError: (ErrorType) -> Unit
    ) {
        // An invalid email reports a local error and returns before any request is built or sent.
        if (!EmailValidator.isValid(email.value)) {
            onError(ErrorType(LocalError.invalidEmail(), context))
            return
        }

        val jsonBody = NotifyCRMLaunchRequestModel(
                email.value,
                crmType
        )

        // enqueue runs the call asynchronously, so this method returns at once and the outcome
        // arrives later through the callback.
        RestApi.sharedInstance().restClient
                .notifyCrmLaunch(jsonBody)
                .enqueue(NotifyCrmLaunchCallback(onSuccess, onError))
    }

    /**
     * Declared inner so it can reach the outer context when building generic error messages, and
     * the closures are nullable, so each is invoked with a safe call.
     */
    private inner class NotifyCrmLaunchCallback(
            private var onSuccessClosure: (() -> Unit)? = null,
            private var onErrorClosure: ((ErrorType) -> Unit)? = null
    ) : Callback<GenericSuccessResponseModel> {

        /**
         * Retrofit calls this when no HTTP response was obtained, and any such cause maps to the
         * same generic error.
         */
        override fun onFailure(call: Call<GenericSuccessResponseModel>, t: Throwable) {
            this.onErrorClosure?.invoke(ErrorType.unexpectedError(context))
        }

        override fun onResponse(call: Call<GenericSuccessResponseModel>, response: Response<GenericSuccessResponseModel>) {
            if (response.isSuccessful) {
                this.onSuccessClosure?.invoke()
            } else {
                // For a non-2xx response, a parsed server error is passed on as is, and an
                // unparseable or missing body falls back to the generic error.
                val errorBody = NetworkingUtil.parseErrorBody(response.errorBody())
                if (errorBody != null) {
                    this.onErrorClosure?.invoke(ErrorType(errorBody))
                } else {
                    this.onErrorClosure?.invoke(ErrorType.unexpectedError(context))
                }
            }
        }
    }
}
