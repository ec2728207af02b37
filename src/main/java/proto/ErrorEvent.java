/*
 * Plain error record: presence bits, message and type code.
 */
package proto;

public final class ErrorEvent {
	public int presenceBits;
	public String message;
	public int type;
}
