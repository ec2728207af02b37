/*
 * Fetches the page at a URL into body as UTF-8 text; reload blocks on network I/O.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import log.SdkLog;

public final class OfferwallContent {
	public final String url;
	public String body;

	public OfferwallContent(String url) {
		this.url = url;
	}

	public final void reload() {
		try (InputStream in = new URL(this.url).openStream()) {
			this.body = new String(in.readAllBytes(), "UTF-8");
		} catch (IOException e) {
			// On failure body keeps its previous value, null before any successful load, and the
			// error is only logged.
			SdkLog.logException("Loading offerwall", e);
		}
	}
}
