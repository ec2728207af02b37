/*
 * Draws a stroked, anti-aliased V-shaped chevron in the colour of the given scheme. The
 * constructor builds the V once in path. Each bounds change writes a copy of it into drawnPath,
 * shifted down by the bounds height plus verticalOffset. draw strokes both paths with the one
 * shared paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChevronDrawable extends Drawable {
	public final Paint paint;
	public final Path path;
	public final Path drawnPath;

	public final int verticalOffset;
	/**
	 * The stroke is a V from (-strokeWidth, -armRise) through (tipX, tipY) to (width + strokeWidth,
	 * -armRise), so each arm starts one stroke width beyond its side.
	 */
	public ChevronDrawable(ColorScheme colorScheme, int strokeWidth, int armRise, int tipX, int tipY, int width, int verticalOffset) {
		this.path = new Path();
		this.drawnPath = new Path();
		this.paint = new Paint();
		this.verticalOffset = verticalOffset;
		this.paint.setColor(colorScheme.color);
		this.paint.setStrokeWidth(strokeWidth);
		this.paint.setStrokeJoin(Paint.Join.MITER);
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setAntiAlias(true);
		this.path.moveTo(-strokeWidth, -armRise);
		this.path.lineTo(tipX, tipY);
		this.path.lineTo(width + strokeWidth, -armRise);
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawPath(this.path, this.paint);
		canvas.drawPath(this.drawnPath, this.paint);
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		// The copy is always taken from the unshifted path, so repeated bounds changes don't add
		// up; with height 48 and verticalOffset 2 the copy's tip sits at tipY + 50.
		this.path.offset(0.0f, (float) (this.verticalOffset + rect.height()), this.drawnPath);
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}
}
