/*
 * Holds registration state and sends one of two registration requests. Setting loginResponseModel
 * builds appRegistrant from its user, and register picks a request from standardSelected. Each
 * request gets a GenericRetrofitCallback carrying that path's success closure and the shared error
 * closure, read at the moment the request is made.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanolin.app.mobile.components.networking.GenericRetrofitCallback
import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.models.AppRegistrant
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel

class TempSFRegistrationViewModel(
    application: Application
): BaseSessionViewModel(application) {

    var loginResponseModel: LoginResponseModel? = null
        set(value) {
            // Assigning null keeps any registrant built earlier.
            if (value != null) {
                appRegistrant = AppRegistrant(value.user)
            }
            field = value
        }

    /**
     * Starts true, so register takes the CRM path unless the user picks the other option.
     */
    var standardSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    var appRegistrant: AppRegistrant? = null
        private set

    var onErrorClosure: ((ErrorType) -> Unit)? = null
    var onRegisterCRMUserSuccessClosure: ((LoginResponseModel) -> Unit)? = null
    var onRegisterRegularUserSuccessClosure: ((GenericSuccessResponseModel) -> Unit)? = null

    fun register() {
        // With no registrant yet, the error closure receives an unexpectedError and no request is
        // sent.
        appRegistrant?.let { _ ->
            val authorization: String = loginResponseModel?.token?.accessToken?.let { "Bearer $it" } ?: ""

            // Nothing is sent while no subscription type is set
            val standardSelectValue = standardSelected.value ?: return
            if (standardSelectValue) {
                registerCrmUser(authorization)
            }
            else {
                registerRegularUser()
            }
        } ?: onErrorClosure?.invoke(ErrorType.unexpectedError(context))
    }

    private fun registerCrmUser(authorization: String) {
        // The closures are captured now, so reassigning them later does not affect a request
        // already in flight.
        val callback = GenericRetrofitCallback(context, onRegisterCRMUserSuccessClosure, onErrorClosure)
        RestApi.sharedInstance().restClient.registerCrmUser(authorization, appRegistrant).enqueue(callback)
    }

    private fun registerRegularUser() {
        val callback = GenericRetrofitCallback(context, onRegisterRegularUserSuccessClosure, onErrorClosure)
        // Unlike the CRM path, this request sends no authorization value.
        RestApi.sharedInstance().restClient.register(appRegistrant).enqueue(callback)
    }
}
