// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public interface uz0 {
	void d(Object result);

	void u(Throwable t);
}
