/*
 * Reads an EditText's contents as a String and turns a null Editable into "".
 */
package com.quanolin.app.mobile.components.utils;

import android.text.Editable;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * The field's text, or "" when it has none; never null.
     */
    public static String getText(EditText editText) {
        Editable editable = editText.getText();
        return editable == null ? "" : editable.toString();
    }
}
