// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class ke {
	public static final ge E0 = new ge(Long.valueOf(0L));
}
