/*
 * Adapts a Retrofit callback to two optional closures. A successful response with a non-null body
 * goes to the success closure. Every other outcome becomes an ErrorType handed to the error
 * closure. A server error body becomes a specific error when it parses; otherwise, and on
 * transport failures, a generic unexpected error built from the context is used.
 */
package com.quanolin.app.mobile.components.networking

import android.content.Context
import com.quanolin.app.mobile.components.utils.NetworkingUtil
import com.quanolin.app.mobile.models.ErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GenericRetrofitCallback<ResponseModel>(var context: Context,
                                             var onSuccessClosure: ((ResponseModel) -> Unit)? = null,
                                             var onErrorClosure: ((ErrorType) -> Unit)? = null) : Callback<ResponseModel> {

    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
        val successBody = response.body()
        val errorBody = response.errorBody()
        when {
            // A successful response with a null body has no error body either, so it reaches the
            // generic error in the else branch.
            response.isSuccessful && successBody != null ->
                onSuccessClosure?.invoke(successBody)
            errorBody != null -> {
                val errorResponseModel = NetworkingUtil.parseErrorBody(errorBody)
                if (errorResponseModel != null) {
                    onErrorClosure?.invoke(ErrorType(errorResponseModel))
                } else {
                    // Covers an error body that exists but does not parse.
                    onErrorClosure?.invoke(ErrorType.unexpectedError(context))
                }
            }
            else ->
                onErrorClosure?.invoke(ErrorType.unexpectedError(context))
        }
    }

    /**
     * The error closure is called before the throwable is logged.
     */
    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
        onErrorClosure?.invoke(ErrorType.unexpectedError(context))
        Timber.e(t)
    }
}
