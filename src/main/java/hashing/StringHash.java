/*
 * Hashes strings with 64-bit FNV-1a over their UTF-8 bytes.
 */
package hashing;

import java.nio.charset.StandardCharsets;

public final class StringHash {
	/**
	 * 64-bit FNV-1a over the UTF-8 bytes.
	 */
	public static long of(String value) {
		long hash = 0xcbf29ce484222325L;
		for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
			// Masking maps negative Java bytes to 0..255 before mixing.
			hash ^= b & 0xff;
			hash *= 0x100000001b3L;
		}
		return hash;
	}
}
