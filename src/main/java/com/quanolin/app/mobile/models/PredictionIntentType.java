/*
 * The kinds of intent that Prediction.intent can hold.
 */
package com.quanolin.app.mobile.models;

public enum PredictionIntentType {
	MEETING, FOLLOWUP, MEETING_FOLLOWUP
}
