/*
 * Captures the token returned by History.getLastFCMToken() when built, and logs it.
 */
package com.quanolin.app.mobile.models.network.request.metadata;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.repository.History;

import timber.log.Timber;

@SuppressWarnings("unused")
public class FirebaseMetadataModel {
	private String instanceId = new History(MainApplication.getInstance().getApplicationContext())
		.getLastFCMToken();

	//region Constructor

	public FirebaseMetadataModel(){
		// Field initializers run before this body, so the log shows the token already loaded.
		Timber.d("Token from Metadata Model: %s", instanceId);
	}

	//endregion
}
