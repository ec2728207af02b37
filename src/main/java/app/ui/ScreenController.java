/*
 * Creates and drives the Screen shown inside a ScreenHost. createView picks the screen type from
 * the "screen" argument. When the SDK is disabled, the type is unknown, or creation throws or
 * returns null, it returns an empty View and tracks CREATION_FAILED. It also records the start
 * time that handleBack uses. onResume closes the host when no screen was set, so createView must
 * run before it.
 */
package app.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import log.SdkLog;

public final class ScreenController {
	public ScreenHost host;
	public Screen screen;
	public long startTime;

	public final View createView(ScreenHost activity, Bundle bundle) {
		this.host = activity;
		boolean isSdkEnabled = Sdk.instance.isEnabled();
		ScreenEvent creationFailed = ScreenEvent.CREATION_FAILED;
		if (!isSdkEnabled) {
			ScreenTracker.track(Screen.sourceOf(this.host), creationFailed);
			this.screen = null;
			return new View(this.host.getActivity());
		} else if (activity.isClosed()) {
			this.screen = null;
			return new View(this.host.getActivity());
		} else {
			String string = activity.getArguments().getString("screen");
			Screen selected;
			if ("interstitial".equals(string)) {
				selected = new InterstitialScreen(activity);
			} else if ("offerwall".equals(string)) {
				selected = new OfferwallScreen(activity);
			} else if ("app_popup".equals(string)) {
				selected = new AppPopupScreen(activity);
			} else if ("redirect".equals(string)) {
				selected = new RedirectScreen(activity);
			} else {
				selected = null;
			}
			this.screen = selected;
			Screen screen = this.screen;
			if (screen == null) {
				ScreenTracker.track(Screen.sourceOf(this.host), creationFailed);
				this.screen = null;
				return new View(this.host.getActivity());
			}
			View view;
			try {
				view = screen.createView(activity.getArguments(), bundle);
			} catch (Exception e) {
				SdkLog.logException("Creating AppBrainScreen", e);
				view = null;
			}
			if (view == null) {
				ScreenTracker.track(Screen.sourceOf(this.host), creationFailed);
				this.screen = null;
				return new View(this.host.getActivity());
			}
			// A null bundle means first creation, tracked as CREATED. On recreation the StartTime
			// stored in the bundle is read instead and CREATED is not tracked again.
			if (bundle == null) {
				this.startTime = SystemClock.elapsedRealtime();
				ScreenTracker.track(Screen.sourceOf(activity), ScreenEvent.CREATED);
			} else {
				this.startTime = bundle.getLong("StartTime");
			}
			return view;
		}
	}

	/**
	 * True when the screen handles the event itself, or blocks it within the configured time after start.
	 */
	public final boolean handleBack() {
		Screen screen = this.screen;
		if (screen != null) {
			if (!screen.handleBack()) {
				if (!this.screen.blocksBack()) {
					return false;
				}
				// With the default 3000 ms from key "bbt", a back press 2 s after start is still
				// blocked and one 3 s after start falls through.
				if (SystemClock.elapsedRealtime() >= this.startTime + RemoteConfig.getInt("bbt", 3000)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public final void onResume() {
		Screen screen = this.screen;
		if (screen == null) {
			SdkLog.checkState("Resume AppBrainScreen without screen set while SDK enabled", !Sdk.instance.isEnabled());
			this.host.close();
			return;
		}
		screen.resume();
		this.screen.onResumed();
	}
}
