// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class sw0 {
	public static int d(int oldCapacity, int minCapacity) {
		return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
	}
}
