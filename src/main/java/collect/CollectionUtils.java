/*
 * Copies a collection into a new ArrayList so later changes to the source leave the copy
 * unchanged.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
	public static ArrayList snapshot(Collection collection) {
		return new ArrayList(collection);
	}
}
