package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Scroll views used by the app's layouts.
 */
public class ScrollViews {

    /**
     * A horizontal pager over the children of its single inner layout, such as the map and the
     * station image. The active item is the child whose left edge is nearest to the scroll
     * position; on release the view snaps to it.
     */
    public static class CustomHorizontalScrollView extends HorizontalScrollView {

        private int mActiveItem;
        private boolean mChanged;

        public CustomHorizontalScrollView(Context context) {
            super(context);
        }

        public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * True when the last scroll step moved the active item to another child.
         */
        public boolean hasChanged() {
            return mChanged;
        }

        public int getActiveItem() {
            return mActiveItem;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            int item = nearestItem(l);
            mChanged = item != mActiveItem;
            mActiveItem = item;
            super.onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            int action = ev.getActionMasked();
            ViewGroup items = getItems();
            if (items != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                // Replaces any fling the release started with a scroll to the active item.
                View item = items.getChildAt(nearestItem(getScrollX()));
                if (item != null) {
                    smoothScrollTo(item.getLeft(), 0);
                }
            }
            return handled;
        }

        private ViewGroup getItems() {
            return getChildCount() > 0 && getChildAt(0) instanceof ViewGroup ? (ViewGroup) getChildAt(0) : null;
        }

        /**
         * Hidden children are skipped, so an image that has not loaded is never the active item.
         */
        private int nearestItem(int scrollX) {
            ViewGroup items = getItems();
            int nearest = 0;
            for (int i = 1; items != null && i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                if (item.getVisibility() != View.GONE
                        && Math.abs(item.getLeft() - scrollX) < Math.abs(items.getChildAt(nearest).getLeft() - scrollX)) {
                    nearest = i;
                }
            }
            return nearest;
        }
    }
}
