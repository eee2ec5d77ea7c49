package com.quanolin.app.mobile.views.fragments.noteeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.db.AppDatabase;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/** The editor tab of a GOLD user, signed in and started from the launcher, and what it stored. */
public class EditorHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendStandIn.Account account;
    public final MainActivity main;

    public EditorHost(AppHost host) {
        // Passes a no-op, so the account holds only the user and its plan.
        this(host, account -> { });
    }

    /** beforeSignIn sets what else the server keeps for the account (e.g. settings). */
    public EditorHost(AppHost host, Consumer<BackendStandIn.Account> beforeSignIn) {
        account = host.backend.addUser("gold@example.com", "Secret123!");
        account.productPlan = "FULL_SERVICE";
        // Runs before signInAs and launch, so whatever the callback stores on the account is
        // already on the server when the app signs in and opens its screens.
        beforeSignIn.accept(account);
        AppHost.signInAs("gold@example.com", "Secret123!");
        main = AppHost.launch(MainActivity.class, null);
        AppHost.waitFor("the editor", () -> current() instanceof PremiumNoteEditorFragment);
    }

    public Fragment current() {
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_navHost);
        // The editor lives inside the nav host fragment, so the shown destination is the child
        // manager's primary navigation fragment, not a fragment of the activity's own manager.
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void tap(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the caller sees its effects as
        // soon as tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Room refuses the main thread. */
    public static <T> T db(Callable<T> query) {
        try {
            // Runs the query on a fresh single-thread executor and blocks on get. Any failure,
            // including one thrown by the query itself, becomes an AssertionError that fails the
            // test.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public List<DraftDataModel> drafts() {
        return db(() -> AppDatabase.sharedInstance(app).getDraftDao().getDraftsByUserUuid(account.uuid));
    }

    public List<DraftAttachmentDataModel> attachments(long draftId) {
        return db(() -> AppDatabase.sharedInstance(app).getDraftAttachmentDao().getAttachmentsByDraftId(draftId));
    }

    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition reads the wall clock, so this waits real time, e.g. 400 ms for the
        // recorder to capture audio, rather than advancing a looper clock.
        AppHost.waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    public static void answerLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Takes a DialogInterface button constant such as BUTTON_POSITIVE and idles the main
        // looper, so the dialog's handler has run by the time this returns.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        // Checks the view itself before its children, so the search is depth-first and returns the
        // first match in pre-order. contentEquals compares the characters whatever the
        // CharSequence type.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
