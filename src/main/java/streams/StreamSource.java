/*
 * Yields the next InputStream on each call.
 */
package streams;

import java.io.InputStream;

public interface StreamSource {
	InputStream next();
}
