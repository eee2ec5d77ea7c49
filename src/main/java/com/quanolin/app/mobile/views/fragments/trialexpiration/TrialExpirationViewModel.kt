/*
 * Holds the trial user's email and issues the two trial-end requests, end-of-trial feedback and
 * trial renewal, through the shared Retrofit client. Each call enqueues asynchronously and reports
 * back through the caller's success and error lambdas, via GenericRetrofitCallback. The fragment
 * must set email before either call, since both read it when invoked.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.quanolin.app.mobile.components.networking.GenericRetrofitCallback
import com.quanolin.app.mobile.components.networking.RestApi
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.network.request.EndTrialFeedbackRequestModel
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel

class TrialExpirationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application context outlives any screen, so it can be held by the view model and the
     * callbacks.
     */
    private val context: Context by lazy {
        application.applicationContext
    }

    /**
     * Empty until the hosting fragment copies it from the navigation arguments.
     */
    var email: String = ""

    // region Network Calls

    fun sendEndTrialFeedback(
        message: String,
        onSuccess: () -> Unit,
        onError: (ErrorType) -> Unit
    ) {
        val endTrialFeedbackRequestModel =
            EndTrialFeedbackRequestModel().apply {
                // Qualified because inside apply a bare email would refer to the request model's
                // own property.
                email = this@TrialExpirationViewModel.email
                this.message = message
            }

        // onSuccess takes no arguments, so the callback gets no response data.
        val genericRetrofitCallback = GenericRetrofitCallback<GenericSuccessResponseModel>(
            context,
            { onSuccess() },
            onError
        )

        RestApi.sharedInstance().restClient.endTrialFeedback(endTrialFeedbackRequestModel)
            .enqueue(genericRetrofitCallback)
    }

    fun renewTrial(
        onSuccess: () -> Unit,
        onError: (ErrorType) -> Unit
    ) {
        val genericRetrofitCallback = GenericRetrofitCallback<GenericSuccessResponseModel>(
            context,
            { onSuccess() },
            onError
        )

        // Sends only the stored email; an empty email is still sent if it was never set.
        RestApi.sharedInstance().restClient.renewTrial(email)
            .enqueue(genericRetrofitCallback)
    }

    // endregion

}
