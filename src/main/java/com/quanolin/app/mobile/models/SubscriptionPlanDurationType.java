/*
 * Two billing durations, matching the annual and monthly ids on SubscriptionPlanType.
 */
package com.quanolin.app.mobile.models;

public enum SubscriptionPlanDurationType {
	MONTHLY, ANNUAL
}
