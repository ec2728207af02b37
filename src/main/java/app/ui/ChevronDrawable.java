package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChevronDrawable extends Drawable {
	public final Paint paint;
	public final Path path;
	public final Path drawnPath;

	public final int verticalOffset;
	/**
	 * The stroke is a V from (-i, -i2) through (i3, i4) to (i5 + i, -i2), so each arm starts one
	 * stroke width beyond its side.
	 */
	public ChevronDrawable(ColorScheme colorScheme, int i, int i2, int i3, int i4, int i5, int i6) {
		this.path = new Path();
		this.drawnPath = new Path();
		this.paint = new Paint();
		this.verticalOffset = i6;
		this.paint.setColor(colorScheme.color);
		this.paint.setStrokeWidth((float) i);
		this.paint.setStrokeJoin(Paint.Join.MITER);
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setAntiAlias(true);
		this.path.moveTo((float) (-i), (float) (-i2));
		this.path.lineTo((float) i3, (float) i4);
		this.path.lineTo((float) (i5 + i), (float) (-i2));
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawPath(this.path, this.paint);
		canvas.drawPath(this.drawnPath, this.paint);
	}

	@Override
	public final int getOpacity() {
		return 0;
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		// drawnPath is a copy of path shifted down by verticalOffset plus the bounds height,
		// rebuilt on every bounds change. For example, height 40 and offset 5 move the copy 45 px
		// down.
		this.path.offset(0.0f, (float) (this.verticalOffset + rect.height()), this.drawnPath);
	}

	@Override
	public final void setAlpha(int i) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}
}
