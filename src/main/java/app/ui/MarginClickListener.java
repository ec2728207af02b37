package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anim.MarginAnimator;

public final class MarginClickListener implements View.OnClickListener {
	public final int paddingBottom;
	public final MarginAnimator panel;
	public final int paddingRight;
	public final View view;
	 public MarginClickListener (ImageView imageView, MarginAnimator animator, int i, int i2, int i3, int i4) {
		this.view = imageView;
		this.panel = animator;
		this.paddingLeft = i;
		this.paddingTop = i2;
		this.paddingRight = i3;
		this.paddingBottom = i4;
	}

	@Override
	public final void onClick(View view) {
		// Only the left margin decides the state. Nonzero is treated as expanded and animates
		// every margin to zero; zero animates to the four stored values.
		int left=((ViewGroup.MarginLayoutParams) this.view.getLayoutParams()).leftMargin;
		MarginAnimator panel = this.panel;
		if (left != 0) {
			View view2 = this.view;
			panel.getClass();
			MarginAnimator.animateMargins(view2, 0, 0, 0, 0, null);
			return;
		}
		View view2 = this.view;
		int i = this.paddingLeft;
		int i2 = this.paddingTop;
		int i3 = this.paddingRight;
		int i4 = this.paddingBottom;
		panel.getClass();
		MarginAnimator.animateMargins(view2, i, i2, i3, i4, null);
		return;
	}
	public final int paddingLeft;
	public final int paddingTop;
}
