/*
 * Request body pairing an email address with a free-text feedback message.
 */
package com.quanolin.app.mobile.models.network.request;

public class EndTrialFeedbackRequestModel {
    public String email;
    public String message;
}
