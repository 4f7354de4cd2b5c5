/*
 * Android drawable for image views that receive a loaded bitmap. setBitmapWithFade keeps the
 * view's current drawable as the placeholder, and draw blends the bitmap over it by elapsed time
 * until the fade ends. Alpha, colour filter and bounds changes are passed on to the placeholder
 * while it exists.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * A {@link BitmapDrawable} that fades the new {@link Bitmap} in over the previous drawable,
 * unless the bitmap came from the memory cache or replaces another bitmap. With debugging
 * enabled, the top-left corner is marked with the colour of the bitmap's source.
 */
public final class FadingBitmapDrawable extends BitmapDrawable {
	/**
	 * Shared by all instances for the debug marker; its colour is set again before each triangle.
	 */
	public static final Paint DEBUG_PAINT = new Paint();

	public final float density;
	public final boolean debugEnabled;
	public final LoadedFrom loadedFrom;

	public Drawable placeholder;
	/**
	 * The alpha set by the caller, kept so the fade can scale it and then restore it.
	 */
	public int alpha = 0xFF;
	public long startTimeMillis;
	public boolean crossfading;

	public FadingBitmapDrawable(Context context, Bitmap targetBitmap, Drawable placeholder,
			LoadedFrom loadedFrom, boolean targetBitmapIsReplacement, boolean debugEnabled) {
		super(context.getResources(), targetBitmap);

		this.debugEnabled = debugEnabled;
		density = context.getResources().getDisplayMetrics().density;

		this.loadedFrom = loadedFrom;
		// No fade for memory-cache hits or replacement bitmaps; in that case the placeholder stays
		// null and draw takes the plain path from the first frame.
		boolean fade = loadedFrom != LoadedFrom.MEMORY && !targetBitmapIsReplacement;
		if (fade) {
			this.placeholder = placeholder;
			crossfading = true;
			startTimeMillis = SystemClock.uptimeMillis();
		}
	}

	/**
	 * skipMemoryCache is passed as targetBitmapIsReplacement, so true turns the fade off.
	 */
	public static void setBitmapWithFade(ImageView imageView, Context context, Bitmap image,
			LoadedFrom loadedFrom, boolean skipMemoryCache, boolean debugEnabled) {
		Drawable prevDrawable = imageView.getDrawable();
		// The old drawable becomes the placeholder drawn underneath, so any running animation on
		// it is stopped first.
		if (prevDrawable instanceof Animatable) {
			((Animatable) prevDrawable).stop();
		}

		Drawable drawable = new FadingBitmapDrawable(context, image, prevDrawable, loadedFrom,
				skipMemoryCache, debugEnabled);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public final void setAlpha(int alpha) {
		this.alpha = alpha;
		if (placeholder != null) {
			placeholder.setAlpha(alpha);
		}
		super.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter cf) {
		if (placeholder != null) {
			placeholder.setColorFilter(cf);
		}
		super.setColorFilter(cf);
	}

	@Override
	public final void onBoundsChange(Rect bounds) {
		if (placeholder != null) {
			placeholder.setBounds(bounds);
		}
		super.onBoundsChange(bounds);
	}

	@Override
	public final void draw(Canvas canvas) {
		if (!crossfading) {
			super.draw(canvas);
		} else {
			// The fade lasts 200 ms
			float normalized = (float) (SystemClock.uptimeMillis() - startTimeMillis) / 200.0F;
			if (normalized >= 1f) {
				// Animation finished
				crossfading = false;
				// Dropping the placeholder ends the forwarding and releases the old drawable.
				placeholder = null;
				super.draw(canvas);
			} else {
				// Draw cross fade
				if (placeholder != null) {
					placeholder.draw(canvas);
				}
				// Goes through super so the scaled value neither reaches the placeholder nor
				// overwrites the stored alpha, and the stored alpha is restored right after
				// drawing.
				super.setAlpha((int) (alpha * normalized));
				super.draw(canvas);
				super.setAlpha(alpha);
			}
		}

		if (debugEnabled) {
			drawDebugMarker(canvas, density, loadedFrom);
		}
	}

	// Draws a white corner triangle with a slightly smaller one in the source's colour on top
	private static void drawDebugMarker(Canvas canvas, float density, LoadedFrom loadedFrom) {
		DEBUG_PAINT.setColor(0xFFFFFFFF);
		Path outer = new Path();
		outer.moveTo(0, 0);
		// With density 2 the outer triangle has 32-pixel legs and the inner one 30, which leaves a
		// white edge around the coloured triangle.
		float outerSize = (int) (16.0F * density);
		outer.lineTo(outerSize, 0);
		outer.lineTo(0, outerSize);
		canvas.drawPath(outer, DEBUG_PAINT);

		DEBUG_PAINT.setColor(loadedFrom.debugColor);
		Path inner = new Path();
		inner.moveTo(0, 0);
		float innerSize = (int) (density * 15.0F);
		inner.lineTo(innerSize, 0);
		inner.lineTo(0, innerSize);
		canvas.drawPath(inner, DEBUG_PAINT);
	}
}
