/*
 * Empty-state panel that inflates its layout with data binding and forwards an add-followup action
 * to an optional listener. The binding receives the view itself through setSelf, so the layout can
 * call onAddFollowupButtonClicked. That method relays the action to the listener set through
 * either setListener form.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.PredictionFollowupEmptyStateLayoutBinding;

public class PredictionFollowupEmptyStateView extends LinearLayout {

    private PredictionFollowupEmptyStateListener mListener;

    private PredictionFollowupEmptyStateLayoutBinding mBinding;

    public PredictionFollowupEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.prediction_followup_empty_state_layout, this, true);
        // This must follow inflate, since the binding only exists after inflate returns.
        mBinding.setSelf(this);
    }

    /**
     * Static form that delegates to the instance setter.
     */
    public static void setListener(PredictionFollowupEmptyStateView view, PredictionFollowupEmptyStateListener listener) {
        view.setListener(listener);
    }

    public void setListener(PredictionFollowupEmptyStateListener listener) {
        mListener = listener;
    }

    public interface PredictionFollowupEmptyStateListener {
        void predictionFollowupEmptyStateView_OnAddFollowupButtonClicked();
    }

    /**
     * Does nothing while no listener is set, so a click before setListener, or after a null was
     * set, is dropped.
     */
    public void onAddFollowupButtonClicked() {
        if (mListener != null) {
            mListener.predictionFollowupEmptyStateView_OnAddFollowupButtonClicked();
        }
    }
}
