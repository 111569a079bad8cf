/*
 * Runs the bottom menu as a vertical ScrollView that slides between closed (scrollY at its top)
 * and open. ACTION_DOWN resets the gesture state, and onScrollChanged records the start and latest
 * scroll position and marks a swipe. ACTION_UP then toggles the menu on a tap, or animates it
 * fully open or closed after a drag of more than SWIPE_THRESHOLD. onScrollChanged also fades in
 * the background and calls onTopReached or onBottomReached, which set or clear lyDummy's
 * NODISPATCH tag. dispatchTouchEvent uses that tag to let touches pass through the closed menu.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.databinding.BottomMenuBinding;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

/**
 * Custom scroll view for H2 Live bottom menu
 */
public class CustomVerticalScrollView extends ScrollView {

	public final static String TAG = CustomVerticalScrollView.class.getName();
	/**
	 * Tag for a direct child whose non-move touches are not dispatched; lyDummy carries it while
	 * the menu is closed.
	 */
	public final static String NODISPATCH	= "no-dispatch";

	/**
	 * Filled by doInjection in onCreate when the context is non-null.
	 */
	@Inject
	protected Tracker mTrackingHelper;

	private BottomMenuBinding	binding;
	protected Context				context = null;

	// Constants for swipe functionality
	private static final int SWIPE_THRESHOLD    = 50;
	/**
	 * Duration in milliseconds of every open and close animation.
	 */
	private static final int SCROLL_SPEED   = 800;

	/**
	 * Set by any vertical scroll change and cleared on ACTION_DOWN, so on ACTION_UP false means
	 * the gesture was a tap.
	 */
	private boolean swipe = false;
	private boolean start = false;
	/**
	 * Scroll Y just before the first scroll change of the current gesture; currentY holds the
	 * latest scroll Y.
	 */
	private int previousY = 0;
	private int currentY = 0;

	/**
	 * {@inheritDoc}
	 */
	public CustomVerticalScrollView (final Context context) {

		super(context);
		// Each constructor casts the context, so the view must be inflated with an Activity
		// context.
		onCreate((Activity) context);

	}

	/**
	 * {@inheritDoc}
	 */
	public CustomVerticalScrollView (final Context context, final AttributeSet attrs) {

		super(context, attrs);
		onCreate((Activity) context);

	}

	/**
	 * {@inheritDoc}
	 */
	public CustomVerticalScrollView (final Context context, final AttributeSet attrs, final int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		onCreate((Activity) context);

	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// The binding exists only after inflation; the layout listener registered in onCreate uses
		// it later, at the first layout pass.
		binding = BottomMenuBinding.bind(this);
	}

	private void onCreate (final Activity context) {

		this.context = context;

		if (null != this.context) {
			((App) context.getApplication()).getAppComponent().doInjection(this);
		}

		setSmoothScrollingEnabled(true);

		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removes itself so this setup runs only at the first layout.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);

				final View deepChild = getChildAt(getChildCount() - 1);

				// The background starts transparent, and onScrollChanged raises its alpha as the
				// menu opens.
				binding.lyBackground.setAlpha(0);
				binding.lyBackground.setBackgroundColor(getResources().getColor(R.color.colorScrollViewBackground));
				// The menu starts closed, so lyDummy is tagged and touches on it fall through.
				binding.lyDummy.setTag(NODISPATCH);

				smoothScrollTo(0,0);

