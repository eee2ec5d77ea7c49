/*
 * Defines two self-serve error states, each pairing fixed title and description text with a
 * drawable for the error view.
 */
package com.quanolin.app.mobile.models

import com.quanolin.app.mobile.R

enum class SelfServeErrorType(val title: String, val description: String, val imageId: Int) {
    CONNECTION_ERROR("Oh no! Connection Lost", "Please check your internet connection and try again", R.drawable.error_no_wifi),
    RECORDING_ERROR("I couldn’t understand that", "Make sure there is minimum background noise and you are close to the microphone", R.drawable.error_cant_understand)
}
