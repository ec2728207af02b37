/*
 * Holds a WebView, a name and a target WebView as an l3_2 implementation.
 */
package app.ui;

import android.webkit.WebView;

import com.google.android.gms.internal.measurement.l3_2;

public final class WebViewBridge implements l3_2 {
	public final WebView webView;
	public final String name;
	public final WebView target;

	public WebViewBridge(WebView webView, String name, WebView target) {
		this.webView = webView;
		this.name = name;
		this.target = target;
	}
}
