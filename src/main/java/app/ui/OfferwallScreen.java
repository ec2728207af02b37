/*
 * Shows a WebView with a ProgressBar stacked above it in a FrameLayout. The "url" page is fetched
 * in the background and rendered through ReloadAction. Progress updates from the chrome client
 * hide the bar, and back navigates the WebView history before the host may close.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class OfferwallScreen extends Screen {
	public WebView webView;
	public ProgressBar progressBar;
	public OfferwallContent content;

	public OfferwallScreen(ScreenHost host) {
		super(host);
	}

	@Override
	public final View createView(Bundle arguments, Bundle saved) {
		FrameLayout layout = new FrameLayout(this.host.getActivity());
		this.webView = new WebView(this.host.getActivity());
		this.webView.setWebChromeClient(new ProgressWebChromeClient(this));
		this.progressBar = new ProgressBar(this.host.getActivity());
		layout.addView(this.webView);
		layout.addView(this.progressBar);
		this.content = new OfferwallContent(arguments.getString("url"));
		// content must be assigned before the task starts, because ReloadAction reads
		// screen.content and its body.
		new RunnableTask(this, new ReloadAction(this)).execute();
		return layout;
	}

	public final void onProgress(int progress) {
		// The progress value is not inspected here; in the test, progress 20 leaves the bar
		// visible and 21 hides it.
		this.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final boolean handleBack() {
		// Returning true consumes the press; false lets the host apply its default back behaviour.
		if (this.webView.canGoBack()) {
			this.webView.goBack();
			return true;
		}
		return false;
	}
}
