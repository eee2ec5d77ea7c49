/*
 * Gives each note status a display string resource and a color resource.
 */
package com.quanolin.app.mobile.models;

import com.quanolin.app.mobile.R;
import com.google.gson.annotations.SerializedName;

public enum NoteStatusType {

	DOING(R.string.str_doing, R.color.primary),
	DONE(R.string.str_done, R.color.primary),
	/**
	 * Gson reads and writes this constant as "NEED INFO" with a space; the others use their own
	 * names.
	 */
	@SerializedName("NEED INFO") NEED_INFO(R.string.str_need_info, R.color.warning),
	RECEIVED(R.string.str_received, R.color.success);

	private final int nameId;
	private final int colorId;

	NoteStatusType(final int nameId, final int colorId) {

		this.nameId = nameId;
		this.colorId = colorId;
	}

	public int getNameId() {

		return nameId;
	}

	public int getColorId() {

		return colorId;
	}
}
