/*
 * Records a (screen name, event) pair in EventReporter's shared entries list.
 */
package app.ui;

import android.util.Pair;

public final class ScreenTracker {
	public static void track(String source, ScreenEvent event) {
		EventReporter.entries.add(Pair.create(source, event));
	}
}
