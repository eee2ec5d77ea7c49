/*
 * Reads, sets and clears the text of the EditText inside a TextInputLayout. When the layout has no
 * EditText, these methods do nothing or return a default.
 */
package com.quanolin.app.mobile.components.utils;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutUtil {

    /**
     * The default comes back only when there is no EditText or no Editable. An empty field gives
     * "" and not the default.
     */
    public static String getText(TextInputLayout inputLayout, String defaultValue) {
        String text = defaultValue;

        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null) {
                text = editable.toString();
            }
        }

        return text;
    }

    public static String getText(TextInputLayout inputLayout) {
        // With no default given, "" is used, so the result is never null unless the editable's
        // toString gives null.
        return getText(inputLayout, "");
    }

    public static void setText(TextInputLayout inputLayout, String text) {
        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    public static void clear(TextInputLayout inputLayout) {
        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            editText.setText(null);
        }

        // Unlike setText, clear also removes any error message shown under the field.
        inputLayout.setError(null);
    }

}
