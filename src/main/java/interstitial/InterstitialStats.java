/*
 * Process-wide statistics per placement. Load outcomes and show counts go into PlacementStats
 * objects that are created on first use and kept by placement id.
 */
package interstitial;

import java.util.HashMap;

import networks.AdNetwork;

public final class InterstitialStats {
	private static final InterstitialStats instance = new InterstitialStats();
	public final HashMap placements = new HashMap();

	public static InterstitialStats getInstance() {
		return instance;
	}

	public final synchronized PlacementStats find(String placementId) {
		return (PlacementStats) this.placements.get(placementId);
	}

	public final synchronized void save(PlacementStats stats) {
		this.placements.put(stats.placementId, stats);
	}

	public final synchronized void recordLoad(String placementId, AdNetwork network, LoadResult result) {
		// Code 2 records a successful load and 3 a no-fill; the tests' expected event lists use
		// the same codes.
		obtain(placementId).addEvent(network, result == LoadResult.SUCCESS ? 2 : 3);
	}

	public final synchronized void recordShow(String placementId) {
		obtain(placementId).shows++;
	}

	/**
	 * Called only from synchronized methods, so lookup and insert happen under one lock and a
	 * placement never gets two stats objects.
	 */
	private PlacementStats obtain(String placementId) {
		PlacementStats stats = find(placementId);
		if (stats == null) {
			stats = new PlacementStats(placementId);
			save(stats);
		}
		return stats;
	}
}
