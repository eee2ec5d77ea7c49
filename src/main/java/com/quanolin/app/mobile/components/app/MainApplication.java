/*
 * Process-wide entry point. onCreate stores the instance in a static field, creates the user
 * repository, history, session and secure store, turns on Crashlytics collection and plants a
 * CrashlyticsTree, then records the messaging token and an install id in History before requeueing
 * uploads. Other code reaches these objects through getInstance, which returns null until onCreate
 * has run. showInitialScreen uses the session, repository and secure store to pick the first
 * screen, and clearApplicationData wipes files, session, secure store, history and the database.
 */
package com.quanolin.app.mobile.components.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanolin.app.mobile.components.CrashlyticsTree;
import com.quanolin.app.mobile.components.networking.NoteUploader;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.AppDatabase;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.utils.DeviceUtil;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.UUID;

import timber.log.Timber;

public class MainApplication extends Application {
	private static MainApplication sInstance;
	
	private SecureStore mSecureStore;
	private Session mSession;
	private UserRepository mUserRepository;
	private History mHistory;
	
	private FirebaseAnalytics mFirebaseAnalytics;
	private FirebaseCrashlytics mFirebaseCrashlytics;
	/**
	 * Changed only through setCurrentActivity and stays null until the first call.
	 */
	private Activity mCurrentActivity = null;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Assigned before anything else so that code started later in onCreate can already reach
		// getInstance.
		sInstance = this;
		
		// Initialize Firebase
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
		
		// Property initializations
		mUserRepository = new UserRepository(this);
		mHistory = new History(getApplicationContext());
		mSession = new Session(getApplicationContext());
		mSecureStore = new SecureStore(getApplicationContext());

		mFirebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
		// Once the tree is planted, Timber.e calls such as the token-failure log below become
		// Crashlytics reports.
		Timber.plant(new CrashlyticsTree());

		// Both setup calls write into mHistory, so they have to come after it is created.
		setupFirebaseMessagingHistory();
		setupDeviceIdentifierHistory();
		// Drafts queued before the process ended are uploaded again.
		NoteUploader.sharedInstance(this).refreshJob(null);
	}
	
	public FirebaseAnalytics getAnalytics() {
		return mFirebaseAnalytics;
	}
	
	public static MainApplication getInstance() {
		return sInstance;
	}
	
	/**
	 * Builds its own FileStorageManager, Session and SecureStore instances for the wipe, but
	 * reuses mHistory and the shared database instance.
	 */
	public void clearApplicationData() {
		FileStorageManager manager = new FileStorageManager(getApplicationContext());
		manager.removeAllFiles();
		
		Session session = new Session(getApplicationContext());
		session.clear();
		
		SecureStore secureStore = new SecureStore(getApplicationContext());
		secureStore.clear();
		
		mHistory.clear();
		
		AppDatabase.sharedInstance(this).clear();
	}
	
	/**
	 * The token arrives asynchronously. On failure the exception is logged and History is left
	 * unchanged, and a null result is skipped the same way.
	 */
	private void setupFirebaseMessagingHistory() {
		FirebaseInstanceId.getInstance().getInstanceId()
			.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
				@Override
				public void onComplete(@NonNull Task<InstanceIdResult> task) {
					if (!task.isSuccessful()) {
						Timber.e(task.getException(), "getInstanceId failed");
						return;
					}
					
					// Get new Instance ID token
					InstanceIdResult instanceIdResult = task.getResult();
					if (instanceIdResult == null) {
						return;
					}
					
					String token = instanceIdResult.getToken();
					mHistory.setLastFCMToken(token);
				}
			});
	}
	
	private void setupDeviceIdentifierHistory() {
		// A new UUID is stored only when none exists yet, so the install id stays the same across
		// launches until the history is cleared.
		if (TextUtils.isEmpty(mHistory.getLastInstallIdentifier())) {
			String newIdentifier = UUID.randomUUID().toString();
			mHistory.setLastInstallIdentifier(newIdentifier);
		}
	}
	
	public void openPlayStore() {
		String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
		// Uses the market: scheme when a store app is present; otherwise it opens the same listing
		// as a web page.
		Intent intent = DeviceUtil.hasPlayStore()
			? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))
				: new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		
		// Required because startActivity is called from the application context rather than from
		// an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
	/**
	 * Runs in the callback from getCurrentUser. With no user, the target is onboarding. With a
	 * user but an empty access token, the session is ended and the target is still onboarding.
	 * With a token, the target is MainActivity. In every case fromActivity is finished afterwards.
	 */
	public void showInitialScreen(final Activity fromActivity) {
		mSession.getCurrentUser(mUserRepository, (UserDataModel user) -> {
			Intent intent = new Intent(fromActivity, OnboardingActivity.class);
			
			if (user != null) {
				final String accessToken = mSecureStore.getAccessToken(user.getUuid());
				if (TextUtils.isEmpty(accessToken)) {
					mSession.end();
				} else {
					intent = new Intent(fromActivity, MainActivity.class);
					
					// Handle data coming in from notification
					Bundle intentExtras = fromActivity.getIntent().getExtras();
					if (intentExtras != null) {
						String noteId = intentExtras.getString("noteId");
						String noteType = intentExtras.getString("type");
						
						// Extras are copied only when both noteId and type are non-empty.
						if (noteId != null && !TextUtils.isEmpty(noteId)
							&& !TextUtils.isEmpty(noteType)) {
							
							// If parsing fails, the id stays 0; for example, "abc" logs an error
							// and still forwards noteId 0 along with the notification flags.
							long noteIdLong = 0;
							try {
								noteIdLong = Long.parseLong(noteId);
							} catch (NumberFormatException ex) {
								Timber.e(ex, "Can't parse note id");
							}
							
							intent.putExtra(MainActivity.INTENT_NOTE_ID, noteIdLong);
							intent.putExtra(MainActivity.INTENT_OPENED_FROM_NOTIFICATION, true);
							intent.putExtra(MainActivity.INTENT_NOTIFICATION_TYPE, noteType);
						}
					}
					
					// Tags later crash reports with the user's uuid and full name.
					mFirebaseCrashlytics.setUserId(user.getUuid());
					mFirebaseCrashlytics.setCustomKey("fullName", user.getFullName());
				}
			}
			
			// Needed because this startActivity also runs on the application context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			fromActivity.finish();
		});
	}
	
	public Activity getCurrentActivity(){
		return mCurrentActivity;
	}
	
	public void setCurrentActivity(Activity currentActivity){
		mCurrentActivity = currentActivity;
	}
}
