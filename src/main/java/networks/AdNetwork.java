/*
 * Identifies an ad network by name; equality is by object identity.
 */
package networks;

public final class AdNetwork {
	public final String name;

	public AdNetwork(String name) {
		this.name = name;
	}
}
