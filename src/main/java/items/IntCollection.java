/*
 * A list of ints visited in insertion order. toString passes a StringBuilder to a TaskHolder
 * visitor and returns the text the builder holds afterwards.
 */
package items;

import java.util.ArrayList;

import app.ui.TaskHolder;

public final class IntCollection implements IntContainer {
	public final ArrayList items = new ArrayList();

	public final void add(int item) {
		this.items.add(item);
	}

	@Override
	public final void forEach(IntVisitor visitor) {
		for (Object item : this.items) {
			visitor.onItem(this, (Integer) item);
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		forEach(new TaskHolder(this, builder));
		return builder.toString();
	}
}
