// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class uq0 {
	public boolean done;
	public boolean ok;
	public Throwable error;

	public final void g0(boolean ok) {
		this.ok = ok;
		this.done = true;
	}

	public final void i0(Throwable t) {
		this.error = t;
	}

	public final boolean j() {
		return !this.done;
	}
}
