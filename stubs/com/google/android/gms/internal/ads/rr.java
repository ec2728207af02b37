// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class rr {
	public static final Executor b = Executors.newSingleThreadExecutor();
}
