// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class yw0 {
	public static qx0 t(int size, Object[] objArr) {
		return new qx0(objArr, size);
	}
}
