/*
 * Drives FuelStationsMap with view intents built by DeepLinkTest.view and checks which login
 * screen each account link leads to. Every test first starts the app with the 700 bar choice made.
 * It then delivers the link with ActivityController.newIntent and idles before looking at views,
 * the fragment manager or screen positions. The verify link is obtained live by posting the
 * registration form over OkHttp and pulling the link out of the page that comes back.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.h2.mobility.app.h2live.login.LoginWebviewFragment;
import stubs.backend.StartApp;

/** Links from the backend's e-mails and pages (verify, password reset, my account) opening the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkTest {

    /** Registers on the backend's page as a user does in a browser; returns the verification link it shows. */
    private static String registerAndGetVerifyLink(String email) throws Exception {
        FormBody form = new FormBody.Builder().add("email", email).add("password", "secret1")
                .add("password2", "secret1").add("agb", "1").build();
        Request request = new Request.Builder().url("http://localhost:8089/ceemes/page/register").post(form).build();
        String page = new OkHttpClient().newCall(request).execute().body().string();
        // The regex takes the first href whose target contains /account/verify/, and group 1 is
        // the URL without its quotes. If none is found, assertTrue fails with the whole page as
        // its message, which shows what the backend answered instead.
        Matcher link = Pattern.compile("href=\"([^\"]*/account/verify/[^\"]*)\"").matcher(page);
        assertTrue(page, link.find());
        return link.group(1);
    }

    @Test
    public void verifyLinkFromTheRegistrationShowsTheLoginForm() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        // System.nanoTime makes the address different on each run, so every run registers a new
        // account.
        String link = registerAndGetVerifyLink("verify-" + System.nanoTime() + "@example.org");

        controller.newIntent(DeepLinkTest.view(link));
        StartApp.idle(3000);
        assertTrue(AppDriver.visible(controller.get().findViewById(R.id.editLoginEmail)));
    }

    @Test
    public void verifyLinkTheBackendRejectsKeepsTheStartTile() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));

        // The challenge is a wrong value, so the backend refuses the verification. The start tile
        // must stay and the login form must not appear.
        controller.newIntent(DeepLinkTest.view("http://localhost:8089/account/verify/idx=1001/challenge=wrong"));
        StartApp.idle(3000);
        assertTrue(AppDriver.visible(controller.get().findViewById(R.id.ibLoginStartRegister)));
        assertFalse(AppDriver.visible(controller.get().findViewById(R.id.editLoginEmail)));
    }

    @Test
    public void passwordResetLinkOpensTheLoginWebView() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        String link = "http://localhost:8089/account/password-reset/idx=1001/challenge=abc";

        controller.newIntent(DeepLinkTest.view(link));
        StartApp.idle(1000);
        Fragment web = controller.get().getSupportFragmentManager().findFragmentByTag(LoginWebviewFragment.TAG);
        assertNotNull(web);
        // The web view fragment must load the link exactly as received, with no change to host or
        // path.
        assertEquals(link, DeepLinkTest.loadedUrl(web));
    }

    @Test
    public void myAccountLinkOpensTheMenuAtTheLoginTile() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        FuelStationsMap activity = controller.get();
        View inner = activity.findViewById(R.id.includeScrollviewInnerBottomMenu);

        controller.newIntent(DeepLinkTest.view("http://localhost:8089/en/my-account/"));
        StartApp.idle(2000);
        // The menu slid up and scrolled so that the whole login tile is in view.
        View login = activity.findViewById(R.id.lyLoginWrapper);
        int[] loginAt = new int[2];
        int[] menuAt = new int[2];
        login.getLocationOnScreen(loginAt);
        inner.getLocationOnScreen(menuAt);
        // These are screen y coordinates: the tile's top must be at or below the menu's top, and
        // its bottom at or above the menu's bottom. For example, a menu at 400 with height 800 and
        // a tile at 600 with height 150 passes, since 400 <= 600 and 750 <= 1200. On failure the
        // message shows both tops.
        assertTrue(menuAt[1] + " " + loginAt[1], menuAt[1] <= loginAt[1] && loginAt[1] + login.getHeight() <= menuAt[1] + inner.getHeight());
    }
}
