/*
 * Snapshots device and OS details from Build, plus a stored install identifier, at construction.
 */
package com.quanolin.app.mobile.models.network.request.metadata;

import android.os.Build;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.repository.History;

@SuppressWarnings("unused")
public class DeviceMetadataModel {

	/**
	 * Each instance rereads it through a new History, so MainApplication.getInstance() must be
	 * non-null first.
	 */
	private String uuid = new History(MainApplication.getInstance().getApplicationContext())
		.getLastInstallIdentifier();
	private String brand = Build.BRAND;
	private String model = Build.MODEL;
	private String product = Build.PRODUCT;
	private String operatingSystem = "ANDROID";
	private String osVersion = Build.VERSION.RELEASE;
}
