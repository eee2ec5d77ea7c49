/*
 * Names the three media kinds a note can come from.
 */
package com.quanolin.app.mobile.models;

public enum NoteSourceType {
	IMAGE,
	RECORDING,
	VIDEO
}
