/*
 * Checks the home-screen widget through Robolectric's AppWidgetManager shadow. createWidget places
 * an H2AppWidget with its layout, getViewFor returns the rendered views, and
 * NewsCounter.updateAppWidget rewrites them for a given unread count. The shared helper
 * assertTapOpensTheApp clicks the widget's root layout and expects the next started activity to be
 * FuelStationsMap.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.h2.mobility.app.h2live.news.NewsCounter;

/** The home-screen widget: its layout, the tap into the app and the news counter. */
@RunWith(RobolectricTestRunner.class)
public class H2AppWidgetTest {

    /**
     * Built anew for each test, since JUnit makes a new instance per test method, and each test
     * places its own widget.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    private void assertTapOpensTheApp(View widget) {
        widget.findViewById(R.id.appwidget_layout).performClick();
        // Takes the activity the click started from the application shadow; it is null, and the
        // next line throws, when the click started nothing.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FuelStationsMap.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void widgetShowsTheAppTitleAndATapOpensTheApp() {
        // Placing the widget has the host call onUpdate.
        int id = shadowOf(widgets).createWidget(H2AppWidget.class, R.layout.h2_app_widget);
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(app.getString(R.string.title_activity_fuel_stations_map),
                ((TextView) widget.findViewById(R.id.appwidget_text)).getText().toString());
        assertTapOpensTheApp(widget);
    }

    @Test
    public void newsCounterShowsOnTheWidgetAndHidesWithoutUnreadNews() {
        int id = shadowOf(widgets).createWidget(H2AppWidget.class, R.layout.h2_app_widget);
        // A count of 3 must show the counter layout with the text "3" and leave both images with a
        // drawable.
        NewsCounter.updateAppWidget(app, widgets, id, 3);
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.lyNewsCounter).getVisibility());
        assertEquals("3", ((TextView) widget.findViewById(R.id.tvNewsCounter)).getText().toString());
        assertNotNull(((ImageView) widget.findViewById(R.id.ivNewsCounter)).getDrawable());
        assertNotNull(((ImageView) widget.findViewById(R.id.appwidget)).getDrawable());
        assertTapOpensTheApp(widget);

        // A count of 0 must hide the counter with GONE; the views are read again after this second
        // update.
        NewsCounter.updateAppWidget(app, widgets, id, 0);
        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.lyNewsCounter).getVisibility());
    }
}
