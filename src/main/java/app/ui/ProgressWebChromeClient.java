/*
 * WebChromeClient for the offerwall screen. It swallows console messages, confirms JavaScript
 * alerts at once without showing a dialog, and posts a DispatchRunnable for progress above a
 * remotely configured threshold.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import common.SdkRuntime;
import tasks.DispatchRunnable;

public final class ProgressWebChromeClient extends WebChromeClient {
	public final OfferwallScreen screen;
	public final int progressThreshold;
	public ProgressWebChromeClient(OfferwallScreen offerwallScreen) {
		this.screen = offerwallScreen;
		// Read from key "ophs" with 20 as the default; then progress 21 and every later report
		// above it each post a new runnable.
		this.progressThreshold = RemoteConfig.getInt("ophs", 20);
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		consoleMessage.sourceId();
		consoleMessage.lineNumber();
		consoleMessage.message();
		return true;
	}

	@Override
	public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
		jsResult.confirm();
		return true;
	}

	@Override
	public final void onProgressChanged(WebView webView, int i) {
		if (i > this.progressThreshold) {
			SdkRuntime.post(new DispatchRunnable(this, i, 1));
		}
		super.onProgressChanged(webView, i);
	}
}
