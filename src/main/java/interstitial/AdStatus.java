/*
 * Lifecycle of a queued ad: loading, loaded or discarded.
 */
package interstitial;

public enum AdStatus {
	LOADING,
	LOADED,
	DISCARDED
}
