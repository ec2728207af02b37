/*
 * FIFO queue of streams in an ArrayDeque, which rejects null elements.
 */
package streams;

import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamQueue {
	public final Queue streams = new ArrayDeque();
}
