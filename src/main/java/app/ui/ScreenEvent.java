/*
 * Outcomes of screen creation reported through ScreenTracker.
 */
package app.ui;

public enum ScreenEvent {
	CREATED,
	CREATION_FAILED
}
