/*
 * Banner ad state: unit id, extras and a one-way completed flag.
 */
package app.ui;

import android.os.Bundle;

public final class BannerAd {
	public String adUnitId;
	public Bundle extras;
	public boolean completed;

	public final void complete() {
		this.completed = true;
	}
}
