/*
 * List-row wrapper around a DraftDataModel that adds a UI selection flag and decides from the
 * draft's status whether the row may be selected.
 */
package com.quanolin.app.mobile.models.display;

import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.protocols.ListItemDisplayable;

import java.util.Arrays;

@SuppressWarnings({"CanBeFinal", "unused"})
public class DraftDisplayModel implements ListItemDisplayable {

    private boolean mIsSelected;
    private DraftDataModel mDataModel;

    public DraftDisplayModel(DraftDataModel dataModel) {
        mDataModel = dataModel;
        // Every new wrapper starts unselected.
        mIsSelected = false;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isSelectable() {
        // A draft is selectable only when its status is one of DraftManager.NORMAL_STATUSES; the
        // array is wrapped as a list so contains can be used.
        return Arrays.asList(DraftManager.NORMAL_STATUSES).contains(mDataModel.getStatus());
    }

    public DraftDataModel getDataModel() {
        return mDataModel;
    }

    @Override
    public String getTitle() {
        // Returns an empty title for every draft; the draft's own data is reached through
        // getDataModel.
        return "";
    }
}
