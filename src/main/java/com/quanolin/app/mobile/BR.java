/*
 * Integer constants, one per name, numbered in alphabetical order of name from 0 for _all to 35
 * for viewModel, with every value unique.
 */
package com.quanolin.app.mobile;

public class BR {
  /**
   * _all sorts ahead of all the letter-led names, so it takes 0 and the other names count upward
   * from 1.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int caption = 2;

  public static final int channel = 3;

  public static final int contact = 4;

  public static final int created = 5;

  public static final int date = 6;

  public static final int dateCreated = 7;

  public static final int dateModified = 8;

  public static final int dateUploaded = 9;

  public static final int eventHandler = 10;

  public static final int fragment = 11;

  public static final int hasAccessory = 12;

  public static final int hasTextContent = 13;

  public static final int icon = 14;

  public static final int imageCount = 15;

  public static final int isAboutMe = 16;

  public static final int isEnabled = 17;

  public static final int isFromSpecialist = 18;

  public static final int isQueuedForUpload = 19;

  public static final int isRead = 20;

  public static final int isSelectable = 21;

  public static final int isSelected = 22;

  public static final int isUrgent = 23;

  public static final int message = 24;

  public static final int player = 25;

  public static final int prettyDateTime = 26;

  public static final int recordingDuration = 27;

  public static final int self = 28;

  public static final int showsEditIcon = 29;

  public static final int status = 30;

  public static final int subTitle = 31;

  public static final int thumbBg = 32;

  public static final int title = 33;

  public static final int videoCount = 34;

  /**
   * viewModel comes last at 35, so the 36 constants fill 0 through 35 with no gaps or repeats.
   */
  public static final int viewModel = 35;
}
