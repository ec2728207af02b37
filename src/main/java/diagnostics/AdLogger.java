/*
 * Forwards ad warnings to SdkLog's warning output.
 */
package diagnostics;

import log.SdkLog;

public final class AdLogger {
	public static void warn(String message) {
		SdkLog.warn(message);
	}
}
