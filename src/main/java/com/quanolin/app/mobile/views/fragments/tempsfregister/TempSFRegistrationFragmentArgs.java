/*
 * Holds the typed arguments of the temporary registration screen, which are one LoginResponseModel
 * under the key "loginResponseModel". fromBundle reads that key from an incoming bundle and fails
 * if it is absent, and toBundle writes it back. The Builder makes an instance either from a model
 * or as a copy of an existing instance. Every path stores the value in a private map that the
 * getter, equals and hashCode read.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TempSFRegistrationFragmentArgs implements NavArgs {
    // Only fromBundle and the Builder fill this, since both constructors are private.
    private final HashMap arguments = new HashMap();

    private TempSFRegistrationFragmentArgs() {
    }

    private TempSFRegistrationFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's map, so later setter calls on that Builder do not change an
        // instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TempSFRegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TempSFRegistrationFragmentArgs __result = new TempSFRegistrationFragmentArgs();
        // Sets the loader so that unparceling the model can find the app's classes.
        bundle.setClassLoader(TempSFRegistrationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("loginResponseModel")) {
            LoginResponseModel loginResponseModel;
            // Either interface is enough for reading, since bundle.get returns the stored object
            // whichever put method stored it; the cast then gives the model, or null if the key
            // held null.
            if (Parcelable.class.isAssignableFrom(LoginResponseModel.class)
                    || Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
                loginResponseModel = (LoginResponseModel) bundle.get("loginResponseModel");
            } else {
                throw new UnsupportedOperationException(
                        LoginResponseModel.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("loginResponseModel", loginResponseModel);
        } else {
            // A bundle without the key, an empty one for example, throws here instead of producing
            // args with no model.
            throw new IllegalArgumentException("Required argument \"loginResponseModel\" is missing "
                    + "and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LoginResponseModel getLoginResponseModel() {
        // Returns null when the bundle held the key with a null value or a Builder was given null.
        return (LoginResponseModel) arguments.get("loginResponseModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("loginResponseModel")) {
            LoginResponseModel loginResponseModel = (LoginResponseModel) arguments.get("loginResponseModel");
            // Chooses the bundle type from the declared class, as in the reading path; a null
            // value is written with putParcelable, so the key is still present after toBundle.
            if (Parcelable.class.isAssignableFrom(LoginResponseModel.class)
                    || loginResponseModel == null) {
                __outBundle.putParcelable("loginResponseModel",
                        (Parcelable) Parcelable.class.cast(loginResponseModel));
            } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
                __outBundle.putSerializable("loginResponseModel",
                        (Serializable) Serializable.class.cast(loginResponseModel));
            } else {
                throw new UnsupportedOperationException(
                        LoginResponseModel.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TempSFRegistrationFragmentArgs that = (TempSFRegistrationFragmentArgs) object;
        // Equal only when both hold or both lack the key and their models are equal by the model's
        // equals.
        if (arguments.containsKey("loginResponseModel")
                != that.arguments.containsKey("loginResponseModel")) {
            return false;
        }
        if (getLoginResponseModel() != null
                ? !getLoginResponseModel().equals(that.getLoginResponseModel())
                : that.getLoginResponseModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: a null model gives 31 * 1 + 0 = 31, and a model whose hashCode is 4
        // gives 35.
        result = 31 * result + (getLoginResponseModel() != null ? getLoginResponseModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TempSFRegistrationFragmentArgs{"
                + "loginResponseModel=" + getLoginResponseModel()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the value as given, so a later build yields args holding it under the required
         * key.
         */
        public Builder(@NonNull LoginResponseModel loginResponseModel) {
            this.arguments.put("loginResponseModel", loginResponseModel);
        }

        public Builder(@NonNull TempSFRegistrationFragmentArgs original) {
            // A shallow copy of the map: the new Builder shares the model object but can replace
            // it without affecting the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public TempSFRegistrationFragmentArgs build() {
            TempSFRegistrationFragmentArgs result = new TempSFRegistrationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public TempSFRegistrationFragmentArgs.Builder setLoginResponseModel(
                @NonNull LoginResponseModel loginResponseModel) {
            this.arguments.put("loginResponseModel", loginResponseModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public LoginResponseModel getLoginResponseModel() {
            return (LoginResponseModel) arguments.get("loginResponseModel");
        }
    }
}
