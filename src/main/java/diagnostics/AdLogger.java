package diagnostics;

import android.util.Log;

public final class AdLogger {
	public static void warn(String message) {
		Log.w("AdLogger", message);
	}
}
