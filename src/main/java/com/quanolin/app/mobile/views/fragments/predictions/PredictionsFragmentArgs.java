/*
 * Wraps the one required navigation argument for the predictions screen, a Prediction stored under
 * the key "prediction". Builder and fromBundle both refuse a null or missing value, so every
 * instance holds a non-null Prediction. toBundle writes it back out for navigation, and
 * PredictionsFragment reads it through fromBundle. Equality and hashing depend only on that value.
 */
package com.quanolin.app.mobile.views.fragments.predictions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.Prediction;

import java.io.Serializable;
import java.util.HashMap;

public class PredictionsFragmentArgs implements NavArgs {
	/**
	 * The copy constructor takes another instance's entries. Otherwise the first constructor fills
	 * "prediction", so build never sees an empty map.
	 */
	@SuppressWarnings("unchecked")
	public static class Builder {
		private final HashMap arguments=new HashMap();
		public Builder(Prediction prediction) {
			if(prediction==null) {
				throw new IllegalArgumentException("Argument \"prediction\" is marked as non-null but was passed a null value.");
			}
			arguments.put("prediction", prediction);
		}
		public Builder(PredictionsFragmentArgs original) {
			arguments.putAll(original.arguments);
		}
		@NonNull
		public PredictionsFragmentArgs build() {
			// The new instance copies the map, so later setPrediction calls leave it unchanged.
			PredictionsFragmentArgs result=new PredictionsFragmentArgs(arguments);
			return result;
		}
		@NonNull
		public Builder setPrediction(@NonNull Prediction prediction) {
			if(prediction==null) {
				throw new IllegalArgumentException("Argument \"prediction\" is marked as non-null but was passed a null value.");
			}
			arguments.put("prediction", prediction);
			return this;
		}
		@SuppressWarnings("unchecked")
		@NonNull
		public Prediction getPrediction() {
			return (Prediction)arguments.get("prediction");
		}
	}
	private final HashMap arguments=new HashMap();
	private PredictionsFragmentArgs() {
	}
	private PredictionsFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public static PredictionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PredictionsFragmentArgs __result=new PredictionsFragmentArgs();
		// Lets bundle.get rebuild a Prediction with the app's class loader.
		bundle.setClassLoader(PredictionsFragmentArgs.class.getClassLoader());
		if(bundle.containsKey("prediction")) {
			// Tests the declared type rather than the stored value, so it throws for every bundle
			// that has the key or for none.
			if(!Parcelable.class.isAssignableFrom(Prediction.class) && !Serializable.class.isAssignableFrom(Prediction.class)) {
				throw new UnsupportedOperationException(Prediction.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
			}
			// A key that is present but holds null is rejected like a missing key, though with a
			// different message.
			Prediction prediction=(Prediction)bundle.get("prediction");
			if(prediction==null) {
				throw new IllegalArgumentException("Argument \"prediction\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("prediction", prediction);
		} else {
			throw new IllegalArgumentException("Required argument \"prediction\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public Prediction getPrediction() {
		return (Prediction)arguments.get("prediction");
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result=new Bundle();
		if(arguments.containsKey("prediction")) {
			Prediction prediction=(Prediction)arguments.get("prediction");
			// Parcelable is preferred. Serializable is used only when Prediction isn't Parcelable,
			// and any other type throws.
			if(Parcelable.class.isAssignableFrom(Prediction.class) || prediction==null) {
				__result.putParcelable("prediction", (Parcelable)Parcelable.class.cast(prediction));
			} else if(Serializable.class.isAssignableFrom(Prediction.class)) {
				__result.putSerializable("prediction", (Serializable)Serializable.class.cast(prediction));
			} else {
				throw new UnsupportedOperationException(Prediction.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}
	@Override
	public boolean equals(Object object) {
		if(this == object) {
			return true;
		}
		if(object==null || getClass() != object.getClass()) {
			return false;
		}
		PredictionsFragmentArgs that=(PredictionsFragmentArgs)object;
		if(arguments.containsKey("prediction") != that.arguments.containsKey("prediction")) {
			return false;
		}
		// Values are compared with equals, so two instances holding equal but distinct Prediction
		// objects are equal.
		if(getPrediction() != null ? !getPrediction().equals(that.getPrediction()) : that.getPrediction() != null) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		int result=1;
		// Example: a Prediction whose hash code is 100 gives 31*1+100 = 131.
		result=31*result+(getPrediction() != null ? getPrediction().hashCode() : 0);
		return result;
	}
	@Override
	public String toString() {
		return "PredictionsFragmentArgs{"+"prediction=" + getPrediction()+"}";
	}
}
