/*
 * Request body reporting a successful upload by email and draft identifier.
 */
package com.quanolin.app.mobile.models.network.request;

public class UploadSuccessReportRequestModel {

    public String email;
    public String draftIdentifier;

}
