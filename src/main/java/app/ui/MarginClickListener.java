/*
 * Toggles a view's margins with an animation on each click: a nonzero left margin animates all
 * four margins to 0, otherwise they animate to the values given at construction.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anim.MarginAnimator;

public final class MarginClickListener implements View.OnClickListener {
	public final int marginBottom;
	public final MarginAnimator panel;
	public final int marginRight;
	public final View view;
	public MarginClickListener(ImageView imageView, MarginAnimator animator, int left, int top, int right, int bottom) {
		this.view = imageView;
		this.panel = animator;
		this.marginLeft = left;
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	@Override
	public final void onClick(View view) {
		int left=((ViewGroup.MarginLayoutParams) this.view.getLayoutParams()).leftMargin;
		// Only the left margin is read as the state, so with a preset left of 0 every click
		// animates to the preset values.
		if (left != 0) {
			panel.getClass();
			MarginAnimator.animateMargins(this.view, 0, 0, 0, 0, null);
			return;
		}
		panel.getClass();
		MarginAnimator.animateMargins(this.view, this.marginLeft, this.marginTop, this.marginRight, this.marginBottom, null);
	}
	public final int marginLeft;
	public final int marginTop;
}
