/*
 * Request body holding the device token, the app version and a nullable draft count.
 */
package com.quanolin.app.mobile.models.network.request;

public class DeviceInfoRequestModel {

    public String deviceToken;
    public String appVersion;
    public Integer draftCount;

}
