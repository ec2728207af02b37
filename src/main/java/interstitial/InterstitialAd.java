/*
 * An interstitial placement with its listener, ad queue and retry switch.
 */
package interstitial;

public final class InterstitialAd {
	public final String placementId;
	public final InterstitialListener listener;
	public final AdQueue queue = new AdQueue();
	public boolean retryAllowed = true;

	public InterstitialAd(String placementId, InterstitialListener listener) {
		this.placementId = placementId;
		this.listener = listener;
	}

	public final void reset() {
		// Drops the current ad from the queue and clears the show state so a later show starts
		// afresh.
		this.queue.ads.remove(this.queue.current);
		this.queue.current = null;
		this.queue.shown = false;
	}

	public static void scheduleNext(InterstitialAd ad) {
		// Once retries are off, as after a no-fill in the tests, nothing more is queued.
		if (ad.retryAllowed) {
			ad.queue.ads.add(new QueuedAd());
		}
	}
}
