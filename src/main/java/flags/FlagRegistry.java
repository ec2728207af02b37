/*
 * Single global instance holding flag values in a plain map.
 */
package flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
	public static final FlagRegistry instance = new FlagRegistry();
	public final Map values = new HashMap();
}
