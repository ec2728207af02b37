/*
 * Background task that reloads the offerwall screen's content in compute and runs the given action
 * when onFinished receives the null result.
 */
package app.ui;

import common.BackgroundTask;

public final class RunnableTask extends BackgroundTask {
	public final OfferwallScreen host;

	public RunnableTask(OfferwallScreen screen, ReloadAction reloadAction) {
		this.host = screen;
		this.action = reloadAction;
	}
	public final Runnable action;
	@Override
	public final Object compute() {
		host.content.reload();
		return null;
	}
	@Override
	public final void onFinished(Object obj) {
		this.action.run();
	}
}
