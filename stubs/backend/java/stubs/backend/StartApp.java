/*
 * Starts the app here as a user would, for the README's start command: the backend stand-in on
 * port 8089 (where R.string.ceemes_domain_url points), then FuelStationsMap under Robolectric in
 * native graphics mode. Runs the main looper until the splash screen is gone, prints what the
 * screen shows and writes target/start.png. Not a test: surefire runs it only when named
 * (mvn test -Dtest=StartApp).
 */
package stubs.backend;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.splashScreen.SplashScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Idles the main looper while background work goes on, until the splash is gone. */
    public static FuelStationsMap start(long maxMillis) throws InterruptedException {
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

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(8089);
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
        } finally {
            backend.shutdown();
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
