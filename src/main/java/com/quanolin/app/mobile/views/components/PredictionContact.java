/*
 * Custom layout that inflates prediction_contact_layout into itself through data binding. Its one
 * call, setupModel, hands a CRMContact to the generated binding so the layout's expressions can
 * render it.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.PredictionContactLayoutBinding;
import com.quanolin.app.mobile.models.CRMContact;

public class PredictionContact extends ConstraintLayout {

    private PredictionContactLayoutBinding mBinding;

    public PredictionContact(Context context) {
        // Delegates with null attributes so code can build the view without XML.
        this(context, null);
    }

    public PredictionContact(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the inflated layout the view's own content. The binding is kept
        // so later setupModel calls can reach it.
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.prediction_contact_layout, this, true);
    }

    public void setupModel(CRMContact model) {
        mBinding.setContact(model);
    }
}
