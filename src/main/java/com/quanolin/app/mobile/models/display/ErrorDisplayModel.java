/*
 * Flattens a server ErrorResponseModel into a title, a multi-line message and an optional
 * login-attempts note for display. The constructor is private, so parse is the only way to build
 * one. All three fields start as empty strings, so an absent or empty error list yields an empty
 * model.
 */
package com.quanolin.app.mobile.models.display;

import android.content.Context;
import android.text.TextUtils;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.models.network.response.error.ErrorDetailMetaResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorDetailResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;

import java.util.Locale;

@SuppressWarnings("CanBeFinal")
public class ErrorDisplayModel {

    private String mTitle = "";
    private String mMessage = "";
    private String mMeta = "";

    private ErrorDisplayModel() { }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMeta() {
        return mMeta;
    }

    public static ErrorDisplayModel parse(ErrorResponseModel error) {
        // The application context is used only to look up the localized label for attempts left.
        Context context = MainApplication.getInstance().getApplicationContext();

        ErrorDisplayModel model = new ErrorDisplayModel();

        if (error == null || error.getErrors() == null || error.getErrors().size() <= 0) {
            return model;
        }

        // The title comes from the first error only; titles of later errors are ignored.
        model.mTitle = error.getErrors().get(0).getTitle();
        StringBuilder message = new StringBuilder();
        for (int i = 0, n = error.getErrors().size(); i < n; i++) {
            ErrorDetailResponseModel errorDetail = error.getErrors().get(i);
            String detail = errorDetail.getDetail();
            if(!TextUtils.isEmpty(detail)) {
                // A newline goes before each non-empty detail except entry 0's, so if entry 0 has
                // no detail, the first detail shown still starts with a newline.
                if (i != 0) {
                    message.append("\n");
                }
                message.append(detail);
            }
            // Only the first error carrying a positive login-attempt count adds the note; once
            // mMeta is set, later entries are skipped.
            if (TextUtils.isEmpty(model.mMeta)) {
                ErrorDetailMetaResponseModel errorMeta = errorDetail.getMeta();
                if (errorMeta != null && errorMeta.getLoginAttempts() > 0) {
                    // Attempts left out of a maximum of three
                    int loginAttemptsLeft = 3 - errorMeta.getLoginAttempts();
                    // Clamped at zero: a reported count of 1 shows 2 left, while a count of 4
                    // gives -1 and shows 0.
                    if (loginAttemptsLeft < 0) loginAttemptsLeft = 0;
                    // Locale.US keeps the digits ASCII whatever the device locale, and the leading
                    // blank line separates the note from the details.
                    String meta = String.format(Locale.US,
                            "\n\n%s: %d",
                            context.getString(R.string.str_login_attempts_left),
                            loginAttemptsLeft
                    );
                    // The note is both appended to the message and kept on its own in mMeta, so
                    // showing both would print it twice.
                    message.append(meta);
                    model.mMeta = meta;
                }
            }
        }
        model.mMessage = message.toString();

        return model;
    }
}
