/*
 * Connects Android layout resources to the binding classes that wire each layout's views, for the
 * AndroidX data binding library. A static table turns each R.layout id into a private number from
 * 1 to 62. getDataBinder looks that number up, reads the root view's tag, picks one of two switch
 * helpers by blocks of fifty, and builds the matching binding only if the tag is the expected
 * string. getLayoutId runs the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns a binding-variable number into its name. Every table is filled once in
 * a static initialiser and never written again, and collectDependencies hands back the
 * base-adapters mapper to be consulted as well.
 */
package com.quanolin.app.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.databinding.AboutUserRecordingFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.AboutUserRecordingIntroFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.AboutUserRecordingOutroFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.ActivityForceUpdateBindingImpl;
import com.quanolin.app.mobile.databinding.ActivityMainBindingImpl;
import com.quanolin.app.mobile.databinding.ActivityNotificationsBindingImpl;
import com.quanolin.app.mobile.databinding.AudioPlayerLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.AuthHandlerFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.BigFatButtonLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.CommentItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.CrmSsoFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.DateTimeFieldLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.DraftAttachmentManagerFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.DraftEmptyStateLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.DraftItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.DraftListFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.EditProfileFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.FancyDatetimeLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.ForgotPasswordFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.FragmentAddMediaBottomDialogBindingImpl;
import com.quanolin.app.mobile.databinding.GoldSubscriptionPlanConfirmationFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.GoldSubscriptionPlanFormFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.HelpFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.HybridNoteEditorFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.IntroFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.LegalStatementsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.ListViewEditItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.ListViewItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.LoginFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NoteAttachmentsIndicatorLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.NoteCommentsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NoteContentsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NoteDetailFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NoteFilterFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NoteItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.NoteListFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.NotificationItemLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.NpsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.OtherCrmFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.PredictionContactLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.PredictionFollowupEmptyStateLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.PredictionMeetingEmptyStateLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.PredictionsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.PremiumNoteEditorFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.ProfileInfoFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.ProfileSettingsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.RegisterFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SelfServeErrorStateLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.SelfServeLoadingFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SelfServeNoteEditorFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SentEmptyStateLayoutBindingImpl;
import com.quanolin.app.mobile.databinding.SettingsFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SsoFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SsoOnboardingErrorFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SubscriptionPlanFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.SubscriptionPlanItemFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TempSfRegistrationFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TempSfRegistrationSuccessDialogFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TextContentFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TrialExpirationContinueDialogFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TrialExpirationFragmentBindingImpl;
import com.quanolin.app.mobile.databinding.TrialExpirationQuestionDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask this class for bindings, layout ids
 * and variable names. It keeps no instance state: every method reads only the static tables, so
 * any one instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for
   * a missing key and getDataBinder reads 0 as a layout it does not know. The numbers follow the
   * alphabetical order of the layout names and only serve to select switch cases below.
   */
  private static final int LAYOUT_ABOUTUSERRECORDINGFRAGMENT = 1;

  private static final int LAYOUT_ABOUTUSERRECORDINGINTROFRAGMENT = 2;

  private static final int LAYOUT_ABOUTUSERRECORDINGOUTROFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;

  private static final int LAYOUT_AUDIOPLAYERLAYOUT = 7;

  private static final int LAYOUT_AUTHHANDLERFRAGMENT = 8;

  private static final int LAYOUT_BIGFATBUTTONLAYOUT = 9;

  private static final int LAYOUT_COMMENTITEMLAYOUT = 10;

  private static final int LAYOUT_CRMSSOFRAGMENT = 11;

  private static final int LAYOUT_DATETIMEFIELDLAYOUT = 12;

  private static final int LAYOUT_DRAFTATTACHMENTMANAGERFRAGMENT = 13;

  private static final int LAYOUT_DRAFTEMPTYSTATELAYOUT = 14;

  private static final int LAYOUT_DRAFTITEMLAYOUT = 15;

  private static final int LAYOUT_DRAFTLISTFRAGMENT = 16;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 17;

  private static final int LAYOUT_FANCYDATETIMELAYOUT = 18;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 19;

  private static final int LAYOUT_FRAGMENTADDMEDIABOTTOMDIALOG = 20;

  private static final int LAYOUT_GOLDSUBSCRIPTIONPLANCONFIRMATIONFRAGMENT = 21;

  private static final int LAYOUT_GOLDSUBSCRIPTIONPLANFORMFRAGMENT = 22;

  private static final int LAYOUT_HELPFRAGMENT = 23;

  private static final int LAYOUT_HYBRIDNOTEEDITORFRAGMENT = 24;

  private static final int LAYOUT_INTROFRAGMENT = 25;

  private static final int LAYOUT_LEGALSTATEMENTSFRAGMENT = 26;

  private static final int LAYOUT_LISTVIEWEDITITEMLAYOUT = 27;

  private static final int LAYOUT_LISTVIEWITEMLAYOUT = 28;

  /**
   * Number 29; getDataBinder computes (29-1)/50 = 0 for it, so login_fragment is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 29;

  private static final int LAYOUT_NOTEATTACHMENTSINDICATORLAYOUT = 30;

  private static final int LAYOUT_NOTECOMMENTSFRAGMENT = 31;

  private static final int LAYOUT_NOTECONTENTSFRAGMENT = 32;

  private static final int LAYOUT_NOTEDETAILFRAGMENT = 33;

  private static final int LAYOUT_NOTEFILTERFRAGMENT = 34;

  private static final int LAYOUT_NOTEITEMLAYOUT = 35;

  private static final int LAYOUT_NOTELISTFRAGMENT = 36;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 37;

  private static final int LAYOUT_NPSFRAGMENT = 38;

  private static final int LAYOUT_OTHERCRMFRAGMENT = 39;

  private static final int LAYOUT_PREDICTIONCONTACTLAYOUT = 40;

  private static final int LAYOUT_PREDICTIONFOLLOWUPEMPTYSTATELAYOUT = 41;

  private static final int LAYOUT_PREDICTIONMEETINGEMPTYSTATELAYOUT = 42;

  private static final int LAYOUT_PREDICTIONSFRAGMENT = 43;

  private static final int LAYOUT_PREMIUMNOTEEDITORFRAGMENT = 44;

  private static final int LAYOUT_PROFILEINFOFRAGMENT = 45;

  private static final int LAYOUT_PROFILESETTINGSFRAGMENT = 46;

  private static final int LAYOUT_REGISTERFRAGMENT = 47;

  private static final int LAYOUT_SELFSERVEERRORSTATELAYOUT = 48;

  private static final int LAYOUT_SELFSERVELOADINGFRAGMENT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50-1)/50 = 49/50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_SELFSERVENOTEEDITORFRAGMENT = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, since (51-1)/50 = 1.
   */
  private static final int LAYOUT_SENTEMPTYSTATELAYOUT = 51;

  private static final int LAYOUT_SETTINGSFRAGMENT = 52;

  private static final int LAYOUT_SSOFRAGMENT = 53;

  private static final int LAYOUT_SSOONBOARDINGERRORFRAGMENT = 54;

  private static final int LAYOUT_SUBSCRIPTIONPLANFRAGMENT = 55;

  private static final int LAYOUT_SUBSCRIPTIONPLANITEMFRAGMENT = 56;

  private static final int LAYOUT_TEMPSFREGISTRATIONFRAGMENT = 57;

  private static final int LAYOUT_TEMPSFREGISTRATIONSUCCESSDIALOGFRAGMENT = 58;

  private static final int LAYOUT_TEXTCONTENTFRAGMENT = 59;

  private static final int LAYOUT_TRIALEXPIRATIONCONTINUEDIALOGFRAGMENT = 60;

  private static final int LAYOUT_TRIALEXPIRATIONFRAGMENT = 61;

  /**
   * 62 is the highest number. A new layout numbered 63 would still give (63-1)/50 = 1, so it would
   * need a case in internalGetViewDataBinding1 and entries in both lookup tables.
   */
  private static final int LAYOUT_TRIALEXPIRATIONQUESTIONDIALOGFRAGMENT = 62;

  /**
   * Keyed by R.layout id and valued by the private number above, with the capacity of 62 matching
   * the 62 entries put in the static block. Any layout id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Every layout listed here also has a case in one of the two helpers and a tag entry in
    // InnerLayoutIdLookup. A layout mapped here without a case would pass the tag null check in
    // getDataBinder and then come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_user_recording_fragment, LAYOUT_ABOUTUSERRECORDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_user_recording_intro_fragment, LAYOUT_ABOUTUSERRECORDINGINTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_user_recording_outro_fragment, LAYOUT_ABOUTUSERRECORDINGOUTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    // R.layout values are large, sparse resource ids. This table turns them into the dense numbers
    // 1 to 62 that the switch cases compare against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_layout, LAYOUT_AUDIOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_handler_fragment, LAYOUT_AUTHHANDLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_fat_button_layout, LAYOUT_BIGFATBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item_layout, LAYOUT_COMMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_sso_fragment, LAYOUT_CRMSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_field_layout, LAYOUT_DATETIMEFIELDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_attachment_manager_fragment, LAYOUT_DRAFTATTACHMENTMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_empty_state_layout, LAYOUT_DRAFTEMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_item_layout, LAYOUT_DRAFTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_list_fragment, LAYOUT_DRAFTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fancy_datetime_layout, LAYOUT_FANCYDATETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_media_bottom_dialog, LAYOUT_FRAGMENTADDMEDIABOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_subscription_plan_confirmation_fragment, LAYOUT_GOLDSUBSCRIPTIONPLANCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_subscription_plan_form_fragment, LAYOUT_GOLDSUBSCRIPTIONPLANFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_note_editor_fragment, LAYOUT_HYBRIDNOTEEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment, LAYOUT_INTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legal_statements_fragment, LAYOUT_LEGALSTATEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_edit_item_layout, LAYOUT_LISTVIEWEDITITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_layout, LAYOUT_LISTVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_attachments_indicator_layout, LAYOUT_NOTEATTACHMENTSINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_comments_fragment, LAYOUT_NOTECOMMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_contents_fragment, LAYOUT_NOTECONTENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_fragment, LAYOUT_NOTEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_filter_fragment, LAYOUT_NOTEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_item_layout, LAYOUT_NOTEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_list_fragment, LAYOUT_NOTELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_fragment, LAYOUT_NPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_crm_fragment, LAYOUT_OTHERCRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prediction_contact_layout, LAYOUT_PREDICTIONCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prediction_followup_empty_state_layout, LAYOUT_PREDICTIONFOLLOWUPEMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prediction_meeting_empty_state_layout, LAYOUT_PREDICTIONMEETINGEMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.predictions_fragment, LAYOUT_PREDICTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_note_editor_fragment, LAYOUT_PREMIUMNOTEEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_info_fragment, LAYOUT_PROFILEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_fragment, LAYOUT_PROFILESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_serve_error_state_layout, LAYOUT_SELFSERVEERRORSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_serve_loading_fragment, LAYOUT_SELFSERVELOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_serve_note_editor_fragment, LAYOUT_SELFSERVENOTEEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sent_empty_state_layout, LAYOUT_SENTEMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_fragment, LAYOUT_SSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_onboarding_error_fragment, LAYOUT_SSOONBOARDINGERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_plan_fragment, LAYOUT_SUBSCRIPTIONPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_plan_item_fragment, LAYOUT_SUBSCRIPTIONPLANITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sf_registration_fragment, LAYOUT_TEMPSFREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sf_registration_success_dialog_fragment, LAYOUT_TEMPSFREGISTRATIONSUCCESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_content_fragment, LAYOUT_TEXTCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_expiration_continue_dialog_fragment, LAYOUT_TRIALEXPIRATIONCONTINUEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_expiration_fragment, LAYOUT_TRIALEXPIRATIONFRAGMENT);
    // Last entry. The table now holds 62 pairs, one per constant above, and no two layouts share a
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_expiration_question_dialog_fragment, LAYOUT_TRIALEXPIRATIONQUESTIONDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for private numbers 1 to 50. Each case compares the tag with the one string
   * its layout is expected to carry, then constructs the binding from the caller's component and
   * view; any other tag throws IllegalArgumentException naming the layout and the tag received.
   * Example: number 29 with tag "layout/login_fragment_0" returns a new LoginFragmentBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder has already checked that internalId is positive and falls in this helper's
    // block. The null at the end is therefore reached only when a number from another block is
    // passed in directly.
    switch(internalId) {
      case  LAYOUT_ABOUTUSERRECORDINGFRAGMENT: {
        // equals is called on the string literal. A tag that is not a String, or is a String for
        // another layout, goes to the throw instead of raising ClassCastException. tag is never
        // null here because getDataBinder rejects null first.
        if ("layout/about_user_recording_fragment_0".equals(tag)) {
          // A new binding object is made on every call; nothing is cached or reused by this
          // mapper.
          return new AboutUserRecordingFragmentBindingImpl(component, view);
        }
        // The message includes the received tag. For example, a login_fragment view passed with
        // the about_user_recording_fragment id produces "Received: layout/login_fragment_0", which
        // shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for about_user_recording_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTUSERRECORDINGINTROFRAGMENT: {
        if ("layout/about_user_recording_intro_fragment_0".equals(tag)) {
          return new AboutUserRecordingIntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_user_recording_intro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTUSERRECORDINGOUTROFRAGMENT: {
        if ("layout/about_user_recording_outro_fragment_0".equals(tag)) {
          return new AboutUserRecordingOutroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_user_recording_outro_fragment is invalid. Received: " + tag);
      }
      // Activity layouts and fragment layouts share one table and one dispatch. The helper never
      // looks at what hosts the view, only at the number and the tag.
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      // Reusable item and widget layouts such as this one go through the same tag check as full
      // screens, so their root view also needs the expected tag.
      case  LAYOUT_AUDIOPLAYERLAYOUT: {
        if ("layout/audio_player_layout_0".equals(tag)) {
          return new AudioPlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_player_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHHANDLERFRAGMENT: {
        if ("layout/auth_handler_fragment_0".equals(tag)) {
          return new AuthHandlerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_handler_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGFATBUTTONLAYOUT: {
        if ("layout/big_fat_button_layout_0".equals(tag)) {
          return new BigFatButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_fat_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEMLAYOUT: {
        if ("layout/comment_item_layout_0".equals(tag)) {
          return new CommentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CRMSSOFRAGMENT: {
        if ("layout/crm_sso_fragment_0".equals(tag)) {
          return new CrmSsoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crm_sso_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATETIMEFIELDLAYOUT: {
        if ("layout/date_time_field_layout_0".equals(tag)) {
          return new DateTimeFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_time_field_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTATTACHMENTMANAGERFRAGMENT: {
        if ("layout/draft_attachment_manager_fragment_0".equals(tag)) {
          return new DraftAttachmentManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_attachment_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTEMPTYSTATELAYOUT: {
        if ("layout/draft_empty_state_layout_0".equals(tag)) {
          return new DraftEmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_empty_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTITEMLAYOUT: {
        if ("layout/draft_item_layout_0".equals(tag)) {
          return new DraftItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTLISTFRAGMENT: {
        if ("layout/draft_list_fragment_0".equals(tag)) {
          return new DraftListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FANCYDATETIMELAYOUT: {
        if ("layout/fancy_datetime_layout_0".equals(tag)) {
          return new FancyDatetimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fancy_datetime_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      }
      // Its tag follows the same pattern of "layout/" plus the resource name plus "_0", even
      // though this name begins with fragment_ instead of ending with it.
      case  LAYOUT_FRAGMENTADDMEDIABOTTOMDIALOG: {
        if ("layout/fragment_add_media_bottom_dialog_0".equals(tag)) {
          return new FragmentAddMediaBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_media_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDSUBSCRIPTIONPLANCONFIRMATIONFRAGMENT: {
        if ("layout/gold_subscription_plan_confirmation_fragment_0".equals(tag)) {
          return new GoldSubscriptionPlanConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_subscription_plan_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDSUBSCRIPTIONPLANFORMFRAGMENT: {
        if ("layout/gold_subscription_plan_form_fragment_0".equals(tag)) {
          return new GoldSubscriptionPlanFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_subscription_plan_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPFRAGMENT: {
        if ("layout/help_fragment_0".equals(tag)) {
          return new HelpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HYBRIDNOTEEDITORFRAGMENT: {
        if ("layout/hybrid_note_editor_fragment_0".equals(tag)) {
          return new HybridNoteEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hybrid_note_editor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFRAGMENT: {
        if ("layout/intro_fragment_0".equals(tag)) {
          return new IntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEGALSTATEMENTSFRAGMENT: {
        if ("layout/legal_statements_fragment_0".equals(tag)) {
          return new LegalStatementsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legal_statements_fragment is invalid. Received: " + tag);
      }
      // Numbers 27 and 28 belong to two layouts with similar names. Their tags differ, so a view
      // from one passed with the other's id throws here instead of binding with the wrong class.
      case  LAYOUT_LISTVIEWEDITITEMLAYOUT: {
        if ("layout/list_view_edit_item_layout_0".equals(tag)) {
          return new ListViewEditItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_edit_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEMLAYOUT: {
        if ("layout/list_view_item_layout_0".equals(tag)) {
          return new ListViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEATTACHMENTSINDICATORLAYOUT: {
        if ("layout/note_attachments_indicator_layout_0".equals(tag)) {
          return new NoteAttachmentsIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_attachments_indicator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTECOMMENTSFRAGMENT: {
        if ("layout/note_comments_fragment_0".equals(tag)) {
          return new NoteCommentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_comments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTECONTENTSFRAGMENT: {
        if ("layout/note_contents_fragment_0".equals(tag)) {
          return new NoteContentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_contents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILFRAGMENT: {
        if ("layout/note_detail_fragment_0".equals(tag)) {
          return new NoteDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEFILTERFRAGMENT: {
        if ("layout/note_filter_fragment_0".equals(tag)) {
          return new NoteFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEITEMLAYOUT: {
        if ("layout/note_item_layout_0".equals(tag)) {
          return new NoteItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTELISTFRAGMENT: {
        if ("layout/note_list_fragment_0".equals(tag)) {
          return new NoteListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
        if ("layout/notification_item_layout_0".equals(tag)) {
          return new NotificationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NPSFRAGMENT: {
        if ("layout/nps_fragment_0".equals(tag)) {
          return new NpsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERCRMFRAGMENT: {
        if ("layout/other_crm_fragment_0".equals(tag)) {
          return new OtherCrmFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_crm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREDICTIONCONTACTLAYOUT: {
        if ("layout/prediction_contact_layout_0".equals(tag)) {
          return new PredictionContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prediction_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREDICTIONFOLLOWUPEMPTYSTATELAYOUT: {
        if ("layout/prediction_followup_empty_state_layout_0".equals(tag)) {
          return new PredictionFollowupEmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prediction_followup_empty_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREDICTIONMEETINGEMPTYSTATELAYOUT: {
        if ("layout/prediction_meeting_empty_state_layout_0".equals(tag)) {
          return new PredictionMeetingEmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prediction_meeting_empty_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREDICTIONSFRAGMENT: {
        if ("layout/predictions_fragment_0".equals(tag)) {
          return new PredictionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for predictions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMNOTEEDITORFRAGMENT: {
        if ("layout/premium_note_editor_fragment_0".equals(tag)) {
          return new PremiumNoteEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_note_editor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOFRAGMENT: {
        if ("layout/profile_info_fragment_0".equals(tag)) {
          return new ProfileInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESETTINGSFRAGMENT: {
        if ("layout/profile_settings_fragment_0".equals(tag)) {
          return new ProfileSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFRAGMENT: {
        if ("layout/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFSERVEERRORSTATELAYOUT: {
        if ("layout/self_serve_error_state_layout_0".equals(tag)) {
          return new SelfServeErrorStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_serve_error_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFSERVELOADINGFRAGMENT: {
        if ("layout/self_serve_loading_fragment_0".equals(tag)) {
          return new SelfServeLoadingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_serve_loading_fragment is invalid. Received: " + tag);
      }
      // Number 50, the last case in this block.
      case  LAYOUT_SELFSERVENOTEEDITORFRAGMENT: {
        if ("layout/self_serve_note_editor_fragment_0".equals(tag)) {
          return new SelfServeNoteEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_serve_note_editor_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for any number without a case here, such as 51 to 62. getDataBinder never sends
    // those here, because it routes them to internalGetViewDataBinding1.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, but for private numbers 51 to 62 in
   * the second block of fifty. Numbers 1 to 50 match no case here and return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case here because (51-1)/50 = 1.
      case  LAYOUT_SENTEMPTYSTATELAYOUT: {
        if ("layout/sent_empty_state_layout_0".equals(tag)) {
          return new SentEmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sent_empty_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SSOFRAGMENT: {
        if ("layout/sso_fragment_0".equals(tag)) {
          return new SsoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sso_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SSOONBOARDINGERRORFRAGMENT: {
        if ("layout/sso_onboarding_error_fragment_0".equals(tag)) {
          return new SsoOnboardingErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sso_onboarding_error_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPLANFRAGMENT: {
        if ("layout/subscription_plan_fragment_0".equals(tag)) {
          return new SubscriptionPlanFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plan_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPLANITEMFRAGMENT: {
        if ("layout/subscription_plan_item_fragment_0".equals(tag)) {
          return new SubscriptionPlanItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plan_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPSFREGISTRATIONFRAGMENT: {
        if ("layout/temp_sf_registration_fragment_0".equals(tag)) {
          return new TempSfRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_sf_registration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPSFREGISTRATIONSUCCESSDIALOGFRAGMENT: {
        if ("layout/temp_sf_registration_success_dialog_fragment_0".equals(tag)) {
          return new TempSfRegistrationSuccessDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_sf_registration_success_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTCONTENTFRAGMENT: {
        if ("layout/text_content_fragment_0".equals(tag)) {
          return new TextContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALEXPIRATIONCONTINUEDIALOGFRAGMENT: {
        if ("layout/trial_expiration_continue_dialog_fragment_0".equals(tag)) {
          return new TrialExpirationContinueDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_expiration_continue_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALEXPIRATIONFRAGMENT: {
        if ("layout/trial_expiration_fragment_0".equals(tag)) {
          return new TrialExpirationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_expiration_fragment is invalid. Received: " + tag);
      }
      // Number 62, the last layout. Any higher number would reach the null below.
      case  LAYOUT_TRIALEXPIRATIONQUESTIONDIALOGFRAGMENT: {
        if ("layout/trial_expiration_question_dialog_fragment_0".equals(tag)) {
          return new TrialExpirationQuestionDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_expiration_question_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for numbers this block does not list. getDataBinder passes that null straight back
    // to its caller.
    return null;
  }

  /**
   * Resolves the private number for layoutId, requires a non-null tag on the root view, then hands
   * off to a helper. An unknown layout id returns null without reading the tag. Example: the
   * settings_fragment id gives 52, and (52-1)/50 = 1, so internalGetViewDataBinding1 checks for
   * "layout/settings_fragment_0" and builds a SettingsFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never assigned to a layout, so 0
    // marks an id this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before dispatch. A non-null tag with the wrong
      // value fails later, inside the helper, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in blocks of 50 per helper method.
      switch((localizedLayoutId-1)/50) {
        // Quotient 0 covers numbers 1 to 50. For 50, integer division gives (50-1)/50 = 49/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers 51 to 100, of which only 51 to 62 are in use. A quotient of 2 or more
        // matches neither case and falls through to the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any quotient without a case.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. A null or empty array returns null at once.
   * For a known layout id, the first view must carry a tag or a RuntimeException is thrown. After
   * these checks the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag-to-layout relationship: a tag string such as "layout/help_fragment_0" gives
   * R.layout.help_fragment. A null tag and an unknown tag both give 0, so callers cannot tell the
   * two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would find nothing either, since no null key is ever put, so this early
    // return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked before unboxing. Returning tmpVal directly while it is null
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup: 33 gives "title" and 0
   * gives "_all". A number outside 0 to 35 returns null, because SparseArray.get yields null for a
   * missing key. Unlike getLayoutId, this method substitutes no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult together with this one. The list always holds exactly one
   * entry, a new instance of the data binding library's base-adapters mapper, created on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by number. As a nested static class, it is initialised on the
   * first read of sKeys, which happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 matches keys 0 to 35, which are contiguous with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 0 maps to "_all". Keys 1 to 35 run through the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "caption");
      sKeys.put(3, "channel");
      sKeys.put(4, "contact");
      sKeys.put(5, "created");
      sKeys.put(6, "date");
      sKeys.put(7, "dateCreated");
      sKeys.put(8, "dateModified");
      sKeys.put(9, "dateUploaded");
      sKeys.put(10, "eventHandler");
      sKeys.put(11, "fragment");
      sKeys.put(12, "hasAccessory");
      sKeys.put(13, "hasTextContent");
      sKeys.put(14, "icon");
      sKeys.put(15, "imageCount");
      sKeys.put(16, "isAboutMe");
      sKeys.put(17, "isEnabled");
      sKeys.put(18, "isFromSpecialist");
      sKeys.put(19, "isQueuedForUpload");
      sKeys.put(20, "isRead");
      sKeys.put(21, "isSelectable");
      sKeys.put(22, "isSelected");
      sKeys.put(23, "isUrgent");
      sKeys.put(24, "message");
      sKeys.put(25, "player");
      sKeys.put(26, "prettyDateTime");
      sKeys.put(27, "recordingDuration");
      sKeys.put(28, "self");
      sKeys.put(29, "showsEditIcon");
      sKeys.put(30, "status");
      sKeys.put(31, "subTitle");
      sKeys.put(32, "thumbBg");
      sKeys.put(33, "title");
      sKeys.put(34, "videoCount");
      // viewModel at 35 is the highest key, so convertBrIdToString(36) returns null.
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Like InnerBrLookup, it is filled on
   * first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 62 keys, one per layout, and they match the tag literals the helper switches compare
     * against. A tag changed in one place but not the other would make getLayoutId and
     * getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each tag is "layout/" plus the resource name plus "_0", the same literal the matching case
      // checks. For example, "layout/about_user_recording_fragment_0" leads to the layout whose
      // private number is 1.
      sKeys.put("layout/about_user_recording_fragment_0", R.layout.about_user_recording_fragment);
      sKeys.put("layout/about_user_recording_intro_fragment_0", R.layout.about_user_recording_intro_fragment);
      sKeys.put("layout/about_user_recording_outro_fragment_0", R.layout.about_user_recording_outro_fragment);
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/audio_player_layout_0", R.layout.audio_player_layout);
      sKeys.put("layout/auth_handler_fragment_0", R.layout.auth_handler_fragment);
      sKeys.put("layout/big_fat_button_layout_0", R.layout.big_fat_button_layout);
      sKeys.put("layout/comment_item_layout_0", R.layout.comment_item_layout);
      sKeys.put("layout/crm_sso_fragment_0", R.layout.crm_sso_fragment);
      sKeys.put("layout/date_time_field_layout_0", R.layout.date_time_field_layout);
      sKeys.put("layout/draft_attachment_manager_fragment_0", R.layout.draft_attachment_manager_fragment);
      sKeys.put("layout/draft_empty_state_layout_0", R.layout.draft_empty_state_layout);
      sKeys.put("layout/draft_item_layout_0", R.layout.draft_item_layout);
      sKeys.put("layout/draft_list_fragment_0", R.layout.draft_list_fragment);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/fancy_datetime_layout_0", R.layout.fancy_datetime_layout);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/fragment_add_media_bottom_dialog_0", R.layout.fragment_add_media_bottom_dialog);
      sKeys.put("layout/gold_subscription_plan_confirmation_fragment_0", R.layout.gold_subscription_plan_confirmation_fragment);
      sKeys.put("layout/gold_subscription_plan_form_fragment_0", R.layout.gold_subscription_plan_form_fragment);
      sKeys.put("layout/help_fragment_0", R.layout.help_fragment);
      sKeys.put("layout/hybrid_note_editor_fragment_0", R.layout.hybrid_note_editor_fragment);
      sKeys.put("layout/intro_fragment_0", R.layout.intro_fragment);
      sKeys.put("layout/legal_statements_fragment_0", R.layout.legal_statements_fragment);
      sKeys.put("layout/list_view_edit_item_layout_0", R.layout.list_view_edit_item_layout);
      sKeys.put("layout/list_view_item_layout_0", R.layout.list_view_item_layout);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/note_attachments_indicator_layout_0", R.layout.note_attachments_indicator_layout);
      sKeys.put("layout/note_comments_fragment_0", R.layout.note_comments_fragment);
      sKeys.put("layout/note_contents_fragment_0", R.layout.note_contents_fragment);
      sKeys.put("layout/note_detail_fragment_0", R.layout.note_detail_fragment);
      sKeys.put("layout/note_filter_fragment_0", R.layout.note_filter_fragment);
      sKeys.put("layout/note_item_layout_0", R.layout.note_item_layout);
      sKeys.put("layout/note_list_fragment_0", R.layout.note_list_fragment);
      sKeys.put("layout/notification_item_layout_0", R.layout.notification_item_layout);
      sKeys.put("layout/nps_fragment_0", R.layout.nps_fragment);
      sKeys.put("layout/other_crm_fragment_0", R.layout.other_crm_fragment);
      sKeys.put("layout/prediction_contact_layout_0", R.layout.prediction_contact_layout);
      sKeys.put("layout/prediction_followup_empty_state_layout_0", R.layout.prediction_followup_empty_state_layout);
      sKeys.put("layout/prediction_meeting_empty_state_layout_0", R.layout.prediction_meeting_empty_state_layout);
      sKeys.put("layout/predictions_fragment_0", R.layout.predictions_fragment);
      sKeys.put("layout/premium_note_editor_fragment_0", R.layout.premium_note_editor_fragment);
      sKeys.put("layout/profile_info_fragment_0", R.layout.profile_info_fragment);
      sKeys.put("layout/profile_settings_fragment_0", R.layout.profile_settings_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/self_serve_error_state_layout_0", R.layout.self_serve_error_state_layout);
      sKeys.put("layout/self_serve_loading_fragment_0", R.layout.self_serve_loading_fragment);
      sKeys.put("layout/self_serve_note_editor_fragment_0", R.layout.self_serve_note_editor_fragment);
      sKeys.put("layout/sent_empty_state_layout_0", R.layout.sent_empty_state_layout);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/sso_fragment_0", R.layout.sso_fragment);
      sKeys.put("layout/sso_onboarding_error_fragment_0", R.layout.sso_onboarding_error_fragment);
      sKeys.put("layout/subscription_plan_fragment_0", R.layout.subscription_plan_fragment);
      sKeys.put("layout/subscription_plan_item_fragment_0", R.layout.subscription_plan_item_fragment);
      sKeys.put("layout/temp_sf_registration_fragment_0", R.layout.temp_sf_registration_fragment);
      sKeys.put("layout/temp_sf_registration_success_dialog_fragment_0", R.layout.temp_sf_registration_success_dialog_fragment);
      sKeys.put("layout/text_content_fragment_0", R.layout.text_content_fragment);
      sKeys.put("layout/trial_expiration_continue_dialog_fragment_0", R.layout.trial_expiration_continue_dialog_fragment);
      sKeys.put("layout/trial_expiration_fragment_0", R.layout.trial_expiration_fragment);
      // Last of the 62 tags. Through R.layout.trial_expiration_question_dialog_fragment, it pairs
      // with private number 62 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/trial_expiration_question_dialog_fragment_0", R.layout.trial_expiration_question_dialog_fragment);
    }
  }
}
