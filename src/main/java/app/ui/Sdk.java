/*
 * Global switch that init turns on; init also stores the application context in AppContext for
 * later lookups.
 */
package app.ui;

import android.content.Context;

import base.AppContext;

public final class Sdk {
	public static final Sdk instance = new Sdk();
	public boolean enabled;

	public final void init(Context context) {
		AppContext.context = context.getApplicationContext();
		this.enabled = true;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}
}
