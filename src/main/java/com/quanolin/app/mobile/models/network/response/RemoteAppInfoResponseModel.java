/*
 * Exposes remote version info with defaults for absent values.
 */
package com.quanolin.app.mobile.models.network.response;

import android.text.TextUtils;

public class RemoteAppInfoResponseModel {

	private String versionName;
	private Boolean isForceUpdate;

	//region Getters

	public String getVersionName() {
		// A missing or empty name yields "0.0.0" instead of null.
		if (versionName == null || TextUtils.isEmpty(versionName)) {
			return "0.0.0";
		}

		return versionName;
	}

	public Boolean getIsForceUpdate() {
		// A missing flag means no forced update.
		if (isForceUpdate == null) {
			return false;
		}

		return isForceUpdate;
	}

	//endregion
}
