/*
 * Request body describing one attached note source file; numeric fields and the gallery flag
 * default to zero or false, while the type and text fields start null.
 */
package com.quanolin.app.mobile.models.network.request;

import com.quanolin.app.mobile.models.NoteSourceType;

public class NoteSourceInfoRequestModel {

    public NoteSourceType type = null;
    public String mimeType = null;
    public Boolean attachedFromGallery = false;
    public Double duration = 0.0;
    public String fileName = null;
    public String checksum = null;
    public Long fileSize = 0L;
    public Integer height = 0;
    public Integer width = 0;

}
