/*
 * Builds the navigation action from the temporary registration screen to the auth handler and
 * carries one LoginResponseModel under the argument name "model". The action can only be created
 * through the static factory, and the setter can replace the model afterwards. The navigation
 * controller reads getActionId to move and getArguments for the bundle it passes on. Equality and
 * hashing combine the stored model with the action id.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TempSFRegistrationFragmentDirections {
    private TempSFRegistrationFragmentDirections() {
    }

    @NonNull
    public static ActionTrialToAuthHandler actionTrialToAuthHandler(
            @NonNull LoginResponseModel model) {
        // The only way to create the action, as its constructor is private; the null check happens
        // inside the constructor.
        return new ActionTrialToAuthHandler(model);
    }

    public static class ActionTrialToAuthHandler implements NavDirections {
        /**
         * Holds the "model" entry; the constructor and setter are the only writers and both reject
         * null.
         */
        private final HashMap arguments = new HashMap();

        private ActionTrialToAuthHandler(@NonNull LoginResponseModel model) {
            if (model == null) {
                throw new IllegalArgumentException(
                        "Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @NonNull
        public ActionTrialToAuthHandler setModel(@NonNull LoginResponseModel model) {
            if (model == null) {
                throw new IllegalArgumentException(
                        "Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new bundle on each call, so changes a caller makes to it do not reach the action.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("model")) {
                LoginResponseModel model = (LoginResponseModel) arguments.get("model");
                // Chooses the bundle type from the declared class: parcel if LoginResponseModel
                // implements Parcelable, otherwise Serializable if it implements that, otherwise
                // the call throws.
                if (Parcelable.class.isAssignableFrom(LoginResponseModel.class)
                        || model == null) {
                    __outBundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
                } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
                    __outBundle.putSerializable("model",
                            (Serializable) Serializable.class.cast(model));
                } else {
                    throw new UnsupportedOperationException(
                            LoginResponseModel.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public LoginResponseModel getModel() {
            return (LoginResponseModel) arguments.get("model");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTrialToAuthHandler that = (ActionTrialToAuthHandler) object;
            // Equal only when both hold or both lack the key, their models are equal by the
            // model's equals, and their action ids match.
            if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: a model whose hashCode is 7 gives 31 + 7 = 38, then 31 * 38 +
            // actionId = 1178 + actionId.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTrialToAuthHandler(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The navigation graph's resource id for this action, which equals and hashCode also
            // use.
            return R.id.action_trial_to_authHandler;
        }
    }
}
