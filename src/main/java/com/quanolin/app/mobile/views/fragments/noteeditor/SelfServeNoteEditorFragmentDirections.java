/*
 * Builds the navigation action from the self-serve note editor to the predictions destination,
 * carrying one non-null Prediction argument. The static factory creates the action, and
 * getArguments packs the stored prediction into a Bundle as Parcelable or Serializable, depending
 * on which interface Prediction implements. equals and hashCode compare the argument and the
 * action id.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.Prediction;

import java.io.Serializable;
import java.util.HashMap;

public class SelfServeNoteEditorFragmentDirections {
  private SelfServeNoteEditorFragmentDirections() {
  }

  public static ActionSelfServeNoteEditorToPredictions actionSelfServeNoteEditorToPredictions(
      @NonNull Prediction prediction) {
    return new ActionSelfServeNoteEditorToPredictions(prediction);
  }

  public static class ActionSelfServeNoteEditorToPredictions implements NavDirections {
    /**
     * Raw map keyed by argument name; "prediction" is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelfServeNoteEditorToPredictions(@NonNull Prediction prediction) {
      // Null is rejected here and in the setter, so a stored prediction is never null.
      if (prediction == null) {
        throw new IllegalArgumentException("Argument \"prediction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prediction", prediction);
    }

    @NonNull
    public ActionSelfServeNoteEditorToPredictions setPrediction(@NonNull Prediction prediction) {
      if (prediction == null) {
        throw new IllegalArgumentException("Argument \"prediction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prediction", prediction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("prediction")) {
        Prediction prediction = (Prediction) arguments.get("prediction");
        // The check is on the class, not the instance. A Parcelable Prediction goes in with
        // putParcelable, otherwise a Serializable one goes in with putSerializable, and any other
        // type throws only when the arguments are built.
        if (Parcelable.class.isAssignableFrom(Prediction.class) || prediction == null) {
          __result.putParcelable("prediction", Parcelable.class.cast(prediction));
        } else if (Serializable.class.isAssignableFrom(Prediction.class)) {
          __result.putSerializable("prediction", Serializable.class.cast(prediction));
        } else {
          throw new UnsupportedOperationException(Prediction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Prediction getPrediction() {
      return (Prediction) arguments.get("prediction");
    }

    @Override
    public int getActionId() {
      // Action id that the navigation graph resolves to the predictions destination.
      return R.id.action_selfServeNoteEditor_to_predictions;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelfServeNoteEditorToPredictions that = (ActionSelfServeNoteEditorToPredictions) object;
      // Two actions are equal only when both hold or both lack the key, their predictions are
      // equal and their action ids match.
      if (arguments.containsKey("prediction") != that.arguments.containsKey("prediction")) {
        return false;
      }
      if (getPrediction() != null ? !getPrediction().equals(that.getPrediction()) : that.getPrediction() != null) {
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
      // Combines the prediction hash and the action id with the multiplier 31, matching the fields
      // compared in equals.
      result = 31 * result + (getPrediction() != null ? getPrediction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelfServeNoteEditorToPredictions(actionId=" + getActionId() + "){"
          + "prediction=" + getPrediction()
          + "}";
    }
  }
}
