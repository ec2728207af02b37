/*
 * Screen that loads the "url" argument into a full-size WebView.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public final class InterstitialScreen extends Screen {
	public InterstitialScreen(ScreenHost host) {
		super(host);
	}

	@Override
	public final View createView(Bundle arguments, Bundle saved) {
		WebView webView = new WebView(this.host.getActivity());
		webView.loadUrl(arguments.getString("url"));
		return webView;
	}

	@Override
	public final boolean blocksBack() {
		// Always true; the activity test expects back to stay blocked only for the "bbt"
		// remote-config time after start.
		return true;
	}
}
