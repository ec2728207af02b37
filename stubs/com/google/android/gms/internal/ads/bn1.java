// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public final class bn1 {
	public final int rendererIndex;
	public final k20 source;
	public final int trackIndex;
	public final en1 parameters;
	public final int support;
	public final boolean flag;
	public final vm1 group;

	public bn1(int rendererIndex, k20 source, int trackIndex, en1 parameters, int support, boolean flag, vm1 group) {
		this.rendererIndex = rendererIndex;
		this.source = source;
		this.trackIndex = trackIndex;
		this.parameters = parameters;
		this.support = support;
		this.flag = flag;
		this.group = group;
	}
}
