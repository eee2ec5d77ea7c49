/*
 * Reads, holds and writes back the url argument of the legal statements screen. fromBundle checks
 * the incoming Bundle and fills a map, getUrl reads it, and toBundle writes it back under the same
 * key, so a round trip keeps the value. The Builder keeps its own map and hands a copy to each
 * instance it builds.
 */
package com.quanolin.app.mobile.views.fragments.legalstatements;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed holder for the required "url" argument of the legal statements screen.
 */
public class LegalStatementsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LegalStatementsFragmentArgs() {
  }

  private LegalStatementsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LegalStatementsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LegalStatementsFragmentArgs __result = new LegalStatementsFragmentArgs();
    // Points the Bundle at this class's loader before anything is read, so any parcelled values in
    // it can be unpacked.
    bundle.setClassLoader(LegalStatementsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw, with different messages, so an instance
    // made here always holds a non-null url.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present whenever the instance came from fromBundle or from a Builder, since both
    // refuse to go on without a url.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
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
    LegalStatementsFragmentArgs that = (LegalStatementsFragmentArgs) object;
    // Equal when both hold the url or both lack it, and the two strings are equal. The hash below
    // uses the same value: 31 + url.hashCode().
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LegalStatementsFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  /**
   * Starts either from an existing instance, copying its map, or from a url that must not be null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LegalStatementsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public LegalStatementsFragmentArgs build() {
      // The private constructor copies the map with putAll, so setUrl calls made after build leave
      // the built instance unchanged.
      LegalStatementsFragmentArgs result = new LegalStatementsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
