/*
 * Builds ErrorEvents; build hands out the current instance itself.
 */
package proto;

public final class ErrorEventBuilder {
	public ErrorEvent instance = new ErrorEvent();
	public boolean built;

	/**
	 * Call this before changing fields after build, so an event already handed out is copied
	 * rather than mutated.
	 */
	public final void copyOnWrite() {
		if (this.built) {
			ErrorEvent copy = new ErrorEvent();
			copy.presenceBits = this.instance.presenceBits;
			copy.message = this.instance.message;
			copy.type = this.instance.type;
			this.instance = copy;
			this.built = false;
		}
	}

	public final ErrorEvent build() {
		this.built = true;
		return this.instance;
	}
}
