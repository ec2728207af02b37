/*
 * Receives a CallbackResult through deliver.
 */
package callbacks;

public interface PendingCallback {
	void deliver(CallbackResult result);
}
