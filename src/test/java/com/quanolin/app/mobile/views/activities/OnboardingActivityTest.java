/*
 * Launches OnboardingActivity with no signed-in user and checks that its nav host starts on the
 * intro destination. It also checks that the visible view tree shows both the "Sign In" and
 * "Create an Account" labels, gathered by a recursive walk from the decor view.
 */
package com.quanolin.app.mobile.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Onboarding shell: a fresh install starts on the intro screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void freshInstallShowsTheIntroScreen() {
        OnboardingActivity onboarding = AppHost.launch(OnboardingActivity.class, null);
        assertEquals(R.id.destination_intro,
                Navigation.findNavController(onboarding, R.id.onboardingActivity_navHost).getCurrentDestination().getId());
        List<String> texts = new ArrayList<>();
        collectTexts(onboarding.getWindow().getDecorView(), texts);
        // Passing the gathered list as the message makes a failure show every text that was found
        // on screen.
        assertTrue(texts.toString(), texts.contains("Sign In") && texts.contains("Create an Account"));
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // or gone containers are never collected, even when the children themselves are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