				// This nested listener stays registered and resizes the background to the scroll
				// view's measured height after each layout of the content; a height of 0 is
				// skipped.
				deepChild.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
					int height = getMeasuredHeight();
					if (height > 0) {
						binding.lyBackground.getLayoutParams().height = height;
					}
				});
			}
		});
	}

	/**
	 * gets called, when the top of the menu is reached
	 */
	protected void onTopReached() {
		// reactivating the text-element buttons
		binding.includeScrollviewInnerBottomMenu.vsvInner.setSmoothScrollingEnabled(true);
		binding.includeScrollviewInnerBottomMenu.vsvInner.scrollTo(0,0);
		binding.lyDummy.setTag(NODISPATCH);
		// Drops the tap-to-close listener that onBottomReached installs.
		binding.lyDummy.setOnClickListener(null);

		// The arrow points one way at the top (0°) and is flipped (180°) when the menu is open.
		binding.includeContentStatusQuoTop.ivSwiperArrow.setRotation(0);

		// Requires the host to be a FuelStationsMap; getMenuTiles() may return null before the
		// tiles exist.
		final FuelStationsMap context = (FuelStationsMap) this.context;
		// updating the menu-icons on top-header
		H2MenuTiles tiles = context.getMenuTiles();
		if( null != tiles ) {
			tiles.refreshTiles();
		}

		context.hideNewsCounter();
	}

	/**
	 * gets called, when the lower edge of the menu is reached (sometimes some content is hidden beyond the lower edge)
	 */
	protected void onBottomReached() {
		// deactivating the text-element buttons
		binding.lyDummy.setTag(null);
		// With the tag cleared, touches reach lyDummy, and a tap closes the menu.
		binding.lyDummy.setOnClickListener(view -> toggleBottomMenu());

		final FuelStationsMap context = (FuelStationsMap) this.context;

		// A tracking event is logged every time the bottom edge is reached, including repeated
		// scroll changes there.
		mTrackingHelper.addTrackingEvent(this.context.getString(R.string.trackingname_action_pull_up_bottom_area));

		binding.includeContentStatusQuoTop.ivSwiperArrow.setRotation(180);

		context.hideNewsCounter();
	}

	/**
	 * called every time, when the scroll-content changes its' position in scrollview
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		// Changes with no vertical movement return early and skip both super and the swipe
		// bookkeeping.
		if( y == oldy ) return;

		super.onScrollChanged(x, y, oldx, oldy);

		setSwipe(true);

		// Only the first change after ACTION_DOWN sets previousY, so it holds the position where
		// the gesture began.
		if (!start)	previousY = oldy;

		start = true;
		currentY = y;

		View view = getChildAt(getChildCount() - 1);
		// d is the number of pixels still scrollable and max is the total scroll range. Example:
		// child top 0, bottom 1500, view height 1000, scrollY 400 gives d = 100 and max = 500.
		int d = view.getBottom() - (getHeight() + getScrollY() + view.getTop());
		int max = view.getBottom() - (getHeight() + view.getTop());
		// Alpha grows from 0 to 0.33 over the full range; y = 250 with max = 500 gives
		// 250*33/500/100 = 0.165. The guard skips content no taller than the view.
		if( max != 0 )
			binding.lyBackground.setAlpha((float)y * 33 / max / 100);

		// Bottom is checked first; the top case compares the scroll offset with this view's own
		// top in its parent.
		if (d <= 0) onBottomReached();
		else if (y == getTop()) onTopReached();
	}

	/**
	 * scrolls passed child to top of scroll-view
	 * @param v child which should be scrolled to top
	 */
	public void setViewToTop (final View v) {
		if( null != v ) {
			final Point		offset	= new Point();
			// Starts from v's parent and adds v's left and top, then climbs the tree until it
			// reaches vsvInner; only the y sum is used.
			getDeepChildOffset(binding.includeScrollviewInnerBottomMenu.vsvInner,v.getParent(),v,offset);
			binding.includeScrollviewInnerBottomMenu.vsvInner.scrollTo(0,offset.y);
		}
	}

	/**
	 * recursive algorithm to get offset from top of child-view to top of parent-view
	 * @param mainParent start of recursion
	 * @param parent subview of parent-view
	 * @param child child-view which position shall be determined
	 * @param accumulatedOffset offset-variable to be iterated
	 */
	private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
		// v must lie inside mainParent, with a ViewGroup at every level. Example: v at top 30
		// inside a layout at top 200 within vsvInner gives y = 230.
		ViewGroup parentGroup = (ViewGroup) parent;
		accumulatedOffset.x += child.getLeft();
		accumulatedOffset.y += child.getTop();
		// The child's own offset is added before this check, so the last level directly under
		// mainParent is included.
		if (parentGroup.equals(mainParent)) {
			return;
		}
		getDeepChildOffset(mainParent,parentGroup.getParent(), parentGroup, accumulatedOffset);
	}


	@Override
	public boolean onTouchEvent (final MotionEvent event) {

		int action = event.getAction();
		switch (action) {

			case MotionEvent.ACTION_UP:

				// A gesture with no scroll change is treated as a tap and toggles the menu.
				if (!isSwipe()) {
					toggleBottomMenu();
					return true;
				}
				else if (currentY - previousY > SWIPE_THRESHOLD) {

					// The scroll grew by more than 50 px during the drag (e.g. previousY 0 and
					// currentY 80), so the menu animates open to getBottom().
					final ObjectAnimator scrollViewAnimator = ObjectAnimator.ofInt(this, "scrollY", new int[] {getBottom()});
					scrollViewAnimator.setDuration(SCROLL_SPEED);
					scrollViewAnimator.start();

					return true;
				}

				else if (previousY - currentY > SWIPE_THRESHOLD) {

					// The scroll shrank by more than 50 px, so the menu animates closed to
					// getTop().
					final ObjectAnimator scrollViewAnimator = ObjectAnimator.ofInt(this, "scrollY", new int[] {getTop()});
					scrollViewAnimator.setDuration(SCROLL_SPEED);
					scrollViewAnimator.start();

					return true;
				}

				// Drags within the threshold fall through to normal ScrollView handling and stay
				// where they end.
				break;

			case MotionEvent.ACTION_DOWN:

				// Resets the gesture so the next ACTION_UP can tell a tap from a swipe.
				setSwipe(false);
				start = false;
				previousY = 0;
				currentY = 0;

				break;
		}

		return super.onTouchEvent(event);
	}



	/**
	 * Swallows every touch event except moves that lands on a direct child tagged NODISPATCH;
	 * all other events are dispatched normally.
	 */

	@Override
	public boolean dispatchTouchEvent (final MotionEvent ev) {
		boolean result;
		// Moves are always dispatched, so a drag that is already running keeps receiving events.
		if (ev.getAction() != MotionEvent.ACTION_MOVE) {
			int tried = (int) ev.getRawY();
			ViewGroup bottomMenuLayout = (ViewGroup) this.getChildAt(0);

			for (int i = 0; i < bottomMenuLayout.getChildCount(); i++) {

				View button = bottomMenuLayout.getChildAt(i);
				int y[] = new int[2];
				button.getLocationOnScreen(y);

				// Rows are hit-tested by screen Y against each direct child of the first child;
				// the bottom DeviceHelper.dpToPx(22) strip of a tagged row is excluded from the
				// pass-through area and still dispatched.
				if ((tried > y[1] && tried < (y[1] + button.getHeight() - DeviceHelper.dpToPx(22))) && button.getTag( ) != null && button.getTag().equals(NODISPATCH)) {
					// Returning false leaves the event unconsumed, so views beneath this menu can
					// handle it.
					return false;
				}
			}
		}

		result = super.dispatchTouchEvent(ev);
		return result;
	}

	/**
	 * Toggles the menu between open and closed
	 */
	public void toggleBottomMenu () {
		// The menu counts as closed when scrollY equals this view's top position; any other offset
		// closes it.
		if( getScrollY() == getTop() ) {
			final ObjectAnimator scrollViewAnimator = ObjectAnimator.ofInt(this, "scrollY", new int[] {getBottom()});
			scrollViewAnimator.setDuration(SCROLL_SPEED);
			scrollViewAnimator.start();
		} else {
			final ObjectAnimator scrollViewAnimator = ObjectAnimator.ofInt(this, "scrollY", new int[] {getTop()});
			scrollViewAnimator.setDuration(SCROLL_SPEED);
			scrollViewAnimator.start();
		}
	}

	/**
	 * Slides the menu up
	 */
	public void openBottomMenu() {
		// Animates open without checking the current state.
		final ObjectAnimator scrollViewAnimator = ObjectAnimator.ofInt(this, "scrollY", new int[] {getBottom()});
		scrollViewAnimator.setDuration(SCROLL_SPEED);
		scrollViewAnimator.start();
	}

	public boolean isSwipe() {
		return swipe;
	}

	public void setSwipe(boolean swipe) {
		this.swipe = swipe;
	}
}
