package interstitial;

/**
 * Implemented by the app to hear about its interstitial.
 */
public interface InterstitialListener {
	void onAdShown();

	void onAdClosed();

	/**
	 * Reports whether the ad ran to completion; after a plain close in AdListenersTest it is
	 * false.
	 */
	void onAdCompleted(boolean completed);
}
