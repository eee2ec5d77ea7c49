/*
 * Contract exposing a duration, a NoteSourceType and a string tag.
 */
package com.quanolin.app.mobile.protocols;

import com.quanolin.app.mobile.models.NoteSourceType;

public interface NoteSourceable {

	Double getDuration();
	NoteSourceType getType();
	String getTag();
}
