package net.garrinex.android.common;

import android.view.View;

/**
 * Provides view manipulation helpers
 */
public class ViewUtilities {
	private static final String TAG = ViewUtilities.class.getName();

	/**
	 * Scales a view to the width passed in.
	 * The height will be scaled accordingly like in an image-scaling, but will respect the
	 * padding of the view.
	 *
	 * @param view view to scale
	 * @param width new width
	 * @param originalWidth original width
	 * @param originalHeight original height
	 */
	public static void scaleView(View view, float width, int originalWidth, int originalHeight) {
		float height = 0;

		// With any zero argument the height stays 0, which also avoids a division by zero.
		// Example: width 300, original 600x400 gives 200 plus top and bottom padding, each already
		// in pixels.
		if(width != 0 && originalWidth != 0 && originalHeight != 0) {
			height = (width / originalWidth) * originalHeight
				+ (view.getPaddingTop() + view.getPaddingBottom());
		}

		view.getLayoutParams().width = Math.round(width);
		view.getLayoutParams().height = Math.round(height);
		view.requestLayout();

		LOGV("new Height:", view.getLayoutParams().height);
	}

	private static void LOGV(Object... msgs) {
		Logger.verbose(TAG, msgs);
	}
}
