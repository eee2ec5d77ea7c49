/*
 * Request body carrying a single comment message as a public field.
 */
package com.quanolin.app.mobile.models.network.request;

public class CommentRequestModel {

    public String message;

}
