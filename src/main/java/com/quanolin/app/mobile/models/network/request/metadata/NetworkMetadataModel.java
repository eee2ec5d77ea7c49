/*
 * Groups app, device and Firebase metadata; building one builds all three, in field order.
 */
package com.quanolin.app.mobile.models.network.request.metadata;

@SuppressWarnings("unused")
public class NetworkMetadataModel {
	private AppMetadataModel app = new AppMetadataModel();
	private DeviceMetadataModel device = new DeviceMetadataModel();
	private FirebaseMetadataModel firebase = new FirebaseMetadataModel();
}
