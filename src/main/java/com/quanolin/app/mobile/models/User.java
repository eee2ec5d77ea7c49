/*
 * A read-only holder for a user's identity, contact details, CRM link, plan and trial state. It
 * has no setters or constructor of its own, so its fields can be set only by reflection, as Gson
 * does, and otherwise stay null.
 */
package com.quanolin.app.mobile.models;

public class User {

	private Long id;
	private String uuid;
	private String firstName;
	private String lastName;
	private String email;
	private String phoneNumber;
	private String crmReferenceId; // A unique id for a user in the associated CRM
	private CRMSystemType crmType;
	private String cryptoKeys; // The keys used to interact with the CRM
	/**
	 * When read through Gson, this field uses the serialized names declared on
	 * SubscriptionPlanType.
	 */
	private SubscriptionPlanType productPlan;
	private String companyName;
	private String timeZone;
	/**
	 * Boxed Booleans can be null, so unboxing either getter's result without a null check throws a
	 * NullPointerException.
	 */
	private Boolean aboutMeRecordingsSubmitted;
	private Boolean inTrial;

	public Long getId() {
		return id;
	}

	public String getUuid() {
		return uuid;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getCrmReferenceId() {
		return crmReferenceId;
	}

	public CRMSystemType getCrmType() {
		return crmType;
	}

	public String getCryptoKeys() {
		return cryptoKeys;
	}

	public SubscriptionPlanType getProductPlan() {
		return productPlan;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public Boolean getAboutMeRecordingsSubmitted() {
		return aboutMeRecordingsSubmitted;
	}

	public Boolean getInTrial() {
		return inTrial;
	}
}
