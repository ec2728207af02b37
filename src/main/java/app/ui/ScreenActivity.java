/*
 * Activity that acts as the ScreenHost: its intent extras serve as the screen arguments. Creation,
 * resume and back presses are forwarded to a ScreenController, and the controller's start time is
 * saved across recreation.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts the screen named by the "screen" extra; ScreenController picks and runs it.
 */
public final class ScreenActivity extends Activity implements ScreenHost {
	public final ScreenController controller = new ScreenController();

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(this.controller.createView(this, bundle));
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.controller.onResume();
	}

	@Override
	public void onBackPressed() {
		if (!this.controller.handleBack()) {
			// The default back action, finishing, runs only when the controller does not consume
			// the press.
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved so a recreated activity keeps the original start time; the back-block test relies
		// on the window not restarting.
		bundle.putLong("StartTime", this.controller.startTime);
	}

	@Override
	public final boolean isClosed() {
		return isFinishing();
	}

	@Override
	public final boolean isRemoving() {
		return isFinishing();
	}

	@Override
	public final void close() {
		finish();
	}

	@Override
	public final Activity getActivity() {
		return this;
	}

	@Override
	public final Bundle getArguments() {
		return getIntent().getExtras();
	}
}
