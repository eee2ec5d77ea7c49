/*
 * Square thumbnail made by inflating thumbnail_layout into a ConstraintLayout and keeping
 * references to its image, play icon, delete icon and progress bar. onMeasure forces the height to
 * equal the measured width. The show and hide methods only change the visibility or foreground of
 * the overlays found during setup.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quanolin.app.mobile.R;

public class ThumbnailView extends ConstraintLayout {
    private Context mContext;
    private ImageView mImageView;
    private ImageView mPlayIconOverlay;
    private ImageView mDeleteIconOverlay;
    private ProgressBar mProgressBarOverlay;

    public ThumbnailView(Context context) {
        super(context);
        setup(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Both constructors route here, so the layout is inflated and the overlay references are set
     * before any other method can use them.
     */
    private void setup(Context context) {
        mContext = context;

        LayoutInflater inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.thumbnail_layout, this, true);

        mImageView = rootView.findViewById(R.id.thumbnailView_image);
        // Clipping to the outline lets the image follow the shape its background defines, such as
        // rounded corners.
        mImageView.setClipToOutline(true);

        mPlayIconOverlay = rootView.findViewById(R.id.thumnailView_playIcon);
        mProgressBarOverlay = rootView.findViewById(R.id.thumbnailView_progressBar);
        mDeleteIconOverlay = rootView.findViewById(R.id.thumbnailView_deleteIcon);
    }

    /**
     * @brief   Controls this view to always display as a square
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height is replaced by the width after the normal pass: a width of 120 yields 120 by
        // 120, whatever height was offered.
        setMeasuredDimension(width, width);
    }

    /**
     * A null drawable clears the image but leaves the progress bar as it was.
     */
    public void setImageDrawable(Drawable in) {
        mImageView.setImageDrawable(in);

        // And hide the progress bar as an image is added
        if (in != null) mProgressBarOverlay.setVisibility(INVISIBLE);
    }

    public void setOnDeleteClickListener(View.OnClickListener in) {
        // A null listener is ignored rather than clearing an existing one.
        if (in != null && mDeleteIconOverlay != null) mDeleteIconOverlay.setOnClickListener(in);
    }

    public void showDeleteIconOverlay() { mDeleteIconOverlay.setVisibility(View.VISIBLE); }

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike GONE.
     */
    public void hideDeleteIconOverlay() { mDeleteIconOverlay.setVisibility(View.INVISIBLE); }

    /**
     * Darkens the image through its foreground drawable and reveals the play icon. Both changes
     * stay in place, since nothing here reverts them.
     */
    public void showPlayIconOverlay() {
        mImageView.setForeground(
                ContextCompat.getDrawable(mContext, R.drawable.bg_dark_overlay));
        mPlayIconOverlay.setVisibility(View.VISIBLE);
    }
}
