/*
 * Receives each int together with the container being visited.
 */
package items;

public interface IntVisitor {
	void onItem(IntContainer container, int item);
}
