/*
 * Touch listener for a TextView that detects presses on its right compound drawable and passes
 * them to onDrawableTouch.
 */
package net.garrinex.android.common;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {
    private Drawable drawable;
    /**
     * Extra pixels added on every side of the drawable's touch area.
     */
    private int fuzz = 10;

    protected RightDrawableOnTouchListener(TextView textView) {
        super();
        final Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables != null && drawables.length == 4)
            this.drawable = drawables[2];
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only down and up events are checked; any other action returns false without reaching
        // onDrawableTouch.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            TextView textView = (TextView) v;
            // The drawables are re-read on each event, so a drawable set or removed after
            // construction is taken into account.
            final Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables != null && drawables.length == 4)
                this.drawable = drawables[2];
            if (drawable != null) {
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // touch area of the right drawable, widened by fuzz
                final int left = v.getWidth() - textView.getCompoundPaddingRight() - fuzz;
                final int right = v.getWidth() - v.getPaddingRight() + fuzz;
                final boolean xInRange = (x >= left) && (x <= right);
                final boolean yInRange = y >= v.getPaddingTop() - fuzz && (y <= (v.getHeight() - v.getPaddingBottom() + fuzz));
                if (xInRange && yInRange) {
                    return onDrawableTouch(event);
                }
            }
        }
        return false;
    }

    public abstract boolean onDrawableTouch(final MotionEvent event);
}
