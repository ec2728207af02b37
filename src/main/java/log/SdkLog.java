/*
 * Logcat helpers under one tag: errors with exceptions, failed state checks and warnings.
 */
package log;

import android.util.Log;

public final class SdkLog {
	private static final String TAG = "SdkLog";

	public static void logException(String message, Throwable t) {
		Log.e(TAG, message, t);
	}

	public static void checkState(String message, boolean ok) {
		// Only a false condition logs; nothing is thrown.
		if (!ok) {
			Log.e(TAG, message);
		}
	}

	public static void warn(String message) {
		Log.w(TAG, message);
	}
}
