/*
 * Wraps a web view in one WebViewBridge built at construction and returns that bridge from
 * getInterface only when both arguments are nonzero, otherwise null.
 */
package app.ui;

import android.webkit.WebView;

import com.google.android.gms.internal.measurement.l3_2;

public final class WebViewHandler extends BridgeProvider {
	public WebViewHandler(WebView webView, String str) {
		this.bridge = new WebViewBridge(webView, str, webView);
	}
	@Override
	public final l3_2 getInterface(int i, int i1) {
		if (i != 0 && i1 != 0) {
			return this.bridge;
		}
		return null;
	}
	public final WebViewBridge bridge;
}
