/*
 * Counts installed packages passed one at a time to addPackage. It counts those whose installer is
 * one of the two names in the static set, and how many of them were first installed within the
 * last 30 days (2,592,000,000 ms) or 7 days. It keeps the earliest first-install time above a
 * fixed lower bound among non-system packages, and counts package names whose hash is in
 * FlaggedPackages.hashes. Both cutoffs are taken once, at construction.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import hashing.StringHash;

public final class InstallDateTracker {
	public int monthCount;
	public int storeAppCount;
	public final long monthCutoff;
	public int weekCount;
	public long earliestInstall;
	public static final HashSet TRUSTED_INSTALLERS=new HashSet(Arrays.asList("com.android.vending", "com.google.android.feedback"));
	public InstallDateTracker(long earliestInstall) {
		this.earliestInstall=earliestInstall;
		this.monthCutoff= System.currentTimeMillis() - 2592000000L;
		this.weekCutoff = System.currentTimeMillis() - 604800000L;
	}
	public final void addPackage(PackageInfo packageInfo, String installerPackageName) {
		if (TRUSTED_INSTALLERS.contains(installerPackageName)) {
			this.storeAppCount++;
			long installTime = packageInfo.firstInstallTime;
			this.apps.add(packageInfo);
			if (installTime > this.monthCutoff) {
				this.monthCount++;
			}
			if (installTime > this.weekCutoff) {
				this.weekCount++;
			}
			if (installTime > 1199145600000L) {
				// The stored time is replaced when the new one is earlier, or when the stored one
				// is still at or below the bound, so a starting value of 0 is overwritten by the
				// first qualifying package.
				if (installTime < this.earliestInstall || this.earliestInstall <= 1199145600000L) {
					ApplicationInfo applicationInfo = packageInfo.applicationInfo;
					boolean systemOrUnknown = applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
					if (!systemOrUnknown) {
						this.earliestInstall = installTime;
					}
				}
			}
		}
		// Checked for every package, whatever its installer.
		if (FlaggedPackages.hashes.contains((int) StringHash.of(packageInfo.packageName))) {
			this.flaggedCounts[0]++;
		}
	}
	public final ArrayList apps = new ArrayList();
	public final int[] flaggedCounts = new int[2];
	public final long weekCutoff;
}
