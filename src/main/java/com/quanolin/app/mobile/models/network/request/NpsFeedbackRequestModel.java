/*
 * Request body pairing an integer NPS score with a feedback message.
 */
package com.quanolin.app.mobile.models.network.request;

public class NpsFeedbackRequestModel {

    public int score;
    public String message;

}
