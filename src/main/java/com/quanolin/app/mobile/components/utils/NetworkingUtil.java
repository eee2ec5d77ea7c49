/*
 * Turns an HTTP error body into an ErrorResponseModel with Gson. It returns null when there is no
 * body or when reading or parsing fails, and logs such failures instead of throwing them.
 */
package com.quanolin.app.mobile.components.utils;

import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class NetworkingUtil {

    public static ErrorResponseModel parseErrorBody(ResponseBody errorBody) {
        ErrorResponseModel errorResponseModel = null;

        if (errorBody != null) {
            try {
                // string() uses up the OkHttp body, so the same error body cannot be read again
                // after this.
                errorResponseModel = new Gson().fromJson(errorBody.string(), ErrorResponseModel.class);
            } catch (IOException | IllegalStateException | JsonParseException e) {
                Timber.e(e, "Error parsing error message");
            }
        }

        return errorResponseModel;
    }

}
