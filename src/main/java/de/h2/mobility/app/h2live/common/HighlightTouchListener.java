package de.h2.mobility.app.h2live.common;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the touched view while a finger is on it. A release inside the view counts as a tap: the
 * listener consumes it and performs the view's click, so onTouch returns true only for that
 * event.
 */
public class HighlightTouchListener implements View.OnTouchListener {

    private static final float HIGHLIGHT_ALPHA = 0.5f;

    private float mAlpha = 1f;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mAlpha = v.getAlpha();
                v.setAlpha(mAlpha * HIGHLIGHT_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(mAlpha);
                if (event.getX() >= 0 && event.getX() < v.getWidth()
                        && event.getY() >= 0 && event.getY() < v.getHeight()) {
                    // The view never sees this release, so its pressed state and pending long
                    // press are cleared here.
                    v.setPressed(false);
                    v.cancelLongPress();
                    return v.performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(mAlpha);
                break;
        }
        return false;
    }
}
