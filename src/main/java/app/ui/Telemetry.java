package app.ui;

import java.util.ArrayList;

import common.SdkState;
import proto.ErrorEvent;
import proto.ErrorEventBuilder;

/**
 * Keeps sent events in events; uploading them to the ad server is not part of this library.
 */
public final class Telemetry {
	public final ArrayList events = new ArrayList();

	/**
	 * Null until something assigns SdkState.telemetry.
	 */
	public static Telemetry get() {
		return SdkState.telemetry;
	}

	public static ErrorEventBuilder newEvent(int type) {
		ErrorEventBuilder builder = new ErrorEventBuilder();
		// Writes straight into the builder's instance, before any build.
		builder.instance.type = type;
		return builder;
	}

	/**
	 * Synchronized because events is a plain ArrayList; the built event is stored as returned.
	 */
	public final synchronized void send(ErrorEventBuilder builder) {
		this.events.add(builder.build());
	}
}
