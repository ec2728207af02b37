// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public interface in1 {
	qx0 o(int i, k20 source, int[] iArr);
}
