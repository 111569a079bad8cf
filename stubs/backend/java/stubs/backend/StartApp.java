/*
 * Starts the app here as a user would, for the README's start command and the tests: the backend
 * stand-in on the port of R.string.ceemes_domain_url, then FuelStationsMap under Robolectric in
 * native graphics mode. Runs the main looper until the splash screen is gone, prints what the
 * screen shows and writes target/start.png. Not a test: surefire runs it only when named
 * (mvn test -Dtest=StartApp).
 */
package stubs.backend;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.splashScreen.SplashScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static Backend sBackend;

    /** The backend stand-in, started once per JVM where the app's setting points. */
    public static synchronized Backend backend() throws java.io.IOException {
        if (sBackend == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.ceemes_domain_url);
            sBackend = Backend.start(Uri.parse(url).getPort());
        }
        return sBackend;
    }

    /** Idles the main looper while background work goes on, until the splash is gone. */
    public static FuelStationsMap start(long maxMillis) throws Exception {
        backend();
        FuelStationsMap map = Robolectric.buildActivity(FuelStationsMap.class).setup().get();
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end
                && map.getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG) != null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    /** Idles the main looper for a while, letting background work (network, database) go on. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The map that the activity's map view shows. */
    public static GoogleMap map(FuelStationsMap activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        try {
            FuelStationsMap map = start(60_000);
            boolean splash = map.getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG) != null;
            System.out.println(splash ? "The splash screen is still shown." : "The splash screen is gone.");
            View root = map.getWindow().getDecorView();
            System.out.println("The screen shows:");
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
            for (com.google.android.gms.maps.model.Marker m : map(map).getMarkers()) System.out.println("Marker " + m.getTitle() + " " + m.getPosition());
        } finally {
            backend().shutdown();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
