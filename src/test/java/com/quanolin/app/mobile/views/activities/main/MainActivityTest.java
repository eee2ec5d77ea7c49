package com.quanolin.app.mobile.views.activities.main;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen, reached from the launcher by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void editorTabOpensTheEditorOfTheUsersPlan() {
        Object[][] plans = {{"FULL_SERVICE", PremiumNoteEditorFragment.class},
                {"HYBRID", HybridNoteEditorFragment.class}, {"SELF_SERVE", SelfServeNoteEditorFragment.class}};
        for (Object[] plan : plans) {
            Class<?> editor = (Class<?>) plan[1];
            String email = plan[0].toString().toLowerCase() + "@team.example";
            host.backend.addUser(email, "Secret123!").productPlan = plan[0].toString();
            AppHost.signInAs(email, "Secret123!");
            MainActivity main = AppHost.launch(MainActivity.class, null);
            AppHost.waitFor("the plan's editor", () -> editor.isInstance(shownFragment(main)));

            main.getBottomNav().setSelectedItemId(R.id.destination_help);
            AppHost.waitFor("help", () -> main.getNavController().getCurrentDestination().getId() == R.id.destination_help);
            main.getBottomNav().setSelectedItemId(R.id.destination_premiumNoteEditor);
            AppHost.waitFor("the plan's editor again", () -> editor.isInstance(shownFragment(main)));
            assertEquals(plan[0] + " editor", editor, shownFragment(main).getClass());
        }
    }

    static Fragment shownFragment(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
