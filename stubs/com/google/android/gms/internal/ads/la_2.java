// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public interface la_2 {
	void a(yx event);
}
