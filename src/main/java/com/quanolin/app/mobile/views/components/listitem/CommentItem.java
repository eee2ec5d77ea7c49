/*
 * Renders one note comment as a chat-style bubble. setModel binds the message text and decides
 * from the poster field whether a specialist wrote it. It then shifts the bubble by swapping its
 * start and end margins and binds a formatted creation time. The constructor inflates the layout
 * into this view and keeps the inflated root, so setModel can change that root's layout params.
 */
package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.databinding.CommentItemLayoutBinding;
import com.quanolin.app.mobile.models.network.response.note.NoteCommentResponseModel;

import java.text.ParseException;

/**
 * An implementation of note detail messages.
 *
 */
public class CommentItem extends LinearLayout {
    private CommentItemLayoutBinding mBinding;
    private LinearLayout mRootView;
    private Context mContext;

    public CommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.comment_item_layout, this, true);
        mRootView = (LinearLayout)mBinding.getRoot();
    }

    public void setModel(NoteCommentResponseModel model) {
        mBinding.setMessage(model.getMessage());
        // Case-insensitive substring match, so a poster value such as "Specialist Team" counts;
        // postedBy must be non-null.
        boolean isFromSpecialist = model.getPostedBy().toLowerCase().contains("specialist");
        mBinding.setIsFromSpecialist(isFromSpecialist);

        // Make margins differ based on who sent message
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mRootView.getLayoutParams();
        if (isFromSpecialist) {
            // Specialist bubbles get 64 on the end and 16 on the start, each passed through pxToDp
            // and truncated to int; other senders get the mirror image.
            params.setMarginEnd((int) MeasurementUtil.pxToDp(mContext, 64));
            params.setMarginStart((int) MeasurementUtil.pxToDp(mContext, 16));
        } else {
            params.setMarginEnd((int) MeasurementUtil.pxToDp(mContext, 16));
            params.setMarginStart((int) MeasurementUtil.pxToDp(mContext, 64));
        }
        // Reassigning the params is what makes the changed margins take effect.
        mRootView.setLayoutParams(params);

        // Pretty print the created date
        try {
            // An unparsable created value leaves the date blank instead of failing the bind.
            String prettyDateTime = DateTimeExtension.prettyDateTime(DateTimeExtension.fromISO8601(model.getCreated()));
            mBinding.setPrettyDateTime(prettyDateTime);
        } catch (ParseException e) {
            mBinding.setPrettyDateTime("");
        }
    }
}
