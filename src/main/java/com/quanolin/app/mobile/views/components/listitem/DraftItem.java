/*
 * Shows one saved draft in a list, binding its dates, status, content flags and attachment counts,
 * and forwarding button and checkbox clicks to an optional listener. The owner calls setModel for
 * the draft fields and setAttachmentsModel separately for the attachment summary; the two write
 * independent binding values. The click methods are public because the binding receives this view
 * as its event handler. Every handler skips the callback when no listener is set.
 */
package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.databinding.DraftItemLayoutBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.display.DraftDisplayModel;

import java.util.Arrays;
import java.util.List;

/**
 * An implementation of a draft list item. Be sure to call setListener() if listener events are needed.
 */
public class DraftItem extends LinearLayout {
    /**
     * Callbacks from the draft row; the checkbox callback carries the selection state, and the
     * others carry nothing.
     */
    public interface DraftItemListener {
        void onSelectItemCheckboxClicked(boolean isChecked);
        void onEditButtonClicked();
        void onSendButtonClicked();
        void onCancelUploadButtonClicked();
        void onRetryButtonClicked();
    }

    private DraftItemListener mListener;
    private DraftItemLayoutBinding mBinding;

    public DraftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.draft_item_layout, this, true);
        // Gives the binding this view as its event handler, the object whose public click methods
        // it can call.
        mBinding.setEventHandler(this);
    }

    public void setModel(DraftDisplayModel model) {
        mBinding.setDateCreated(model.getDataModel().getCreated());
        mBinding.setDateModified(model.getDataModel().getModified());

        // A draft counts as queued when its status equals any entry of
        // DraftManager.UPLOAD_QUEUE_STATUSES.
        mBinding.setIsQueuedForUpload(
                Arrays.asList(DraftManager.UPLOAD_QUEUE_STATUSES).contains(model.getDataModel().getStatus()));
        mBinding.setStatus(model.getDataModel().getStatus());

        boolean hasTextContent = !TextUtils.isEmpty(model.getDataModel().getTextContent());
        mBinding.setHasTextContent(hasTextContent);
        mBinding.setIsUrgent(model.getDataModel().getIsUrgent());
        // A draft shows as selected only while it is also selectable, so a leftover selected flag
        // is hidden once selection is turned off.
        mBinding.setIsSelected(model.isSelected() && model.isSelectable());
        mBinding.setIsSelectable(model.isSelectable());
        mBinding.setIsAboutMe(model.getDataModel().getIsAboutMe());
    }

    public void setAttachmentsModel(List<DraftAttachmentDataModel> attachments) {
        int imageCount = 0;
        int videoCount = 0;
        double audioDuration = 0;

        // Images and videos are counted, but a recording replaces the duration rather than adding
        // to it: recordings of 5.0 and 12.0 yield 12.0. An empty list binds all zeros.
        for (DraftAttachmentDataModel attachment : attachments) {
            switch (attachment.getType()) {
                case IMAGE:
                    imageCount++;
                    break;
                case VIDEO:
                    videoCount++;
                    break;
                case RECORDING:
                    audioDuration = attachment.getDuration();
                    break;
            }
        }

        mBinding.setRecordingDuration(audioDuration);
        mBinding.setImageCount(imageCount);
        mBinding.setVideoCount(videoCount);
    }

    public void setListener(DraftItemListener listener) {
        mListener = listener;
    }

    public void onSelectItemCheckboxClicked() {
        // The listener gets the binding's selected flag, while the analytics event is chosen from
        // the checkbox's own checked state.
        if (mListener != null) { mListener.onSelectItemCheckboxClicked(mBinding.getIsSelected()); }
        Amplitude.getInstance().logEvent(mBinding.draftItemCheckbox.isChecked() ?
                EventType.SelectedDraft.label : EventType.UnselectedDraft.label);
    }

    public void onEditButtonClicked() {
        if (mListener != null) { mListener.onEditButtonClicked(); }
    }

    public void onSendButtonClicked() {
        if (mListener != null) { mListener.onSendButtonClicked(); }
    }

    public void onCancelUploadButtonClicked() {
        if (mListener != null) { mListener.onCancelUploadButtonClicked(); }
    }

    public void onRetryButtonClicked() {
        if (mListener != null) { mListener.onRetryButtonClicked(); }
    }
}
