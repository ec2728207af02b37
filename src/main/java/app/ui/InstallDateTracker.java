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
		// Both cutoffs are fixed at construction: 30 × 86,400,000 = 2,592,000,000 ms, and 7 ×
		// 86,400,000 = 604,800,000 ms.
		this.monthCutoff= System.currentTimeMillis() - 2592000000L;
		this.weekCutoff = System.currentTimeMillis() - 604800000L;
	}
	public final void addPackage(PackageInfo packageInfo, String str) {
		
		boolean z;
		// Only packages from the listed installers affect the counts and the earliest install. The
		// flagged-hash check below applies to every package.
		if (TRUSTED_INSTALLERS.contains(str)) {
			this.storeAppCount++;
			long j = packageInfo.firstInstallTime;
			this.apps.add(packageInfo);
			if (j > this.monthCutoff) {
				this.monthCount++;
			}
			if (j > this.weekCutoff) {
				this.weekCount++;
			}
			if (j > 1199145600000L) {
				z = true;
			} else {
				z = false;
			}
			if (z) {
				long j2 = this.earliestInstall;

				// Replaces the stored time when this install is earlier, or when the stored value
				// is not above the fixed threshold. System apps (FLAG_SYSTEM) and packages without
				// ApplicationInfo never set it.
				if (j < j2 || j2 <= 1199145600000L) {
					ApplicationInfo applicationInfo = packageInfo.applicationInfo;
					boolean z2 = false;
					if (applicationInfo == null || (applicationInfo.flags & 1) != 0) {
						z2 = true;
					}
					if (!z2) {
						this.earliestInstall = j;
					}

				}
			}
		}
		if (FlaggedPackages.hashes.contains((int) StringHash.of(packageInfo.packageName))) {
			int[] iArr = this.flaggedCounts;
			iArr[0] = iArr[0] + 1;
		}
	}
	public final ArrayList apps = new ArrayList();
	public final int[] flaggedCounts = new int[2];
	public final long weekCutoff;
}
