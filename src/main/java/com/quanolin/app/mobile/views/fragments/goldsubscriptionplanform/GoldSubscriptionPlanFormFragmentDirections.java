/*
 * Holds the navigation actions out of the gold subscription form. Its only action leads to the
 * plan confirmation screen and carries no arguments.
 */
package com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class GoldSubscriptionPlanFormFragmentDirections {
    private GoldSubscriptionPlanFormFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGoldSubscriptionPlanFormToGoldSubscriptionPlanConfirmation() {
        return new ActionOnlyNavDirections(R.id.action_goldSubscriptionPlanForm_to_goldSubscriptionPlanConfirmation);
    }
}
