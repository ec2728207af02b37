/*
 * Callbacks for the request, show and close stages of an ad.
 */
package app.ui;

public interface AdEventListener {
	void onAdRequested();

	void onAdShown();

	void onAdClosed();
}
