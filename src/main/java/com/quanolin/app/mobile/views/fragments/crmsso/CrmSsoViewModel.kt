/*
 * Holds the CRM link state shown by the CRM screen and performs the unlink request. refresh
 * derives three live values from a user: whether any CRM type is set, whether the Salesforce
 * button appears, and the link text. disconnectCrm fetches the user, builds an authorization token
 * from the secure store and enqueues a disconnect call. That call's callback ends the session on
 * success and reports failures through the caller's closure.
 */
package com.quanolin.app.mobile.views.fragments.crmsso

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.components.utils.NetworkingUtil
import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CrmSsoViewModel(application: Application) : BaseSessionViewModel(application) {

    var isLinked = MutableLiveData(false)
    var shouldShowSalesforceButton = MutableLiveData(false)
    var linkText = MutableLiveData("")

    fun refresh(user: UserDataModel) {
        isLinked.value = user.crmType != null

        // When linked to Salesforce, the button (which unlinks) shows; linkText keeps its last value.
        if (isLinked.value == true) {
            shouldShowSalesforceButton.value = user.crmType == CRMSystemType.SALESFORCE
        }
        else {
            // In this branch isLinked is false, so the left side is already true and the button
            // shows whatever the CRM type. For example, a user with crmType null gets isLinked
            // false, the button shown and the text "Link to".
            shouldShowSalesforceButton.value = isLinked.value != true || user.crmType == CRMSystemType.SALESFORCE
            linkText.value = "Link to"
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // CRM Disconnect
    ///////////////////////////////////////////////////////////////////////////

    fun disconnectCrm(onSuccess: () -> Unit, onError: (ErrorType) -> Unit) {
        getUser { user ->
            val authToken = user.getAuthorizationToken(secureStore)
            val call = RestApi.sharedInstance().restClient.disconnectCrm(authToken)

            // The call runs asynchronously, so disconnectCrm returns before either closure is
            // invoked.
            call.enqueue(CRMDisconnectCallback(onSuccess, onError))
        }
    }

    private inner class CRMDisconnectCallback(private var onSuccessClosure: (() -> Unit)? = null, private var onErrorClosure: ((ErrorType) -> Unit)? = null) : Callback<LoginResponseModel> {

        override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
            onErrorClosure?.invoke(ErrorType.unexpectedError(context))
        }

        override fun onResponse(call: Call<LoginResponseModel>, response: Response<LoginResponseModel>) {
            if (response.isSuccessful) {
                // The session ends before the success closure runs, so the caller's navigation to
                // onboarding happens with no active session.
                session.end()

                onSuccessClosure?.invoke()

                return
            }

            // A failed HTTP response is first parsed as a server error model; only when parsing
            // yields null does it fall back to the generic unexpected error.
            val errorModel = NetworkingUtil.parseErrorBody(response.errorBody())
            if (errorModel != null) {
                onErrorClosure?.invoke(ErrorType(errorModel))
                return
            }

            onErrorClosure?.invoke(ErrorType.unexpectedError(context))
        }
    }
}
