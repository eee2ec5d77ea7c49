/*
 * Parses a version string of one to three dot-separated numbers into major, minor and patch,
 * filling any missing part with 0, and compares two parsed versions part by part.
 */
package com.quanolin.app.mobile.components.app;

import androidx.annotation.NonNull;

import com.quanolin.app.mobile.BuildConfig;

public class AppVersion {
	
	private int mMajor = 0, mMinor = 0, mPatch = 0;
	
	public static String current = BuildConfig.VERSION_NAME;
	public static final String NONE_VALUE = "0.0";
	
	public AppVersion(String version) throws IllegalArgumentException {
		String pattern = "^\\d+(\\.\\d+){0,2}$";
		
		if (!version.matches(pattern)) {
			throw new IllegalArgumentException("Invalid app version format.");
		}
		
		String[] parts = version.split("\\.");
		// Once the pattern has matched there is at least one part. A digit run too large for int
		// still fails here with NumberFormatException, which is itself an
		// IllegalArgumentException.
		mMajor = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
		mMinor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		mPatch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
	}
	
	/**
	 * Compares major first, then minor, then patch. Example: 3.1.5 against 3.2 returns true
	 * through the minor check, and equal versions return false.
	 */
	public boolean isLowerThan(@NonNull AppVersion otherAppVersion) {
		return (mMajor < otherAppVersion.mMajor
			|| (mMajor == otherAppVersion.mMajor && mMinor < otherAppVersion.mMinor)
			|| (mMajor == otherAppVersion.mMajor && mMinor == otherAppVersion.mMinor
				&& mPatch < otherAppVersion.mPatch));
	}
}
