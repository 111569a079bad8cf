/*
 * Callbacks from ExtendedScrollView for scroll changes, scroll end and flings.
 */
package net.garrinex.android.widgets;

public interface ExtendedScrollViewListener {
    void onScrollChanged(ExtendedScrollView scrollView, int l, int t, int oldl, int oldt);
    void onScrollEnd();
    void onFling(int velocityY);
}
