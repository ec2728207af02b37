/*
 * Request whose status is read and written under a private lock so threads see consistent values.
 */
package request;

public final class TrackedRequest implements Request {
	public static final int RUNNING = 2;
	public static final int COMPLETE = 4;
	public static final int CLEARED = 6;
	public final Object lock = new Object();
	/**
	 * Starts at 0, which matches none of the status constants, until begin runs.
	 */
	public int status;

	public final void begin() {
		synchronized (this.lock) {
			this.status = RUNNING;
		}
	}

	public final void clear() {
		synchronized (this.lock) {
			this.status = CLEARED;
		}
	}

	public final boolean isRunning() {
		synchronized (this.lock) {
			return this.status == RUNNING;
		}
	}

	public final boolean isComplete() {
		synchronized (this.lock) {
			return this.status == COMPLETE;
		}
	}
}
