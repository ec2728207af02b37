/*
 * Runnable that routes a value to its owner by kind; kind 1 passes a progress value to the owner's
 * offerwall screen.
 */
package tasks;

import app.ui.ProgressWebChromeClient;

public final class DispatchRunnable implements Runnable {
	public final Object owner;
	public final int value;
	public final int kind;

	public DispatchRunnable(Object owner, int value, int kind) {
		this.owner = owner;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public final void run() {
		// Any other kind does nothing.
		if (this.kind == 1) {
			((ProgressWebChromeClient) this.owner).screen.onProgress(this.value);
		}
	}
}
