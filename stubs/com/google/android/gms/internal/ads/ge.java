// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

public final class ge {
	public ge(Object defaultValue) {
		FlagRegistry.instance.values.put(this, defaultValue);
	}
}
