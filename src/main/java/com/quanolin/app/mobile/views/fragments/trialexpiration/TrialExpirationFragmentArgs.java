/*
 * Carries the email argument that the trial expiration screen needs. It has the same shape as the
 * auth handler's action that sends it: both sides use the key "email", so fromBundle here can read
 * the Bundle from that action's getArguments. Values live in a private map. fromBundle and the
 * Builder are the only ways in, and both require a non-null email.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed holder for the required "email" argument of the trial expiration screen: the account whose
 * trial is renewed or ended.
 */
public class TrialExpirationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TrialExpirationFragmentArgs() {
  }

  private TrialExpirationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TrialExpirationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrialExpirationFragmentArgs __result = new TrialExpirationFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(TrialExpirationFragmentArgs.class.getClassLoader());
    // Throws when the key is absent, and separately when it is present with a null value; only a
    // real string is stored.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only what the map holds, so an instance from fromBundle writes back the same email
    // under the same key.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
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
    TrialExpirationFragmentArgs that = (TrialExpirationFragmentArgs) object;
    // Two instances match when presence and value of the email agree. String.equals is used, so
    // addresses that differ only in letter case count as different.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrialExpirationFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits on the Builder do not touch the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull TrialExpirationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public TrialExpirationFragmentArgs build() {
      // Each build hands the map to a new instance that copies it, so one Builder can produce
      // several independent results.
      TrialExpirationFragmentArgs result = new TrialExpirationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
