/*
 * Component hosting a screen, exposing its activity, arguments, closing and removal state, and a
 * way to close it.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public interface ScreenHost {
	boolean isClosed();

	void close();

	Activity getActivity();
	Bundle getArguments();

	boolean isFinishing();

	boolean isRemoving();
}
