/*
 * Lists the four profile fields that the edit screen can change.
 */
package com.quanolin.app.mobile.views.fragments.editprofile;

public enum EditProfileModeType {
  FULL_NAME,
  USERNAME,
  PASSWORD,
  PHONE_NUMBER,
}
