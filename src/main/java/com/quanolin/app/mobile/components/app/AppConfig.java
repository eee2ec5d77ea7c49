/*
 * Compile-time constants grouped by concern in nested holder classes: identity and store links,
 * backend URLs, form-field limits, security switches, timer durations, attachment file settings
 * and note upload limits. Several values are derived from BuildConfig, so changing the application
 * id or API host there also changes the URLs and file-provider authority here.
 */
package com.quanolin.app.mobile.components.app;

import android.text.format.DateUtils;

import com.quanolin.app.mobile.BuildConfig;

public class AppConfig {
	public static final String IDENTITY = BuildConfig.APPLICATION_ID;
	public static final String STORE_URL = "https://play.google.com/store/apps/details?id=" + IDENTITY;
	
	/**
	 * Derived from the application id, giving com.pleasedo.quanolin.fileprovider for this build.
	 */
	public static final String FILE_PROVIDER = IDENTITY + ".fileprovider";
	public static final String TERMS_OF_USE_URL = "https://notesassistant.example/terms-of-service/";
	public static final String PRIVACY_STATEMENT_URL = "https://notesassistant.example/privacy-policy/";
	
	public static final class Api {
		/**
		 * All three endpoints share API_HOSTNAME and the same backend path prefix; the REST and
		 * file URLs use https, while the websocket uses wss.
		 */
		public static final String BASE_REST_URL = "https://" + BuildConfig.API_HOSTNAME + "/dana-mobile-backend/rest/v2/";
		public static final String BASE_FILES_URL = "https://" + BuildConfig.API_HOSTNAME + "/dana-mobile-backend/client-portal/files/";
		public static final String BASE_WEBSOCKET_URL = "wss://" + BuildConfig.API_HOSTNAME + "/dana-mobile-backend/websocket/v1/speak";
	}
	
	public static final class Email {
		public static final String CRM_SALES = "crmsales@notesassistant.example";
	}
	
	public static final class FormFields {
		public static final int MAX_EMAIL_CHARS = 255;
		public static final int MAX_PASSWORD_CHARS = 16;
		public static final int MIN_PASSWORD_CHARS = 8;
		public static final int MAX_FIRST_NAME_CHARS = 64;
		public static final int MAX_LAST_NAME_CHARS = 64;
		public static final int MAX_PHONE_NUMBER_CHARS = 255;
		public static final int MAX_TEXT_CONTENT_CHARS = 4000;
	}
	
	/**
	 * Mirrors the build flags so callers read them from one place; in this release build all three
	 * are false.
	 */
	public static final class Security {
		public static final boolean IS_LOGGING_ENABLED = BuildConfig.SECURITY_IS_LOGGING_ENABLED;
		public static final boolean IS_ROOT_ALLOWED = BuildConfig.SECURITY_IS_ROOT_ALLOWED;
		public static final boolean IS_SCREENSHOT_ALLOWED = BuildConfig.SECURITY_IS_SCREENSHOT_ALLOWED;
		public static final int MAX_FAILED_LOGIN_ATTEMPTS = 3;
		public static final int MAX_CONSECUTIVE_FAILED_LOGIN_ATTEMPTS = 10;
		public static final int MAX_CREDENTIAL_UNLOCK_ATTEMPTS = 3;
	}
	
	public static final class Timers {
		/**
		 * DateUtils constants are in milliseconds, so 30 minutes is 30 × 60,000 = 1,800,000 ms.
		 */
		public static final long MAX_DRAFT_LIST_LOCK_TIMEOUT = 30 * DateUtils.MINUTE_IN_MILLIS;
		public static final long MAX_SETTINGS_REFRESH_TIMEOUT = 5 * DateUtils.MINUTE_IN_MILLIS;
		public static final long MAX_NOTE_LIST_LOCK_TIMEOUT = 30 * DateUtils.MINUTE_IN_MILLIS;
		public static final long MAX_IDLE_SESSION_TIMEOUT = 30 * DateUtils.MINUTE_IN_MILLIS;
		/**
		 * Declared as int, so MINUTE_IN_MILLIS, a long, is cast first; 15 × 60,000 = 900,000 ms
		 * fits well within int range.
		 */
		public static final int FAILED_LOGIN_ATTEMPT_GRACE_PERIOD = 15 * ((int)DateUtils.MINUTE_IN_MILLIS);
		/**
		 * 24 × 3,600,000 = 86,400,000 ms, one day.
		 */
		public static final long TEMP_FILE_MAX_AGE = 24 * DateUtils.HOUR_IN_MILLIS;
		public static final long TEMP_FILE_CLEANUP_TIME_OFFSET = DateUtils.HOUR_IN_MILLIS;
		public static final long MAX_VERSION_CHECK_TIMEOUT = 24 * DateUtils.HOUR_IN_MILLIS;
	}
	
	public static final class Attachment {
		public static final int THUMBNAIL_IMAGE_SIZE = 300;
		
		/**
		 * Image, Recording and Video are inner rather than static classes, but because they hold
		 * only compile-time constants, callers can still reach them statically, for example
		 * AppConfig.Attachment.Image.QUALITY.
		 */
		public final class Image {
			public static final int QUALITY = 80;
			public static final String FILE_EXTENSION = ".jpg";
			public static final String THUMBNAIL_PREFIX = "thumb-";
			public static final String MIME_TYPE = "image/jpeg";
		}
		
		public final class Recording {
			public static final String MIME_TYPE = "audio/x-wav";
			public static final String FILE_EXTENSION = ".wav";
		}
		
		public final class Video {
			public static final String MIME_TYPE = "video/mp4";
			public static final String FILE_EXTENSION = ".mp4";
			public static final String POSTER_PREFIX = "poster-";
		}
	}
	
	public static final class Note {
		public static final int MAX_FILE_ATTACHMENTS = 20;
		public static final int UPLOAD_RETRY_DELAY = 1;
		public static final int UPLOAD_RETRY_TIMES = 5;
	}
}
