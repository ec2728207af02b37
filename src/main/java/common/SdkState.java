/*
 * Static slot for the shared Telemetry that Telemetry.get returns.
 */
package common;

import app.ui.Telemetry;

public final class SdkState {
	public static Telemetry telemetry;
}
