// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ka_2 implements Application.ActivityLifecycleCallbacks {
	public Activity r;
	public Application s;
	public boolean z;
	public Long A;
	public final ArrayList listeners = new ArrayList();

	public final void a(la_2 listener) {
		this.listeners.add(listener);
	}

	public final void b(yx event) {
		for (Object listener : this.listeners) {
			((la_2) listener).a(event);
		}
	}

	public final void c(Activity activity) {
		this.r = activity;
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		c(activity);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}
}
