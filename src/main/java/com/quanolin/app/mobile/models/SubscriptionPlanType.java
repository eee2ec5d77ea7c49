/*
 * Describes each plan with a title, two descriptions, an image resource and optional subscription
 * ids for annual and monthly billing. Gson sends each constant under a wire name that differs from
 * its Java name. A plan with neither id counts as not subscription-based.
 */
package com.quanolin.app.mobile.models;

import android.graphics.drawable.Drawable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.google.gson.annotations.SerializedName;

public enum SubscriptionPlanType {

	/**
	 * On the wire this constant is "SELF_SERVE", so renaming the Java constant leaves the data
	 * format unchanged, but editing the annotation changes it.
	 */
	@SerializedName("SELF_SERVE")
	BRONZE(
		"Machine Intelligence",
		"BETA",
		"Tell Hey DAN AI about your meeting notes or follow ups to enter to your CRM",
		R.drawable.subscription_bronze,
		"bronze_annual",
		"bronze_monthly"
	),

	@SerializedName("HYBRID")
	SILVER(
		"Machine meets Human",
		"RECOMMENDED",
		"Have all your meeting entries quickly proofed to ensure the best accuracy",
		R.drawable.subscription_silver,
		"silver_annual",
		"silver_monthly"
	),

	/**
	 * Both subscription ids are null, which makes this the only plan for which isSubscriptionBased
	 * returns false.
	 */
	@SerializedName("FULL_SERVICE")
	GOLD(
		"Human CRM Assistant",
		"BEST QUALITY",
		"Is your company already using Hey DAN?\n" +
		"Need more than just meeting entries? \n\n" +
		"An internal assistant will help your CRM needs from entries, reminders, to expense reports",
		R.drawable.subscription_gold,
		null, null);

	private final String title;
	private final String shortDescription;
	private final String longDescription;
	private final int imageId;
	private final String annualSubscriptionId;
	private final String monthlySubscriptionId;

	SubscriptionPlanType(
			String title,
			String shortDescription,
			String longDescription,
			int imageId,
			String annualSubscriptionId,
			String monthlySubscriptionId) {

		this.title = title;
		this.shortDescription = shortDescription;
		this.longDescription = longDescription;
		this.imageId = imageId;
		this.annualSubscriptionId = annualSubscriptionId;
		this.monthlySubscriptionId = monthlySubscriptionId;
	}

	public String getTitle() {
		return title;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Looks up the drawable through the application instance on every call and does not cache it.
	 */
	public Drawable getImageDrawable() {
		return MainApplication.getInstance().getDrawable(this.imageId);
	}

	public String getAnnualSubscriptionId() {
		return annualSubscriptionId;
	}

	public String getMonthlySubscriptionId() {
		return monthlySubscriptionId;
	}

	/**
	 * Returns true if either id is set, so SILVER gives true and GOLD gives false.
	 */
	public boolean isSubscriptionBased() {
		return this.annualSubscriptionId != null || this.monthlySubscriptionId != null;
	}
}
