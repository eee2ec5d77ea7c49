/*
 * Drives the main screen the way a signed-in user reaches it. One test goes through the onboarding
 * login form and checks the bottom tabs, the feedback dialog, the team logo in the top bar, and
 * three badge counts. The other cycles through three product plans and checks that the editor tab
 * always opens that plan's editor fragment, even after leaving the tab and coming back. Helpers
 * find views by walking the window's view tree, by their text, or through the nav host's child
 * fragment manager.
 */
package com.quanolin.app.mobile.views.activities.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.RemoteNotificationRepository;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.components.TextBadge;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen, reached from the launcher by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void signedInUserSeesTabsBadgesTeamLogoAndTheFeedbackDialog() {
        Application app = RuntimeEnvironment.getApplication();
        BackendStandIn.Account account = host.backend.addUser("gold@team.example", "Secret123!");
        // The FULL_SERVICE plan and an account backdated by eight days (created is in
        // milliseconds) make up the setup under which the feedback dialog is expected below.
        account.productPlan = "FULL_SERVICE";
        account.created -= Duration.ofDays(8).toMillis();
        account.altLogo = host.backend.addTeamFile("logo.png", "image/png", MainScreen.png(40, 20));
        // This single NEED INFO note is what makes the need-info badge read "1" later on.
        host.backend.addNote("gold@team.example", "Visit", "NEED INFO", "APP");

        MainActivity main = signInThroughTheLoginScreen("gold@team.example", "Secret123!");
        Menu tabs = main.getBottomNav().getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) titles.add(tabs.getItem(i).getTitle().toString());
        assertEquals(Arrays.asList("Drafts", "Sent", "New note", "Settings", "Help"), titles);
        AppHost.waitFor("the feedback dialog", () -> main.getNavController().getCurrentDestination().getId() == R.id.npsFragment);
        // logoWidth returns -1 until a bitmap is shown, so the wait only ends once the
        // 40-pixel-wide team file is on screen.
        AppHost.waitFor("the team logo", () -> logoWidth(main) == 40);

        // One draft and one remote notification for this user, together with the NEED INFO note
        // from above, are expected to bring all three badges to "1".
        new DraftRepository(app).insert(new DraftDataModel(account.uuid));
        new RemoteNotificationRepository(app).insert(new RemoteNotificationDataModel(account.uuid));
        AppHost.waitFor("the badges", () -> badges(main).equals(Arrays.asList("1", "1", "1")));
        // The settings timer's refresh is SettingsRefreshTimerTest's.
    }

    @Test
    public void editorTabOpensTheEditorOfTheUsersPlan() {
        // Each row pairs a plan name with the editor fragment class that plan must open.
        Object[][] plans = {{"FULL_SERVICE", PremiumNoteEditorFragment.class},
                {"HYBRID", HybridNoteEditorFragment.class}, {"SELF_SERVE", SelfServeNoteEditorFragment.class}};
        for (Object[] plan : plans) {
            Class<?> editor = (Class<?>) plan[1];
            String email = plan[0].toString().toLowerCase() + "@team.example";
            host.backend.addUser(email, "Secret123!").productPlan = plan[0].toString();
            AppHost.signInAs(email, "Secret123!");
            MainActivity main = AppHost.launch(MainActivity.class, null);
            AppHost.waitFor("the plan's editor", () -> editor.isInstance(shownFragment(main)));

            // Leaving for Help and then selecting destination_premiumNoteEditor again checks that
            // returning to the editor tab picks the plan's editor once more; that same item id is
            // used for every plan.
            main.getBottomNav().setSelectedItemId(R.id.destination_help);
            AppHost.waitFor("help", () -> main.getNavController().getCurrentDestination().getId() == R.id.destination_help);
            main.getBottomNav().setSelectedItemId(R.id.destination_premiumNoteEditor);
            AppHost.waitFor("the plan's editor again", () -> editor.isInstance(shownFragment(main)));
            assertEquals(plan[0] + " editor", editor, shownFragment(main).getClass());
        }
    }

    /** From the launcher: intro, log in with email and password, then the main screen. */
    static MainActivity signInThroughTheLoginScreen(String email, String password) {
        // Login starts MainActivity only through an intent, which nextStartedActivity captures and
        // setup() then builds, so the returned activity is fully created and resumed.
        OnboardingActivity onboarding = AppHost.launch(OnboardingActivity.class, null);
        View screen = onboarding.getWindow().getDecorView();
        tap(screen, "Sign In");
        AppHost.waitFor("the login screen", () -> onboarding.findViewById(R.id.loginFragment_emailTextInputLayout) != null);
        tap(screen, "Sign in with email and password");
        ((TextInputLayout) onboarding.findViewById(R.id.loginFragment_emailTextInputLayout)).getEditText().setText(email);
        ((TextInputLayout) onboarding.findViewById(R.id.loginFragment_passwordTextInputLayout)).getEditText().setText(password);
        tap(screen, onboarding.getString(R.string.str_login));
        Intent next = AppHost.nextStartedActivity("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static void tap(View screen, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText can match labels that merely contain the text, so the loop below
        // clicks only the first shown view whose text is exactly equal.
        screen.findViewsWithText((ArrayList<View>) (ArrayList<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // Nothing shown has exactly this text, so the test stops here instead of going on with a
        // tap that never happened.
        throw new AssertionError("nothing on screen shows " + text);
    }

    /** The badges' texts, shown or not: unread notifications, need-info notes, drafts. */
    private static List<String> badges(MainActivity main) {
        List<String> texts = new ArrayList<>();
        collectBadges(main.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectBadges(View view, List<String> texts) {
        if (view instanceof TextBadge) {
            // A badge that is not visible counts as "0", so the list always holds one entry per
            // TextBadge in depth-first order.
            texts.add(view.getVisibility() == View.VISIBLE ? ((TextView) ((TextBadge) view).getChildAt(0)).getText().toString() : "0");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectBadges(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static int logoWidth(MainActivity main) {
        ImageView logo = (ImageView) ((ViewGroup) main.findViewById(R.id.mainActivity_topBar)).getChildAt(0);
        Drawable drawable = logo.getDrawable();
        // -1 stands for "no bitmap yet" and can never equal a real width, so a waitFor that
        // compares against a width keeps polling.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    static Fragment shownFragment(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_navHost);
        // The nav host's child fragment manager keeps the destination on screen as its primary
        // navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
