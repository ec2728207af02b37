package common;

/**
 * compute() runs on a background thread, then onFinished() gets its result on the main thread.
 */
public abstract class BackgroundTask {
	public abstract Object compute();

	public abstract void onFinished(Object result);

	/**
	 * Starts a new thread on every call. onFinished runs on the main thread even for a null
	 * result; an exception in compute means it never runs.
	 */
	public final void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Object result = compute();
				SdkRuntime.post(new Runnable() {
					@Override
					public void run() {
						onFinished(result);
					}
				});
			}
		}).start();
	}
}
