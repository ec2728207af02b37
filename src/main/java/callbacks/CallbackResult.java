/*
 * Wraps one result value delivered to a PendingCallback.
 */
package callbacks;

public final class CallbackResult {
	public final Object value;

	public CallbackResult(Object value) {
		this.value = value;
	}
}
