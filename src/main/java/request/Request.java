/*
 * Marker type for requests; it declares no methods.
 */
package request;

public interface Request {
}
