/*
 * Screen with an empty view that opens the "url" argument and closes its host as soon as it
 * resumes.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public final class RedirectScreen extends Screen {
	public RedirectScreen(ScreenHost host) {
		super(host);
	}

	@Override
	public final View createView(Bundle arguments, Bundle saved) {
		return new View(this.host.getActivity());
	}

	@Override
	public final void resume() {
		openUrlAndClose();
	}
}
