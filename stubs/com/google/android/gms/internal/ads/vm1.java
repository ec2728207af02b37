// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class vm1 {
	public final nn1 selector;

	public vm1(nn1 selector) {
		this.selector = selector;
	}
}
