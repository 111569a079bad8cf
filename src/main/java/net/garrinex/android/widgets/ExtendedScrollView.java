/*
 * ScrollView that reports scroll changes, scroll end and flings to one listener. It reads
 * ScrollView's private mScroller field by reflection to learn the scroll's final Y and its current
 * velocity. The lookup is lazy: only the Context-only constructor does it at once, and otherwise
 * the first onScrollChanged or currentVelocity call does it. An OverScroller is called directly,
 * and any other scroller type goes through cached Method objects. When the lookup fails, the
 * fields stay null and the getters return the sentinels Integer.MIN_VALUE and -1.
 */
package net.garrinex.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.garrinex.android.common.Logger;

public class ExtendedScrollView extends ScrollView {
    private static final String TAG = ExtendedScrollView.class.getName();

    private ExtendedScrollViewListener scrollViewListener = null;

    /**
     * Holds the value of mScroller once it has been read; while it is null, onScrollChanged
     * retries the lookup.
     */
    private Object scrollerObject = null;
    /**
     * Set only when the scroller is an OverScroller, and in that case the two Method fields stay
     * null.
     */
    private OverScroller overScroller = null;
    private Method currentVelocityMethod;
    private Method finalYMethod;

    public ExtendedScrollView(Context context) {
        super(context);
        initOverScroller();
    }

    /**
     * Neither this constructor nor the next one looks up the scroller, so the lookup waits for the
     * first scroll change or velocity query.
     */
    public ExtendedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initOverScroller() {
        // The guard makes repeat calls free once the field has been read.
        if (scrollerObject == null) {
            try {
                Field scrollerField = ScrollView.class.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                scrollerObject = scrollerField.get(this);

                // if the scroller is not an OverScroller, its methods are called via reflection
                if (scrollerObject instanceof OverScroller) {
                    overScroller = (OverScroller) scrollerObject;
                } else {
                    Class<?> scrollerClass = scrollerObject.getClass();

                    // A null parameter-type array counts as no parameters, which matches the
                    // no-argument getter.
                    currentVelocityMethod = scrollerClass.getMethod("getCurrVelocity", (Class<?>[]) null);
                    finalYMethod = scrollerObject.getClass().getMethod("getFinalY");
                }
            } catch (NoSuchFieldException e) {
                // After any of these failures the reflective fields stay null, so the getters fall
                // back to their sentinel values.
                Logger.warn(TAG, "Scrollview has no field 'mScroller'");
            } catch (IllegalAccessException e) {
                Logger.warn(TAG, "Can not acces field 'mScroller'");
            } catch (NoSuchMethodException e) {
                Logger.warn(TAG, "Field 'mScroller' is missing expected method ", e.getMessage());
            }
        }
    }

    public void setScrollViewListener(ExtendedScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollerObject == null) {
            this.initOverScroller();
        }

        // Copying the listener to a local means a concurrent setScrollViewListener(null) cannot
        // null it between the check and the call.
        ExtendedScrollViewListener listener = this.scrollViewListener;
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }

        // End means the new top offset equals the scroller's target; for example, a fling aimed at
        // 800 reports end when t reaches 800, and if the lookup failed the Integer.MIN_VALUE
        // sentinel does not match a real offset.
        if (getOverscrollerFinalY() == t) {
            ExtendedScrollViewListener endListener = this.scrollViewListener;
            if (endListener != null) endListener.onScrollEnd();
        }
    }

    @Override
    public void fling(int velocityY) {
        // The listener hears of the fling only after super.fling has started it, and it receives
        // the same velocity.
        super.fling(velocityY);

        ExtendedScrollViewListener listener = this.scrollViewListener;
        if (listener != null) listener.onFling(velocityY);
    }

    public float currentVelocity() {
        // Makes sure the lookup has run, because a view inflated from XML may not have scrolled
        // yet; returns -1 when the velocity is unavailable.
        initOverScroller();
        return getOverscrollerCurrentVelocity();
    }

    private int getOverscrollerFinalY() {
        // A direct OverScroller takes precedence, and the reflective path runs only when it is
        // absent.
        if (overScroller != null) {
            return overScroller.getFinalY();
        }

        Object finalYValue = executeMethod(scrollerObject, finalYMethod);
        if (finalYValue != null) {
            try {
                // Unboxes the reflective result; a non-Integer value is logged and falls through
                // to the sentinel.
                return (Integer) finalYValue;
            } catch (ClassCastException e) {
                Logger.warn(TAG, "Method getFinalY of object " + scrollerObject + " did not return int value. actual value: " + finalYValue);
            }
        }
        return Integer.MIN_VALUE;
    }

    private float getOverscrollerCurrentVelocity() {
        if (overScroller != null) {
            return overScroller.getCurrVelocity();
        }

        Object velocityValue = executeMethod(scrollerObject, currentVelocityMethod);
        if (velocityValue != null) {
            try {
                // Unboxes the reflective result; a non-Float value is logged and falls through to
                // the sentinel.
                return (Float) velocityValue;
            } catch (ClassCastException e) {
                Logger.warn(TAG, "Method getCurrVelocity of object " + scrollerObject + " did not return float value. actual value: " + velocityValue);
            }
        }
        return -1;
    }

    /**
     * Returns null when either argument is null or the invocation fails, and callers treat null as
     * no value; passing null arguments means no arguments.
     */
    private Object executeMethod(Object obj, Method method) {
        Object returnValue = null;
        if (obj != null && method != null) {
            try {
                returnValue = method.invoke(obj, (Object[]) null);
            } catch (IllegalAccessException e) {
                Logger.warn(TAG, "Can not acces method '" + method.getName() + "' of object " + obj);
            } catch (InvocationTargetException e) {
                Logger.warn(TAG, "Method '" + method.getName() + "' vould not be invoked on object " + obj);
            }
        }
        return returnValue;
    }
}
