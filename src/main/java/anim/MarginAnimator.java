/*
 * Animates a view's left, top, right and bottom margins from their current layout values to target
 * values. A 0-to-1 ValueAnimator drives the animation, and each update interpolates all four
 * margins and applies them to the view's layout params.
 */
package anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a view's four margins from where they are to the given values.
 */
public final class MarginAnimator implements ValueAnimator.AnimatorUpdateListener {
	public View view;
	public int[] from;
	public int[] to;

	public static void animateMargins(View view, int left, int top, int right, int bottom, Animator.AnimatorListener listener) {
		// The cast throws ClassCastException when the view's layout params are not
		// MarginLayoutParams.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		MarginAnimator updater = new MarginAnimator();
		updater.view = view;
		// Start margins are read once here, so margin changes made elsewhere during the animation
		// are overwritten on the next frame.
		updater.from = new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
		updater.to = new int[] {left, top, right, bottom};
		ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
		animator.addUpdateListener(updater);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		float fraction = animator.getAnimatedFraction();
		int[] margins = new int[4];
		for (int i = 0; i < 4; i++) {
			// Linear interpolation rounded each frame; e.g. going from 0 to 10 at fraction 0.25
			// gives 0 + round(2.5) = 3.
			margins[i] = this.from[i] + Math.round((this.to[i] - this.from[i]) * fraction);
		}
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
		params.setMargins(margins[0], margins[1], margins[2], margins[3]);
		// Setting the params again makes the view lay out with the new margins; editing the params
		// alone would not trigger that.
		this.view.setLayoutParams(params);
	}
}
