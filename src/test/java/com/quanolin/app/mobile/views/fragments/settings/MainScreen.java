/*
 * Helpers the settings tests use to drive MainActivity. open() launches it, and tab() clicks a
 * bottom-navigation item and waits until the nav controller's current destination id equals that
 * item's id. tapRow() finds a shown TextView by exact text, climbs to its nearest clickable
 * ancestor and clicks that. png() makes image bytes for files the test backend serves. Searches
 * are depth-first and return the first match, so layout order decides which of two views with the
 * same text wins.
 */
package com.quanolin.app.mobile.views.fragments.settings;


import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.views.activities.main.MainActivity;


import java.io.ByteArrayOutputStream;

/** The settings-area tests' own steps on the main screen: its tabs, rows found by their text. */
public final class MainScreen {
    private MainScreen() {
    }

    /** Starts the app from its launcher; a signed-in user reaches the main screen. */
    public static MainActivity open() {
        return AppHost.launch(MainActivity.class, null);
    }

    /** Taps the bottom navigation's tab and waits for the view the tab's screen shows. */
    public static void tab(MainActivity activity, int tabId) {
        activity.getBottomNav().findViewById(tabId).performClick();
        // The menu item's view id doubles as the destination id waited for. A tab whose two ids
        // differ would never satisfy this wait.
        AppHost.waitFor("the tab's screen", () -> activity.getNavController().getCurrentDestination().getId() == tabId);
    }

    /** The TextView showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        return text(root, text, false);
    }

    /** The first shown TextView with exactly this text (inside a clickable view, if asked), or null. */
    private static TextView text(View root, String text, boolean inClickable) {
        // isShown() is false when the view or any ancestor is hidden or detached. With inClickable
        // set, a match that has no clickable ancestor is skipped, and the search goes on to later
        // siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()
                && (!inClickable || clickable(root) != null)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text, inClickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // The walk ends with null at the window's root, whose parent is not a View.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Taps the clickable row (list item, button) that shows this text, once one does: a title
     * with the same text may show first.
     */
    public static void tapRow(View root, String text) {
        // The row may appear only after data loads, so the wait comes first. The search runs again
        // for the click because the view found during the wait is not kept.
        AppHost.waitFor("a row showing " + text, () -> text(root, text, true) != null);
        clickable(text(root, text, true)).performClick();
    }

    /** A small PNG (a team file such as a company logo) of the given size. */
    public static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument. The bitmap keeps its given width,
        // which lets a test recognise it after decoding.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

}
