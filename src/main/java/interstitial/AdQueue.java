/*
 * Queued ads for one interstitial, the one being shown, and a shown flag.
 */
package interstitial;

import java.util.ArrayList;

public final class AdQueue {
	public final ArrayList ads = new ArrayList();
	public QueuedAd current;
	public boolean shown;
}
