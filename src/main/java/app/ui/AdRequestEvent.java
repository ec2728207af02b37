/*
 * Pairs request details with the ad format so both report as one event.
 */
package app.ui;

import proto.AdFormat;

public final class AdRequestEvent {
	public final AdRequestInfo info;
	public final AdFormat format;

	public AdRequestEvent(AdRequestInfo info, AdFormat format) {
		this.info = info;
		this.format = format;
	}
}
