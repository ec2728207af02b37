/*
 * Reads integer settings from the "remote_config" shared preferences through AppContext, which
 * Sdk.init must set first.
 */
package app.ui;

import android.content.Context;

import base.AppContext;

public final class RemoteConfig {
	public static int getInt(String key, int defaultValue) {
		return AppContext.get().getSharedPreferences("remote_config", Context.MODE_PRIVATE).getInt(key, defaultValue);
	}
}
