/*
 * Snapshot of a RequestBuilder's ad unit id and extras; the extras field refers to the same Bundle
 * object, as the banner test asserts.
 */
package app.ui;

import android.os.Bundle;

import adrequest.RequestBuilder;

public final class AdRequestInfo {
	public final String adUnitId;
	public final Bundle extras;

	public AdRequestInfo(RequestBuilder builder) {
		this.adUnitId = builder.adUnitId;
		this.extras = builder.extras;
	}
}
