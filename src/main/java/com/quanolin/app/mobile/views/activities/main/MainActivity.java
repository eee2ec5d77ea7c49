/*
 * Hosts the app's main navigation. onCreate binds the layout to a MainActivityViewModel, then
 * setup wires the bottom navigation to the NavController and redirects the premium editor to the
 * plan's editor. It also observes draft and remote-notification counts, starts the shared settings
 * refresh timer and, when launched from a notification, jumps to the note it names. The view model
 * is the shared state: lifecycle callbacks and the NeedInfoNoteCountListener callback push counts
 * and the header logo into it, and the layout reads it through data binding. onDestroy removes the
 * observer from the timer that setup starts.
 */
package com.quanolin.app.mobile.views.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.timers.SettingsRefreshTimer;
import com.quanolin.app.mobile.databinding.ActivityMainBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.RemoteNotificationType;
import com.quanolin.app.mobile.views.activities.BaseActivity;
import com.quanolin.app.mobile.views.activities.notifications.NotificationsActivity;
import com.quanolin.app.mobile.views.components.utils.CustomBottomNavigationView;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragmentDirections;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements NeedInfoNoteCountListener {

    //------------------------------------------------------------------------------//
    // Constants                                                                    //
    //------------------------------------------------------------------------------//

    public static final String INTENT_NOTE_ID = "com.pleasedo.quanolin." + MainActivity.class.getName() + ".NoteId";
    /**
     * These and INTENT_NOTE_ID are extra keys built from a fixed prefix plus this class name;
     * NotificationsActivity writes them and setupNotificationHandler reads them back, so both
     * sides match only by using these constants.
     */
    public static final String INTENT_OPENED_FROM_NOTIFICATION = "com.pleasedo.quanolin." + MainActivity.class.getName() + ".OpenedFromNotification";
    public static final String INTENT_NOTIFICATION_TYPE = "com.pleasedo.quanolin." + MainActivity.class.getName() + ".NotificationType";

    //------------------------------------------------------------------------------//
    // Members                                                                      //
    //------------------------------------------------------------------------------//

    //----------------------------------------//
    // Observer props                         //
    //----------------------------------------//

    private MainActivityViewModel mViewModel;

    //----------------------------------------//
    // Children view components               //
    //----------------------------------------//

    private NavController mNavController;
    private CustomBottomNavigationView mBottomNav;
    /**
     * Editor destination for the user's plan; it starts as the premium editor, so openPlanEditor
     * redirects nothing until fetchEditorDestinationId delivers the real id.
     */
    private int mEditorDestinationId = R.id.destination_premiumNoteEditor;

    //------------------------------------------------------------------------------//
    // Lifecycle methods                                                            //
    //------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Lets LiveData bound in the layout update the views in step with this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned when the activity is recreated after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(MainActivityViewModel.class);
        binding.setActivity(this);
        binding.setViewModel(mViewModel);
        mViewModel.shouldSendFeedback(binding.getActivity());
        // Setup runs only after the view model is created and bound, because the setup steps call
        // into mViewModel.
        this.setup();
        // Keeps the display on for as long as this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both are re-read on every return to the foreground, not only on creation.
        mViewModel.refreshCompanyHeaderLogo();
        mViewModel.fetchNeedInfoCount();
        // Resume here pairs with Background in onPause, so analytics get one event per foreground
        // and background switch.
        Amplitude.logEvent(EventType.Resume.label);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Amplitude.logEvent(EventType.Background.label);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer from the shared timer that setupTimers started; the timer is
        // fetched again through sharedInstance rather than kept in a field.
        SettingsRefreshTimer.sharedInstance(this.getApplication()).removeObserver();
    }

    //------------------------------------------------------------------------------//
    // Methods                                                                      //
    //------------------------------------------------------------------------------//

    //----------------------------------------//
    // Setup methods                          //
    //----------------------------------------//

    private void setup() {
        // Bottom nav must come first because it sets mNavController, which setupEditor and
        // setupNotificationHandler navigate with.
        this.setupBottomNav();
        this.setupEditor();
        this.setupBadgeCounters();
        this.setupTimers();
        this.setupNotificationHandler();
    }

    private void setupBottomNav() {
        mNavController = Navigation.findNavController(this, R.id.mainActivity_navHost);
        mBottomNav = findViewById(R.id.mainActivity_bottomNav);
        mBottomNav.attachToNavController(mNavController);

        Guideline sentBadgeGuideline = findViewById(R.id.mainActivity_sentBadgeGuideline);
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) sentBadgeGuideline.getLayoutParams();
        // Places the sent-badge guideline at 38% of its parent, overriding the layout file's
        // guidePercent; setLayoutParams applies the changed params.
        params.guidePercent = 0.38f;
        sentBadgeGuideline.setLayoutParams(params);
    }

    /**
     * The editor tab (and every way back to the editor) opens the editor of the user's product
     * plan: where the premium editor opens for a self-serve or hybrid user, that plan's editor
     * replaces it.
     */
    private void setupEditor() {
        // Registered before the plan's editor id is known; until the fetch returns, the check in
        // openPlanEditor does nothing.
        mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> openPlanEditor(destination));
        mViewModel.fetchEditorDestinationId(destinationId -> {
            mEditorDestinationId = destinationId;
            // The user may already be on the premium editor when the id arrives, so the current
            // destination is checked once right away instead of waiting for the next change.
            openPlanEditor(mNavController.getCurrentDestination());
        });
    }

    private void openPlanEditor(NavDestination destination) {
        // Example: with mEditorDestinationId set to another editor's id, arriving at the premium
        // editor navigates there; the new destination is not the premium one, so the listener does
        // not redirect again.
        if (destination != null && destination.getId() == R.id.destination_premiumNoteEditor
                && mEditorDestinationId != R.id.destination_premiumNoteEditor) {
            // popUpTo the premium editor, inclusive, removes it from the back stack, so Back does
            // not land on it and trigger another redirect.
            mNavController.navigate(mEditorDestinationId, null, new NavOptions.Builder()
                    .setPopUpTo(R.id.destination_premiumNoteEditor, true).build());
        }
    }

    private void setupBadgeCounters() {
        // Each fetch hands back a LiveData observed with this activity as owner, so updates stop
        // once it is destroyed; each draft count is stored with setDraftCount and also passed to
        // sendDraftCount.
        mViewModel.fetchDraftCount(data -> {
            data.observe(this, dataInt -> {
                mViewModel.setDraftCount(dataInt);
                mViewModel.sendDraftCount(dataInt);
            });
        });

        mViewModel.fetchRemoteNotificationsCount(data -> {
            data.observe(this, dataInt -> {
                mViewModel.setRemoteNotificationsCount(dataInt);
            });
        });
    }

    private void setupTimers() {
        SettingsRefreshTimer timer = SettingsRefreshTimer.sharedInstance(this.getApplication());
        // Both calls act on the shared instance; each successful refresh reloads the header logo.
        timer.start();
        timer.onSuccess(() -> mViewModel.refreshCompanyHeaderLogo());
    }

    private void setupNotificationHandler() {
        Bundle intentBundle = this.getIntent().getExtras();
        // Only launches flagged as opened from a notification are handled; getBoolean returns
        // false when the key is absent, as on a normal launch.
        if (intentBundle != null && intentBundle.getBoolean(INTENT_OPENED_FROM_NOTIFICATION)) {
            String notifTypeStr = intentBundle.getString(INTENT_NOTIFICATION_TYPE);

            try {
                // valueOf needs an exact enum constant name; an unknown string throws
                // IllegalArgumentException, which is caught below, so the activity opens without
                // navigating.
                RemoteNotificationType notifType = RemoteNotificationType.valueOf(notifTypeStr);
                // Bundle.getLong returns 0 when no note id was put in.
                long noteId = intentBundle.getLong(INTENT_NOTE_ID);
                // Only NOTE_COMMENT navigates; every other type leaves the start destination
                // showing.
                switch (notifType) {
                    case NOTE_COMMENT:
                        PremiumNoteEditorFragmentDirections.ActionPremiumNoteEditorToNoteDetail action =
                                PremiumNoteEditorFragmentDirections.actionPremiumNoteEditorToNoteDetail();
                        action.setNoteId(noteId);
                        action.setDefaultsToContent(false);
                        // This runs only from onCreate, once per created instance, which is why
                        // NotificationsActivity finishes the task before starting this activity.
                        mNavController.navigate(action);
                        break;
                    default:
                        break;
                }
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Unknown notification type");
            }
        }
    }

    //----------------------------------------//
    // Getters                                //
    //----------------------------------------//

    public NavController getNavController() {
        return mNavController;
    }

    public CustomBottomNavigationView getBottomNav() {
        return mBottomNav;
    }

    //----------------------------------------//
    // Events                                 //
    //----------------------------------------//

    public void onNotificationButtonClicked() {
        // Opens the notifications list as a separate activity on top of this one.
        this.startActivity(new Intent(this, NotificationsActivity.class));
    }

    //------------------------------------------------------------------------------//
    // NeedInfoNoteCountListener Methods                                            //
    //------------------------------------------------------------------------------//

    @Override
    public void onNeedInfoNotesCounted(int count) {
        // Implemented so a caller can report the count; the value is only stored in the view
        // model.
        mViewModel.setNeedInfoCount(count);
    }
}
