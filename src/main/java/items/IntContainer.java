/*
 * Anything that can hand each of its ints to an IntVisitor.
 */
package items;

public interface IntContainer {
	void forEach(IntVisitor visitor);
}
