/*
 * Contract for any type that can supply a title string.
 */
package com.quanolin.app.mobile.protocols;

public interface ListItemDisplayable {
	String getTitle();
}
