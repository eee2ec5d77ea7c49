/*
 * Styles only the first occurrence of needle, finding its start and end by searching the string's
 * text.
 */
package com.quanolin.app.mobile.components.extensions

import android.text.SpannableString
import android.text.TextUtils

fun SpannableString.setSpan(what: Any, needle: String, flags: Int) {
    val indexOfSubstring = TextUtils.indexOf(this.toString(), needle)
    setSpan(what, indexOfSubstring, indexOfSubstring + needle.length, flags)
}
