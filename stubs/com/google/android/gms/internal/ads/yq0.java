// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class yq0 {
	public final ArrayList entries = new ArrayList();
	public int notifications;

	public final void a(uq0 entry) {
		this.entries.add(entry);
	}

	public final void g() {
		this.notifications++;
	}
}
