package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.SdkRuntime;

/**
 * Keeps reported events in entries; sending them to the ad server is not part of this library.
 */
public final class EventReporter {
	/**
	 * Wrapped for adds from several threads, but iterating still needs the list's own lock.
	 * ScreenTracker pairs share this list.
	 */
	public static final List entries = Collections.synchronizedList(new ArrayList());

	public static void report(SdkRuntime runtime, AdRequestEvent event) {
		entries.add(event);
	}
}
