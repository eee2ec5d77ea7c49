/*
 * Each note channel carries the string resource for its display name.
 */
package com.quanolin.app.mobile.models;

import com.quanolin.app.mobile.R;

public enum NoteChannelType {

	APP(R.string.str_app), IVR(R.string.str_call);

	private final int nameId;

	NoteChannelType(final int nameId) {
		this.nameId = nameId;
	}

	public int getNameId() {
		return nameId;
	}
}
