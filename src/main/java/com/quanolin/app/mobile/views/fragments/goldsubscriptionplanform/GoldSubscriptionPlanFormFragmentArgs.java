/*
 * Carries the one required navigation argument, appRegistrant, for the gold subscription form, and
 * converts it between a Bundle and a typed object. fromBundle reads and checks an incoming bundle,
 * and toBundle writes the value back as a Parcelable or a Serializable. Builder creates a new set
 * of arguments or copies an existing one. The state lives in an untyped HashMap under the key
 * "appRegistrant", and equals, hashCode and toString look only at that key. fromBundle, the
 * Builder constructor and setAppRegistrant all reject a null value with IllegalArgumentException.
 */
package com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.AppRegistrant;

import java.io.Serializable;
import java.util.HashMap;

public class GoldSubscriptionPlanFormFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; each value is cast back to AppRegistrant when read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructors are private, so instances come only from fromBundle or Builder.build.
     */
    private GoldSubscriptionPlanFormFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private GoldSubscriptionPlanFormFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later setter calls on the builder do not change an instance
        // that has already been built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static GoldSubscriptionPlanFormFragmentArgs fromBundle(Bundle bundle) {
        GoldSubscriptionPlanFormFragmentArgs __result = new GoldSubscriptionPlanFormFragmentArgs();
        // Without the app's class loader, the bundle could fail to unparcel the AppRegistrant
        // class when it is read.
        bundle.setClassLoader(GoldSubscriptionPlanFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("appRegistrant")) {
            AppRegistrant appRegistrant;
            // This tests the class, not the value, so for a given AppRegistrant type it either
            // always passes or always throws.
            if (Parcelable.class.isAssignableFrom(AppRegistrant.class) || Serializable.class.isAssignableFrom(AppRegistrant.class)) {
                appRegistrant = (AppRegistrant) bundle.get("appRegistrant");
            } else {
                throw new UnsupportedOperationException(AppRegistrant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key; for
            // example, putParcelable("appRegistrant", null) leads to this exception.
            if (appRegistrant == null) {
                throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("appRegistrant", appRegistrant);
        } else {
            // The argument has no default value, so a bundle without the key cannot produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"appRegistrant\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AppRegistrant getAppRegistrant() {
        return (AppRegistrant) arguments.get("appRegistrant");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the key is absent, the returned bundle is empty.
        if (arguments.containsKey("appRegistrant")) {
            AppRegistrant appRegistrant = (AppRegistrant) arguments.get("appRegistrant");
            // Parcelable is tried before Serializable. A null value also takes this branch,
            // because casting null succeeds, and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(AppRegistrant.class) || appRegistrant == null) {
                __result.putParcelable("appRegistrant", (Parcelable) Parcelable.class.cast(appRegistrant));
            } else if (Serializable.class.isAssignableFrom(AppRegistrant.class)) {
                __result.putSerializable("appRegistrant", (Serializable) Serializable.class.cast(appRegistrant));
            } else {
                throw new UnsupportedOperationException(AppRegistrant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoldSubscriptionPlanFormFragmentArgs that = (GoldSubscriptionPlanFormFragmentArgs) object;
        // Key presence is compared first, so an instance missing the key is not equal to one that
        // holds the key, even if both getters would return null.
        if (arguments.containsKey("appRegistrant") != that.arguments.containsKey("appRegistrant")) {
            return false;
        }
        // Null-safe comparison that hands off to AppRegistrant.equals when a value exists.
        if (getAppRegistrant() != null ? !getAppRegistrant().equals(that.getAppRegistrant()) : that.getAppRegistrant() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31 multiplier; with a null value the result is 31 * 1 + 0 = 31, which
        // stays consistent with equals treating two nulls as equal.
        result = 31 * result + (getAppRegistrant() != null ? getAppRegistrant().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoldSubscriptionPlanFormFragmentArgs{"
                + "appRegistrant=" + getAppRegistrant()
                + "}";
    }

    /**
     * Holds its own mutable map, so values can be staged and changed before build copies them into
     * an instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(AppRegistrant appRegistrant) {
            if (appRegistrant == null) {
                throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("appRegistrant", appRegistrant);
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public Builder(GoldSubscriptionPlanFormFragmentArgs original) {
            // Copies the original's map, so setting values on this builder leaves the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GoldSubscriptionPlanFormFragmentArgs build() {
            // Each build call creates a separate map copy, so one builder can produce several
            // independent instances.
            GoldSubscriptionPlanFormFragmentArgs result = new GoldSubscriptionPlanFormFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAppRegistrant(AppRegistrant appRegistrant) {
            if (appRegistrant == null) {
                throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("appRegistrant", appRegistrant);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AppRegistrant getAppRegistrant() {
            return (AppRegistrant) arguments.get("appRegistrant");
        }
    }
}
