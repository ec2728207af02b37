/*
 * One queued interstitial; it starts LOADING and can be marked DISCARDED.
 */
package interstitial;

public final class QueuedAd {
	public AdStatus status = AdStatus.LOADING;

	public final void discard() {
		this.status = AdStatus.DISCARDED;
	}
}
