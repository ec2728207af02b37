// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ui.TaskHolder;

public final class gk implements Runnable {
	public final TaskHolder holder;
	public final int kind;
	public final Context context;

	public gk(TaskHolder holder, int kind, Context context) {
		this.holder = holder;
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final void run() {
		if (this.kind == 4) {
			this.holder.owner = this.context.getApplicationContext();
			this.holder.active = true;
		}
	}
}
