package com.quanolin.app.mobile.components.timers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SettingsRefreshTimerTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void everyFewMinutesTheSettingsAreStoredAndTheHeaderLogoFollows() {
        BackendStandIn.Account account = host.signIn("gil@firm.example", "Secret123");
        MainActivity activity = MainScreen.open();
        // The header logo is taken as the first child of the top bar, so a layout that puts
        // another view first would break this lookup.
        ImageView header = (ImageView) ((ViewGroup) activity.findViewById(R.id.mainActivity_topBar)).getChildAt(0);

        // The team sets a header logo on the server; the app learns of it on the next refresh.
        account.altLogo = host.backend.addTeamFile("header.png", "image/png", MainScreen.png(9, 4));
        // idleFor moves the paused main looper's clock forward and runs every delayed post due
        // within those five minutes; plain idle() would leave a timer's later post unrun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        AppHost.waitFor("the header logo", () -> {
            Drawable d = header.getDrawable();
            // The width 9 is the first argument given to MainScreen.png above, which tells the new
            // bitmap apart from any drawable shown before.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 9;
        });
        AtomicReference<UserSettingsDataModel> stored = new AtomicReference<>();
        // The repository answers through a callback, so the result is caught in an AtomicReference
        // and polled by waitFor instead of being read straight after the call.
        new UserSettingsRepository(activity.getApplication()).getUserSettings(AppHost.currentUser(), stored::set);
        AppHost.waitFor("the stored settings", () -> stored.get() != null);
        assertEquals(account.altLogo, stored.get().getAltLogo());
    }
}
