/*
 * List item for section headers; the title is an empty string until setTitle assigns one.
 */
package com.quanolin.app.mobile.models.display;

import com.quanolin.app.mobile.protocols.ListItemDisplayable;

public class ListItemHeaderDisplayModel implements ListItemDisplayable {

    private String mTitle = "";

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override

    public String getTitle() {
        return mTitle;
    }
}
