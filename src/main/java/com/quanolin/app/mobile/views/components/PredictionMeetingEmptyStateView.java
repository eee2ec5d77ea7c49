/*
 * Empty-state panel for meetings that inflates its layout through data binding and gives the
 * binding this view through setSelf. onAddMeetingButtonClicked relays the action to whichever
 * listener was last set, if any.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.PredictionMeetingEmptyStateLayoutBinding;

public class PredictionMeetingEmptyStateView extends LinearLayout {

    private PredictionMeetingEmptyStateListener mListener;

    private PredictionMeetingEmptyStateLayoutBinding mBinding;

    public PredictionMeetingEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.prediction_meeting_empty_state_layout,this, true);
        // Gives the layout a reference to this view so its bindings can reach
        // onAddMeetingButtonClicked.
        mBinding.setSelf(this);
    }

    public static void setListener(PredictionMeetingEmptyStateView view, PredictionMeetingEmptyStateListener listener) {
        view.setListener(listener);
    }

    /**
     * Replaces any earlier listener; passing null turns the button action into a no-op.
     */
    public void setListener(PredictionMeetingEmptyStateListener listener) {
        mListener = listener;
    }

    public interface PredictionMeetingEmptyStateListener {
        void predictionMeetingEmptyStateView_OnAddMeetingButtonClicked();
    }

    public void onAddMeetingButtonClicked() {
        if (mListener != null) {
            mListener.predictionMeetingEmptyStateView_OnAddMeetingButtonClicked();
        }
    }
}
