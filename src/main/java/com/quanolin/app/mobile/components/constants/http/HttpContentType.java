/*
 * Holds the JSON media type string for use as an HTTP content type value.
 */
package com.quanolin.app.mobile.components.constants.http;

public final class HttpContentType {

    public static final String APPLICATION_JSON = "application/json";

}
