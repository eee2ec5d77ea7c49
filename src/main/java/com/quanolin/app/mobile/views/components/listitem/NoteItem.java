/*
 * Renders one uploaded note as a list row from a network note model. setModel binds the upload
 * date, title, text and urgency flags. It then walks the note sources to count images and videos
 * and to take a recording duration. Finally it picks a thumbnail background from the note status.
 * The inflated root is made non-clickable so it does not take clicks itself.
 */
package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.databinding.NoteItemLayoutBinding;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteSourceResponseModel;

import java.text.ParseException;

import timber.log.Timber;

/**
 * An implementation of a note in the UI. A note is a collection of note sources (recordings, images,
 * videos).
 */
public class NoteItem extends ConstraintLayout {

    private NoteItemLayoutBinding mBinding;

    public NoteItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.note_item_layout, this, true);

        // With attach-to-root inflation, the binding's root is this view's first child.
        View view = getChildAt(0);
        view.setClickable(false);
    }

    public void setModel(NoteResponseModel model) {
        try {
            mBinding.setDateUploaded(DateTimeExtension.fromISO8601(model.getCreated()));
        } catch (ParseException e) {
            // On a bad date the error is logged and the date binding is not touched, so it keeps
            // any earlier value.
            Timber.e(e, "Unable to parse upload date");
        }
        mBinding.setTitle(model.getTitle());

        boolean hasTextContent = !TextUtils.isEmpty(model.getTextContent());
        mBinding.setHasTextContent(hasTextContent);
        mBinding.setIsUrgent(model.getIsUrgent());

        int imageCount = 0;
        int videoCount = 0;
        double recordingDuration = 0.0;
        // A later recording overwrites the duration: sources with 3.0 and 8.0 yield 8.0, and a
        // note with no sources binds zeros.
        for (NoteSourceResponseModel source : model.getNoteSources()) {
            switch (source.getType()) {
                case IMAGE:
                    imageCount++;
                    break;
                case VIDEO:
                    videoCount++;
                    break;
                case RECORDING:
                    recordingDuration = source.getDuration();
                    break;
            }
        }

        mBinding.setRecordingDuration(recordingDuration);
        mBinding.setImageCount(imageCount);
        mBinding.setVideoCount(videoCount);
        mBinding.setStatus(model.getStatus());
        mBinding.setChannel(model.getChannel());

        // RECEIVED and NEED_INFO get their own thumbnail backgrounds; every other status falls
        // back to the plain one.
        switch (model.getStatus()) {
            case RECEIVED:
                mBinding.setThumbBg(ContextCompat.getDrawable(getContext(), R.drawable.bg_note_thumb_received));
                break;
            case NEED_INFO:
                mBinding.setThumbBg(ContextCompat.getDrawable(getContext(), R.drawable.bg_note_thumb_need_info));
                break;
            default:
                mBinding.setThumbBg(ContextCompat.getDrawable(getContext(), R.drawable.bg_note_thumb));
        }
    }
}
