/*
 * Keeps one SdkRuntime per application context and posts work to the main thread's looper.
 */
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public final class SdkRuntime {
	/**
	 * Weak keys let a context's runtime be dropped once nothing else references that context.
	 */
	private static final Map runtimes = new WeakHashMap();

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public static synchronized SdkRuntime of(Context context) {
		// Keying by the application context makes every Activity of one app share the same
		// runtime.
		Context application = context.getApplicationContext();
		SdkRuntime runtime = (SdkRuntime) runtimes.get(application);
		if (runtime == null) {
			runtime = new SdkRuntime();
			runtimes.put(application, runtime);
		}
		return runtime;
	}
}
