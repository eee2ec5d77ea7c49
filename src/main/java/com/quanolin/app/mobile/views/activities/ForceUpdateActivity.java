/*
 * Shows the update prompt that SplashActivity opens when the backend reports a newer version. The
 * forced flag is read from the launch intent into a LiveData, and the layout observes it through
 * data binding. The layout's buttons call openPlayStore and skipUpdate, and both hand off to
 * MainApplication.
 */
package com.quanolin.app.mobile.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.databinding.ActivityForceUpdateBinding;

/**
 * Tells the user a newer version is out and opens the Play Store. Unless the update is forced,
 * the user may skip it and go on to the initial screen.
 */
public class ForceUpdateActivity extends BaseActivity {

    /**
     * Boolean extra: true when the update is forced, which hides the skip button.
     */
    public static final String INTENT_IS_FORCE_UPDATE = "com.pleasedo.quanolin." + ForceUpdateActivity.class.getName() + ".IsForceUpdate";

    /**
     * Holds the forced flag for the binding. It is read once from the intent with a default of
     * false, so a launch without the extra lets the user skip.
     */
    private MutableLiveData<Boolean> mIsForceUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the binding reads it through setActivity.
        mIsForceUpdate = new MutableLiveData<>(getIntent().getBooleanExtra(INTENT_IS_FORCE_UPDATE, false));

        ActivityForceUpdateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_force_update);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
    }

    public LiveData<Boolean> getIsForceUpdate() {
        return mIsForceUpdate;
    }

    public void openPlayStore(View view) {
        MainApplication.getInstance().openPlayStore();
    }

    /**
     * Leaves the prompt for the initial screen that MainApplication picks, the same target
     * SplashActivity uses when no update is due.
     */
    public void skipUpdate(View view) {
        MainApplication.getInstance().showInitialScreen(this);
    }
}
