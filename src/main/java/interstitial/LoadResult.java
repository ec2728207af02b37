/*
 * Outcome of one ad load: filled or no fill.
 */
package interstitial;

public enum LoadResult {
	SUCCESS,
	NO_FILL
}
