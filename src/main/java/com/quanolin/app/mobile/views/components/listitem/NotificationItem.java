/*
 * Displays one stored remote notification as a row, copying its created value, read flag, title
 * and message straight into the binding without formatting.
 */
package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.NotificationItemLayoutBinding;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;

/**
 * An implementation of a message in the UI.
 */
public class NotificationItem extends LinearLayout {
    private NotificationItemLayoutBinding mBinding;

    public NotificationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notification_item_layout, this, true);

        // The inflated root is this view's first child; making it non-clickable stops it from
        // consuming taps itself.
        View view = getChildAt(0);
        view.setClickable(false);
    }

    public void setModel(RemoteNotificationDataModel model) {
        mBinding.setCreated(model.getCreated());
        // The read flag is only bound here; nothing in this view marks a notification as read.
        mBinding.setIsRead(model.getIsRead());
        mBinding.setTitle(model.getTitle());
        mBinding.setMessage(model.getMessage());
    }
}
