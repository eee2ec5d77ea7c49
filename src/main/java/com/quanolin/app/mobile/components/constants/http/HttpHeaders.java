/*
 * Holds the standard HTTP header names for authorization and content type.
 */
package com.quanolin.app.mobile.components.constants.http;

public final class HttpHeaders {

    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE = "Content-Type";

}
