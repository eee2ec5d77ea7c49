/*
 * Carries the draft id handed to the text content screen, stored in a map under the key "draftId".
 * fromBundle reads the id from a Bundle and toBundle writes it back, while Builder assembles a set
 * of arguments by hand. equals, hashCode and toString each treat the id as either present or
 * absent.
 */
package com.quanolin.app.mobile.views.fragments.textcontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TextContentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TextContentFragmentArgs() {
  }

  private TextContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TextContentFragmentArgs fromBundle(Bundle bundle) {
    TextContentFragmentArgs __result = new TextContentFragmentArgs();
    // Sets the class loader the bundle uses if it has to unparcel its contents.
    bundle.setClassLoader(TextContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("draftId")) {
      long draftId;
      draftId = bundle.getLong("draftId");
      __result.arguments.put("draftId", draftId);
    } else {
      // A missing key takes the graph's default, -1 (no draft yet).
      __result.arguments.put("draftId", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getDraftId() {
    // Unboxes the stored value. An instance built from an empty Builder has no entry, so this
    // throws NullPointerException.
    return (long)arguments.get("draftId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent id is left out rather than written as -1. Passing the result back to fromBundle
    // restores -1 through its default branch.
    if (arguments.containsKey("draftId")) {
      long draftId = (long) arguments.get("draftId");
      __result.putLong("draftId", draftId);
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
    TextContentFragmentArgs that = (TextContentFragmentArgs) object;
    // An id present on only one side makes the two unequal, whatever its value.
    if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
      return false;
    }
    // Reached only when the key presence matches; two args both lacking the id are equal.
    if (arguments.containsKey("draftId") && getDraftId() != that.getDraftId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard long hash that folds the high 32 bits into the low ones, e.g. 1L<<32 gives 1 and
    // the result is 32. An absent id contributes 0.
    result = 31 * result + (arguments.containsKey("draftId") ? (int)(getDraftId() ^ (getDraftId() >>> 32)) : 0);
    return result;
  }

  @Override
  public String toString() {
    // An absent id prints as draftId=null.
    return "TextContentFragmentArgs{"
        + "draftId=" + arguments.get("draftId")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(TextContentFragmentArgs original) {
      // Copies the entries, so later setDraftId calls on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TextContentFragmentArgs build() {
      // The constructor copies the map again, so setDraftId calls made after build do not change
      // arguments already built.
      TextContentFragmentArgs __result = new TextContentFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      // Throws NullPointerException, like the outer getter, if setDraftId was never called.
      return (long) arguments.get("draftId");
    }
  }
}
