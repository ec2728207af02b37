/*
 * Renders the fetched offerwall body in the screen's WebView, using the page URL as base so
 * relative links resolve against it.
 */
package app.ui;

public final class ReloadAction implements Runnable {
	public final OfferwallScreen screen;

	public ReloadAction(OfferwallScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void run() {
		OfferwallContent content = this.screen.content;
		this.screen.webView.loadDataWithBaseURL(content.url, content.body, "text/html", "UTF-8", null);
	}
}
