/*
 * Names the picker the attachment manager starts with: camera or gallery.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

public enum DraftAttachmentManagerPickerType {
  CAMERA,
  GALLERY
}
