/*
 * Builds the navigation action that leaves the subscription plan screen for the gold plan form and
 * carries one AppRegistrant. A caller gets an action from the static factory and may swap the
 * registrant with the setter. It then hands the action to the navigation controller, which reads
 * getActionId to pick the destination and getArguments to build the bundle the form receives. The
 * registrant is kept in a private map under the key "appRegistrant". The getter, the bundle
 * writer, equals and hashCode all read it from there.
 */
package com.quanolin.app.mobile.views.fragments.subscriptionplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.AppRegistrant;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor keeps it from being instantiated.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class SubscriptionPlanFragmentDirections {
    private SubscriptionPlanFragmentDirections() {
    }

    // The only way to get an action, since the action's constructor is private; a null registrant
    // throws IllegalArgumentException there.
    @NonNull
    public static ActionSubscriptionPlanToGoldSubscriptionPlanForm actionSubscriptionPlanToGoldSubscriptionPlanForm(
            @NonNull AppRegistrant appRegistrant) {
        return new ActionSubscriptionPlanToGoldSubscriptionPlanForm(appRegistrant);
    }

    public static class ActionSubscriptionPlanToGoldSubscriptionPlanForm
            implements NavDirections {
        /**
         * Keyed by argument name, and the same string is used by put, get and the bundle key, so
         * renaming it means changing every use.
         */
        private final HashMap arguments = new HashMap();

        private ActionSubscriptionPlanToGoldSubscriptionPlanForm(
                @NonNull AppRegistrant appRegistrant) {
            if (appRegistrant == null) {
                throw new IllegalArgumentException(
                        "Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("appRegistrant", appRegistrant);
        }

        /**
         * Returns this so calls can be chained; it repeats the constructor's null check, so
         * neither path can put null into the map.
         */
        @NonNull
        public ActionSubscriptionPlanToGoldSubscriptionPlanForm setAppRegistrant(
                @NonNull AppRegistrant appRegistrant) {
            if (appRegistrant == null) {
                throw new IllegalArgumentException(
                        "Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("appRegistrant", appRegistrant);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new bundle on each call, so a caller that edits the result does not change the
            // action.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("appRegistrant")) {
                AppRegistrant appRegistrant = (AppRegistrant) arguments.get("appRegistrant");
                // The class checks choose the bundle type by the declared class: if AppRegistrant
                // implements Parcelable it is stored as a parcel, otherwise as Serializable if it
                // implements that, otherwise the call throws; a null value takes the parcel
                // branch, where casting null succeeds.
                if (Parcelable.class.isAssignableFrom(AppRegistrant.class) || appRegistrant == null) {
                    __outBundle.putParcelable("appRegistrant",
                            (Parcelable) Parcelable.class.cast(appRegistrant));
                } else if (Serializable.class.isAssignableFrom(AppRegistrant.class)) {
                    __outBundle.putSerializable("appRegistrant",
                            (Serializable) Serializable.class.cast(appRegistrant));
                } else {
                    throw new UnsupportedOperationException(
                            AppRegistrant.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Declared non-null because only the checked constructor and setter fill the map.
         */
        @NonNull
        public AppRegistrant getAppRegistrant() {
            return (AppRegistrant) arguments.get("appRegistrant");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSubscriptionPlanToGoldSubscriptionPlanForm that =
                    (ActionSubscriptionPlanToGoldSubscriptionPlanForm) object;
            // Two actions are equal only when both hold or both lack the key, their registrants
            // are equal by the registrant's own equals, and their action ids match.
            if (arguments.containsKey("appRegistrant")
                    != that.arguments.containsKey("appRegistrant")) {
                return false;
            }
            if (getAppRegistrant() != null
                    ? !getAppRegistrant().equals(that.getAppRegistrant())
                    : that.getAppRegistrant() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: with a registrant whose hashCode is 5, result goes 1, then 31 + 5 =
            // 36, then 31 * 36 + actionId = 1116 + actionId.
            int result = 1;
            result = 31 * result + (getAppRegistrant() != null ? getAppRegistrant().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSubscriptionPlanToGoldSubscriptionPlanForm(actionId=" + getActionId() + "){"
                    + "appRegistrant=" + getAppRegistrant()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The navigation graph's resource id for this action, which equals and hashCode also
            // use.
            return R.id.action_subscriptionPlan_to_goldSubscriptionPlanForm;
        }
    }
}
