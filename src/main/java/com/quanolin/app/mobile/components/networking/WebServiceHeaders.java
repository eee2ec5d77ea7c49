/*
 * Holds custom HTTP header names; RestApiClient.upload sends X_DRAFT_IDENTIFIER with each note
 * upload.
 */
package com.quanolin.app.mobile.components.networking;

public class WebServiceHeaders {
    public static final String X_METADATA = "X-DanaMobile-Metadata";
    public static final String X_APP_USER = "X-DanaMobile-AppUser";
    public static final String X_DRAFT_IDENTIFIER = "X-DanaMobile-DraftIdentifier";
}
