/*
 * Wraps one color value, such as the chevron drawable's paint color.
 */
package app.ui;

public final class ColorScheme {
	public final int color;

	public ColorScheme(int color) {
		this.color = color;
	}
}
