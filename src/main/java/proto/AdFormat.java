/*
 * Ad formats reported with requests; only BANNER exists here.
 */
package proto;

public enum AdFormat {
	BANNER
}
