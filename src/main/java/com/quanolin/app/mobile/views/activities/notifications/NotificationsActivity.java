/*
 * Shows the current user's remote notifications in a full-screen list and acts on taps. onCreate
 * binds the layout and view model, installs a NotificationsAdapter with an empty list, then
 * observes the LiveData handed back by fetchNotifications, so each change replaces the list. A tap
 * marks the notification read through the view model. Only after that completes does a
 * note-comment notification relaunch MainActivity with extras naming the note.
 */
package com.quanolin.app.mobile.views.activities.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.ActivityNotificationsBinding;
import com.quanolin.app.mobile.models.RemoteNotificationMetadataModel;
import com.quanolin.app.mobile.models.RemoteNotificationType;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import java.util.Collections;

public class NotificationsActivity extends AppCompatActivity
implements NotificationsAdapter.NotificationsAdapterListener {

    //------------------------------------------------------------------------------//
    // Members                                                                      //
    //------------------------------------------------------------------------------//

    //----------------------------------------//
    // Observer props                         //
    //----------------------------------------//

    private NotificationsViewModel mViewModel;

    //----------------------------------------//
    // Children View Components               //
    //----------------------------------------//

    private View mRootView;
    private RecyclerView mRecyclerView;
    private NotificationsAdapter mAdapter;

    //------------------------------------------------------------------------------//
    // Lifecycle methods                                                            //
    //------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView below, or Android throws; these
        // calls drop the title and make the window fullscreen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        ActivityNotificationsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        // Makes LiveData bound in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        mRootView = binding.getRoot();
        mViewModel = ViewModelProviders.of(this).get(NotificationsViewModel.class);
        binding.setActivity(this);
        binding.setViewModel(mViewModel);

        mRecyclerView = mRootView.findViewById(R.id.notificationsActivity_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts empty, so the list shows zero items until the first LiveData value arrives; the
        // listener is set before attaching so rows get a click handler when they bind.
        mAdapter = new NotificationsAdapter(Collections.emptyList());
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The callback delivers LiveData rather than a list; observing it with this activity as
        // owner keeps the list updated until the activity is destroyed. No callback comes when
        // there is no current user, and the list then stays empty.
        mViewModel.fetchNotifications(data -> {
           data.observe(this, notifications -> mAdapter.refreshDataSet(notifications));
        });
    }

    //------------------------------------------------------------------------------//
    // Event methods                                                                //
    //------------------------------------------------------------------------------//

    public void onReadAllButtonClicked() {
        mViewModel.markAllAsRead();
    }

    //------------------------------------------------------------------------------//
    // NotificationsAdapterListener Methods                                         //
    //------------------------------------------------------------------------------//

    @Override
    public void onItemClicked(RemoteNotificationDataModel notif, int position) {
        // Navigation waits inside the markAsRead callback, so it only happens once the view model
        // reports the notification marked read.
        mViewModel.markAsRead(notif, () -> {
            RemoteNotificationMetadataModel meta = notif.getData();
            // A notification without metadata or a note id is still marked read but opens nothing.
            if (meta != null && meta.getNoteId() != null) {
                RemoteNotificationType notifType = meta.getType();
                switch (notifType) {
                    case NOTE_COMMENT:
                        // These extras are exactly what MainActivity.setupNotificationHandler
                        // checks: the opened-from-notification flag, the type as a string for
                        // valueOf, and the note id.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra(MainActivity.INTENT_NOTE_ID, meta.getNoteId());
                        intent.putExtra(MainActivity.INTENT_OPENED_FROM_NOTIFICATION, true);
                        intent.putExtra(MainActivity.INTENT_NOTIFICATION_TYPE, notifType.toString());
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so a new MainActivity is created and its onCreate
                        // reads these extras.
                        this.finishAffinity();
                        this.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
