package de.h2.mobility.app.h2live.bottomMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.news.NewsCounter;
import de.h2.mobility.app.h2live.tracking.Tracker;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest {

    @Test
    public void tapsOpenAndCloseTheMenuAndItsEdgesDoTheirWork() throws Exception {
        // News 2 was read on an earlier start, news 3 is new: the badge shows.
        NewsCounter.saveNewsEntryIds(RuntimeEnvironment.getApplication(), Arrays.asList(2));
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        CustomVerticalScrollView menu = map.getBottomMenu();
        List<String> tracked = new ArrayList<>();
        Tracker tracker = menu.mTrackingHelper;
        menu.mTrackingHelper = (Tracker) Proxy.newProxyInstance(Tracker.class.getClassLoader(), new Class<?>[] {Tracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addTrackingEvent")) tracked.add((String) args[args.length - 1]);
                    return method.invoke(tracker, args);
                });
        View handle = map.findViewById(R.id.lyStatusQuoTop);
        View badge = map.findViewById(R.id.lyNewsCounter);
        View arrow = map.findViewById(R.id.ivSwiperArrow);
        int open = menu.getChildAt(0).getHeight() - menu.getHeight();
        MenuSteps.idleUntil(() -> badge.getVisibility() == View.VISIBLE && tileImage(map) != null);
        Drawable image = tileImage(map);
        assertNotNull(image);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // A drag shorter than 50 px leaves the menu where the finger left it, at neither edge.
        int y = MenuSteps.screenTop(handle) + 10;
        MenuSteps.drag(map, 160, y, y - 30);
        assertTrue("scrolled to " + menu.getScrollY(), menu.getScrollY() > 0 && menu.getScrollY() < open);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // A tap on the handle slides it down to the top: the tile images are loaded anew and the
        // news badge goes.
        MenuSteps.tap(map, 160, MenuSteps.screenTop(handle) + 10);
        assertEquals(0, menu.getScrollY());
        MenuSteps.idleUntil(() -> badge.getVisibility() == View.GONE && tileImage(map) != image);
        assertEquals(View.GONE, badge.getVisibility());
        assertNotSame(image, tileImage(map));
        assertEquals(Collections.emptyList(), tracked);

        // A tap opens it; at the bottom the arrow turns and the pull-up is tracked.
        MenuSteps.tap(map, 160, MenuSteps.screenTop(handle) + 10);
        assertEquals(open, menu.getScrollY());
        assertEquals(180f, arrow.getRotation(), 0f);
        assertEquals(Arrays.asList(map.getString(R.string.trackingname_action_pull_up_bottom_area)), tracked);

        // A tap on the shaded map above the open menu closes it; a tap on the map then is the map's.
        List<View> mapTaps = new ArrayList<>();
        map.findViewById(R.id.mapView).setOnClickListener(mapTaps::add);
        MenuSteps.tap(map, 160, MenuSteps.screenTop(handle) / 2f);
        assertEquals(0, menu.getScrollY());
        assertEquals(0f, arrow.getRotation(), 0f);
        assertEquals(0, mapTaps.size());
        MenuSteps.tap(map, 160, MenuSteps.screenTop(handle) / 2f);
        assertEquals(0, menu.getScrollY());
        assertEquals(1, mapTaps.size());

        // A tap on the filter's card where it has no button stays on the card: the menu behind
        // stays closed.
        map.findViewById(R.id.ibMapFilterButton).performClick();
        StartApp.idle(1000);
        View headline = map.findViewById(R.id.tvFutureHeadline);
        MenuSteps.tap(map, 30, MenuSteps.screenTop(headline) + headline.getHeight() / 2f);
        assertEquals(0, menu.getScrollY());
    }

    @Test
    public void swipesOpenAndCloseTheMenu() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        CustomVerticalScrollView menu = map.getBottomMenu();
        View handle = map.findViewById(R.id.lyStatusQuoTop);
        int open = menu.getChildAt(0).getHeight() - menu.getHeight();

        int y = MenuSteps.screenTop(handle) + 10;
        MenuSteps.drag(map, 160, y, y - 150);
        assertEquals(open, menu.getScrollY());

        y = MenuSteps.screenTop(handle) + 10;
        MenuSteps.drag(map, 160, y, y + 150);
        assertEquals(0, menu.getScrollY());
    }

    /** The background image that the "About hydrogen" tile shows. */
    private static Drawable tileImage(FuelStationsMap map) {
        ViewGroup tiles = map.findViewById(R.id.lyMenuWrapper);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if ("About hydrogen".contentEquals(((TextView) tile.findViewById(R.id.tvHeader)).getText())) {
                return ((ImageView) tile.findViewById(R.id.ivIcon)).getDrawable();
            }
        }
        throw new AssertionError("no About hydrogen tile");
    }
}
