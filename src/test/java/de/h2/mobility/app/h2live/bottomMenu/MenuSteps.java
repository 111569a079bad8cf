package de.h2.mobility.app.h2live.bottomMenu;

import android.app.Instrumentation;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import stubs.backend.StartApp;

/** What a user does in the tests: the first start, touches on the screen, web view links and bridges. */
public final class MenuSteps {

    /** A first start: the fuel type is chosen; the tour is left open. */
    public static FuelStationsMap firstStart() throws Exception {
        FuelStationsMap map = StartApp.start(60_000);
        map.findViewById(R.id.ib700barButton).performClick();
        StartApp.idle(3000);
        return map;
    }

    /** A first start with the tour skipped. */
    public static FuelStationsMap firstStartSkippingTheTour() throws Exception {
        FuelStationsMap map = firstStart();
        map.findViewById(R.id.tv_onboarding_skip).performClick();
        StartApp.idle(1000);
        return map;
    }

    /** The user leaves the app; its activity goes through pause, stop and destroy. */
    public static void close(FuelStationsMap map) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        map.finish();
        in.callActivityOnPause(map);
        in.callActivityOnStop(map);
        in.callActivityOnDestroy(map);
    }

    /** A finger down at (x, y) on the screen, moved to y in ten steps and lifted. */
    public static void drag(FuelStationsMap map, float x, float y0, float y1) throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(map, MotionEvent.ACTION_DOWN, x, y0, down);
        for (int i = 1; i <= 10; i++) {
            StartApp.idle(20);
            touch(map, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, down);
        }
        touch(map, MotionEvent.ACTION_UP, x, y1, down);
        StartApp.idle(1500);
    }

    /** A tap at (x, y) on the screen. */
    public static void tap(FuelStationsMap map, float x, float y) throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(map, MotionEvent.ACTION_DOWN, x, y, down);
        touch(map, MotionEvent.ACTION_UP, x, y, down);
        StartApp.idle(1500);
    }

    /** Runs the main looper until done says so (at most 20 s) while background work goes on. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) StartApp.idle(100);
    }

    /** The screen position of a view's top. */
    public static int screenTop(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Calls a method of a web view's JavaScript bridge object, as its page would. */
    public static Object js(WebView view, String bridge, String method, Object... args) throws Exception {
        Object target = Shadows.shadowOf(view).getJavascriptInterface(bridge);
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new AssertionError(bridge + " has no " + method);
    }

    /** A tap on a link to url in a page, as a web view hands it to its client. */
    public static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static void touch(FuelStationsMap map, int action, float x, float y, long down) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        map.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    private MenuSteps() {
    }
}
