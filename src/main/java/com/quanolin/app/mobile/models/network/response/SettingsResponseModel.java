/*
 * Holds settings values, such as logo IDs, flags and an email, with no defaults applied.
 */
package com.quanolin.app.mobile.models.network.response;

import java.util.List;

@SuppressWarnings("unused")
public class SettingsResponseModel {

	private Long defaultLogo;
	private Long altLogo;
	private List<Long> rics;
	/**
	 * Getters return these wrappers unchanged, so any may be null, and unboxing a null Boolean
	 * throws NullPointerException.
	 */
	private Boolean isTaskProtected;
	private Boolean isDraftsProtected;
	private Boolean isSessionTimeoutEnabled;
	private String email;

	//region Getters

	public Long getDefaultLogo() {
		return defaultLogo;
	}

	public Long getAltLogo() {
		return altLogo;
	}

	public List<Long> getRics() {
		return rics;
	}

	public Boolean getIsTaskProtected() {
		return isTaskProtected;
	}

	public Boolean getIsDraftsProtected() {
		return isDraftsProtected;
	}

	public Boolean getIsSessionTimeoutEnabled() {
		return isSessionTimeoutEnabled;
	}

	public String getEmail() {
		return email;
	}

	//endregion
}
