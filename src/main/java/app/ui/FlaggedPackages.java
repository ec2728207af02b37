package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Low 32 bits of StringHash.of for packages of known app-patching tools.
 */
public final class FlaggedPackages {
	/**
	 * The values autobox to Integer. Lookups must box an int, not a long, or contains never
	 * matches.
	 */
	public static final Set hashes = new HashSet(Arrays.asList(
			-1212927966, // com.chelpus.lackypatch
			1040119029, // com.dimonvideo.luckypatcher
			-1969352804, // com.forpda.lp
			72654036, // cc.madkite.freedom
			-53365002)); // com.android.vending.billing.InAppBillingService.LUCK
}
