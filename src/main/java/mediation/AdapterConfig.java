/*
 * Names the ad network that a mediation adapter works with.
 */
package mediation;

import networks.AdNetwork;

public final class AdapterConfig {
	public final AdNetwork network;

	public AdapterConfig(AdNetwork network) {
		this.network = network;
	}
}
