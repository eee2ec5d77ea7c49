package com.quanolin.app.mobile.views.fragments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The onboarding screens as a user meets them: started from the launcher, found and tapped by their texts. */
public final class Onboarding {
    public final OnboardingActivity activity;

    private Onboarding(OnboardingActivity activity) {
        this.activity = activity;
    }

    /** Starts the app from its launcher on a fresh install; the onboarding graph shows the intro. */
    public static Onboarding start() {
        return new Onboarding(AppHost.launch(OnboardingActivity.class, null));
    }

    /** The same screens after a rotation: the activity is made again from its saved state. */
    public Onboarding rotated() {
        activity.recreate();
        idle();
        for (Activity again : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (again instanceof OnboardingActivity && again != activity) {
                return new Onboarding((OnboardingActivity) again);
            }
        }
        throw new AssertionError("no onboarding screens after the rotation");
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.onboardingActivity_navHost);
    }

    /** The destination id on screen. */
    public int at() {
        idle();
        return nav().getCurrentDestination().getId();
    }

    public Fragment screen() {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.onboardingActivity_navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the view showing the text (or the clickable view holding it). */
    public void tap(String text) {
        View view = find(screen().requireView(), text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Signs in on the SSO screen's page as the person with this email would (the page's form,
     * fetched here as the WebView would, answers with a redirect to the app's callback URL), then
     * lets the screen's WebViewClient see that navigation, as the WebView does.
     */
    public void ssoSignIn(String email) throws IOException {
        WebView webView = (WebView) screen().requireView();
        String page = shadowOf(webView).getLastLoadedUrl();
        HttpUrl form = HttpUrl.get(page).newBuilder().addQueryParameter("email", email)
                .addQueryParameter("firstName", "Sam").addQueryParameter("lastName", "Crm").build();
        String callback;
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(form).build()).execute()) {
            callback = response.header("Location");
        }
        navigate(webView, callback);
    }

    /** The WebView's own part when its page navigates to the URL: it asks the WebViewClient. */
    public static void navigate(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        if (!handled) {
            webView.loadUrl(url);
        }
        idle();
    }

    /** Types into the field whose hint is given. */
    public void type(String hint, String text) {
        ((EditText) find(screen().requireView(), hint)).setText(text);
    }

    /** Types into the EditText of the TextInputLayout (or the EditText) with the id. */
    public void type(int id, String text) {
        View view = screen().requireView().findViewById(id);
        EditText field = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
        field.setText(text);
    }

    public static UserSettingsDataModel settingsOf(UserDataModel user) {
        AtomicReference<UserSettingsDataModel> settings = new AtomicReference<>();
        new UserSettingsRepository(RuntimeEnvironment.getApplication()).getUserSettings(user, settings::set);
        AppHost.waitFor("the user's settings", () -> settings.get() != null);
        return settings.get();
    }

    /** Waits for the latest dialog (a sheet, an alert) to show the text, then taps it there. */
    public void tapInDialog(String text) {
        AppHost.waitFor("\"" + text + "\" in a dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Signs in by SSO (Salesforce, from log in) as the email, and waits for the destination. */
    public static Onboarding ssoFromStart(String email, int destination) throws IOException {
        Onboarding app = start();
        app.tap("Sign In");
        app.tap("Sign in with Salesforce");
        app.ssoSignIn(email);
        AppHost.waitFor("the screen after SSO", () -> app.at() == destination);
        return app;
    }

    /** The first view under root whose text (or an empty field's hint) contains the given text. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && (((TextView) root).getText().toString().contains(text)
                || root instanceof EditText && String.valueOf(((TextView) root).getHint()).contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
