/*
 * Builds alert dialogs for errors but does not show them. A server error response or a local error
 * is first turned into an ErrorType, and its title and message fill the dialog. The dialog's only
 * button is OK, and since it has no listener it just closes the dialog. The caller must call show
 * on the dialog that is returned.
 */
package com.quanolin.app.mobile.components.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.ErrorType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;

public class DialogFactory {

    public static AlertDialog makeErrorDialog(Context context, ErrorResponseModel responseModel) {
        return makeErrorDialog(context, new ErrorType(responseModel));
    }

    public static AlertDialog makeErrorDialog(Context context, LocalError localError) {
        return makeErrorDialog(context, new ErrorType(localError, context));
    }

    public static AlertDialog makeErrorDialog(Context context, ErrorType errorType) {
        return new AlertDialog.Builder(context)
                .setTitle(errorType.getTitle())
                .setMessage(errorType.getMessage())
                .setPositiveButton(R.string.str_ok, null)
                .create();
    }

}
