/*
 * Static holder for the application context; it is null until Sdk.init runs.
 */
package base;

import android.content.Context;

public final class AppContext {
	public static Context context;

	public static Context get() {
		return context;
	}
}
