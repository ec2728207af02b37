// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class qx0 extends AbstractList {
	public final Object[] items;
	public final int count;

	public qx0(Object[] items, int count) {
		this.items = items;
		this.count = count;
	}

	@Override
	public final Object get(int index) {
		if (index < 0 || index >= this.count) {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
		return this.items[index];
	}

	@Override
	public final int size() {
		return this.count;
	}
}
