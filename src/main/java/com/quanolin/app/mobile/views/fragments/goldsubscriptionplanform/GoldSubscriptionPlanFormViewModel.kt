/*
 * Holds the registrant for a subscription plan form and sends it to the server through the shared
 * REST client, reporting the outcome through three optional callback properties. A registrant
 * comes either from setAppRegistrant or from assigning loginResponseModel, which builds one from
 * its user. register() must come after one of those, or it reports a generic error at once.
 * RegisterCallback routes the asynchronous reply: a success body goes to onSuccessClosure, a
 * parsed error body goes to onRegistrationErrorClosure, and anything else goes to
 * onGenericErrorClosure.
 */
package com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.components.networking.RestApiClient
import com.quanolin.app.mobile.components.utils.NetworkingUtil
import com.quanolin.app.mobile.models.AppRegistrant
import com.quanolin.app.mobile.models.LocalError
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldSubscriptionPlanFormViewModel(application: Application) : AndroidViewModel(application)
{
    private val context: Context = application.applicationContext

    private var appRegistrant: AppRegistrant? = null

    fun getAppRegistrant(): AppRegistrant? {
        return this.appRegistrant
    }

    fun setAppRegistrant(appRegistrant: AppRegistrant?) {
        this.appRegistrant = appRegistrant
    }


    var loginResponseModel: LoginResponseModel? = null
        set(value) {
            // A null value keeps the current registrant, while a non-null value overwrites it with
            // one built from its user.
            value?.let {
                this.appRegistrant = AppRegistrant(it.user)
            }
            field = value
        }


    /// closures
    var onSuccessClosure: ((GenericSuccessResponseModel) -> Unit)? = null
    var onGenericErrorClosure: ((LocalError) -> Unit)? = null
    var onRegistrationErrorClosure: ((ErrorResponseModel) -> Unit)? = null



    /// registration
    fun register()
    {
        // Without a registrant there is nothing to send, so the generic error closure fires right
        // away and no request is made.
        if (this.appRegistrant == null) {
            this.onGenericErrorClosure?.invoke(LocalError.unexpectedError())
            return
        }

        val restClient: RestApiClient = RestApi.sharedInstance().restClient

        val call = restClient.register(this.appRegistrant)

        // enqueue runs the request asynchronously, so the closures fire later from
        // RegisterCallback, and any closure left null is skipped.
        call.enqueue(RegisterCallback())
    }


    private inner class RegisterCallback : Callback<GenericSuccessResponseModel> {
        override fun onFailure(call: Call<GenericSuccessResponseModel>, t: Throwable) {
            onGenericErrorClosure?.invoke(LocalError.unexpectedError())
        }

        override fun onResponse(call: Call<GenericSuccessResponseModel>, response: Response<GenericSuccessResponseModel>) {
            val responseModel = response.body()
            val errorResponse: ResponseBody? = response.errorBody()

            // A successful status with a null body is not treated as success and falls through to
            // the error handling below.
            if (response.isSuccessful && responseModel != null) {

                onSuccessClosure?.invoke(responseModel)

                return
            }

            errorResponse?.let {
                val registrationErrorResponseModel = NetworkingUtil.parseErrorBody(it)
                // If the error body cannot be parsed into a model, control falls through to the
                // generic error.
                registrationErrorResponseModel?.let {
                    onRegistrationErrorClosure?.invoke(it)
                    // Because let is inline, this return exits onResponse itself and skips the
                    // generic error below.
                    return
                }
            }

            onGenericErrorClosure?.invoke(LocalError.unexpectedError())
        }
    }
}
