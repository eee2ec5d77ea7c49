/*
 * Carries the one required navigation argument, a CRMSystemType stored in a map under the key
 * "crmType". A caller builds an instance through Builder, which rejects null, and toBundle turns
 * it into a Bundle for navigation. The receiving side rebuilds it with fromBundle, which throws
 * unless the key is present with a non-null value. equals, hashCode and toString all read the
 * value through getCrmType.
 */
package com.quanolin.app.mobile.views.fragments.othercrm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

public class OtherCrmFragmentArgs implements NavArgs {
	/**
	 * Collects arguments before build. Starting from nothing requires a CRMSystemType, so the
	 * required value is present from the first step.
	 */
	@SuppressWarnings("unchecked")
	public static class Builder {
		private final HashMap arguments=new HashMap();
		public Builder(CRMSystemType crmType) {
			if(crmType==null) {
				throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
			}
			arguments.put("crmType", crmType);
		}
		public Builder(OtherCrmFragmentArgs original) {
			arguments.putAll(original.arguments);
		}
		@NonNull
		public OtherCrmFragmentArgs build() {
			// The constructor copies the map with putAll, so later setCrmType calls on this
			// builder don't change instances already built.
			OtherCrmFragmentArgs result=new OtherCrmFragmentArgs(arguments);
			return result;
		}
		@NonNull
		public Builder setCrmType(@NonNull CRMSystemType crmType) {
			if(crmType==null) {
				throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
			}
			arguments.put("crmType", crmType);
			return this;
		}
		@SuppressWarnings("unchecked")
		@NonNull
		public CRMSystemType getCrmType() {
			return (CRMSystemType)arguments.get("crmType");
		}
	}
	private final HashMap arguments=new HashMap();
	/**
	 * Leaves the map empty; fromBundle fills it or throws before returning it.
	 */
	private OtherCrmFragmentArgs() {
	}
	private OtherCrmFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public static OtherCrmFragmentArgs fromBundle(@NonNull Bundle bundle) {
		OtherCrmFragmentArgs __result=new OtherCrmFragmentArgs();
		// Sets the loader so that bundle.get can rebuild the app's own classes.
		bundle.setClassLoader(OtherCrmFragmentArgs.class.getClassLoader());
		if(bundle.containsKey("crmType")) {
			// Checks the declared type rather than the stored value, so it fails the same way for
			// every bundle that has the key.
			if(!Parcelable.class.isAssignableFrom(CRMSystemType.class) && !Serializable.class.isAssignableFrom(CRMSystemType.class)) {
				throw new UnsupportedOperationException(CRMSystemType.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
			}
			CRMSystemType crmType=(CRMSystemType)bundle.get("crmType");
			if(crmType==null) {
				throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("crmType", crmType);
		} else {
			throw new IllegalArgumentException("Required argument \"crmType\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public CRMSystemType getCrmType() {
		return (CRMSystemType)arguments.get("crmType");
	}
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result=new Bundle();
		if(arguments.containsKey("crmType")) {
			CRMSystemType crmType=(CRMSystemType)arguments.get("crmType");
			// Parcelable types are written with putParcelable, Serializable ones with
			// putSerializable, and any other type throws.
			if(Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmType==null) {
				__result.putParcelable("crmType", (Parcelable)Parcelable.class.cast(crmType));
			} else if(Serializable.class.isAssignableFrom(CRMSystemType.class)) {
				__result.putSerializable("crmType", (Serializable)Serializable.class.cast(crmType));
			} else {
				throw new UnsupportedOperationException(CRMSystemType.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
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
		OtherCrmFragmentArgs that=(OtherCrmFragmentArgs)object;
		// An instance with the key and one without are unequal before the values are compared.
		if(arguments.containsKey("crmType") != that.arguments.containsKey("crmType")) {
			return false;
		}
		if(getCrmType() != null ? !getCrmType().equals(that.getCrmType()) : that.getCrmType() != null) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		int result=1;
		// Example: a value whose hash code is 7 gives 31*1+7 = 38; a null value gives 31.
		result=31*result+(getCrmType() != null ? getCrmType().hashCode() : 0);
		return result;
	}
	@Override
	public String toString() {
		return "OtherCrmFragmentArgs{"+"crmType=" + getCrmType()+"}";
	}
}
