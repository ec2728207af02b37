/*
 * Record for one placement: a state int, a show count and an ordered list of (network, code)
 * events.
 */
package interstitial;

import android.util.Pair;

import java.util.ArrayList;

import networks.AdNetwork;

public final class PlacementStats {
	public final String placementId;
	public int state;
	public int shows;
	public final ArrayList events = new ArrayList();

	public PlacementStats(String placementId) {
		this.placementId = placementId;
	}

	public final void addEvent(AdNetwork network, int code) {
		// The int code is boxed to Integer, so Pair equality matches pairs built from the same int
		// in the tests.
		this.events.add(Pair.create(network, code));
	}
}
