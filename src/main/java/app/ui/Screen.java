/*
 * Base for screens run by a ScreenHost: subclasses build their view from the arguments and may
 * override back handling and resume hooks.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public abstract class Screen {
	public final ScreenHost host;

	public Screen(ScreenHost host) {
		this.host = host;
	}

	public static String sourceOf(ScreenHost host) {
		// The "screen" argument names which screen the host should run.
		return host.getArguments().getString("screen");
	}

	public abstract View createView(Bundle arguments, Bundle saved);

	public boolean handleBack() {
		return false;
	}

	public boolean blocksBack() {
		return false;
	}

	public void resume() {
	}

	public void onResumed() {
	}

	/**
	 * Opens the "url" argument with ACTION_VIEW before closing, so the new activity is launched
	 * while the host finishes.
	 */
	public final void openUrlAndClose() {
		String url = this.host.getArguments().getString("url");
		this.host.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		this.host.close();
	}
}
