/*
 * Holds app version fields, all set once at construction.
 */
package com.quanolin.app.mobile.models.network.request.metadata;

import com.quanolin.app.mobile.components.app.AppVersion;

@SuppressWarnings("unused")
public class AppMetadataModel {
	private String versionName = AppVersion.current;
	/**
	 * Fixed literal, separate from AppVersion.current.
	 */
	private Integer versionCode = 9;

	@Deprecated
	private String version = AppVersion.current;
}
