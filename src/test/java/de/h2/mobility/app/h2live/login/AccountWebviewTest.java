/*
 * Robolectric tests of the account web view after a login. Each test starts the map with
 * MenuSteps.firstStart, logs in through LoginSteps.login, then taps a logged-in button. It then
 * drives the loaded page through the JavaScript objects that LoginSteps.bridge takes from the web
 * view's shadow. Messages posted to those objects play the page script's part, such as "goback",
 * "startRequest" or "Logout", and StartApp.idle lets the app's queued work run before each check.
 * The checks cover the loaded URL, the spinner, the logged-in background, and what a logout clears
 * in the UI, in Intercom, in the cookie store and in the CustomerHelper.
 */
package de.h2.mobility.app.h2live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.h2.mobility.app.h2live.FAQ;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import io.intercom.android.sdk.Intercom;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class AccountWebviewTest {

    @Test
    public void loggedInButtonsOpenTheirPagesAndGoBackClosesThem() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        LoginSteps.login(a, "anna@example.org", "anna-secret");
        // buttons and pages are parallel arrays: index i pairs a button with the page path it must
        // load, e.g. index 1 pairs ibLoggedInShowRefuelings with refueling-history.
        int[] buttons = {R.id.ibLoggedInOrderCard, R.id.ibLoggedInShowRefuelings, R.id.ibLoggedInVideoTraining, R.id.ibLoggedInMyAccount};
        String[] pages = {"order-card", "refueling-history", "video-training", "my-account"};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            StartApp.idle(1000);
            // LoginSteps.page builds the expected address from the ceemes_domain_url string plus
            // ceemes/page/, so each button is checked against its own backend page.
            assertEquals(LoginSteps.page(a, pages[i]), LoginSteps.loadedUrl(a));
            ((LoginWebviewFragment.JavascriptHandler) LoginSteps.bridge(a, "callbackHandler")).postMessage("goback");
            StartApp.idle(500);
            // LoginSteps.webview looks the fragment up by LoginWebviewFragment.TAG, so null means
            // the goback message removed it before the next loop round opens another page.
            assertNull(LoginSteps.webview(a));
        }
        // Help is checked outside the loop because it opens the FAQ fragment, found under its
        // class name as tag, not a web page.
        a.findViewById(R.id.ibHelp).performClick();
        StartApp.idle(1000);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(FAQ.class.getName()));
    }

    @Test
    public void accountPageBridgesShowTheSpinnerAndRefreshTheCustomer() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        LoginSteps.login(a, "anna@example.org", "anna-secret");
        a.findViewById(R.id.ibLoggedInMyAccount).performClick();
        StartApp.idle(1000);
        LoginWebviewFragment.JavascriptHandler page = (LoginWebviewFragment.JavascriptHandler) LoginSteps.bridge(a, "callbackHandler");
        // The spinner is looked up inside the web view fragment's own view, so it is the one of
        // the account page just opened.
        View spinner = LoginSteps.webview(a).requireView().findViewById(R.id.progressBar);
        page.postMessage("startRequest");
        StartApp.idle(200);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        page.postMessage("stopRequest");
        StartApp.idle(200);
        assertEquals(View.GONE, spinner.getVisibility());
        // Nothing is asserted on addTrackingScreen; the test only needs the bridge to take the
        // call without throwing.
        page.addTrackingScreen("impressum");

        // The page stores a car type in the account, then tells the app to reload the customer.
        String cookie = CookieManager.getInstance().getCookie(LoginSteps.page(a, ""));
        // The cookie string read from CookieManager goes with the POST, so the backend sees the
        // logged-in session as it would for a request from inside the web view.
        LoginSteps.post(a.getString(R.string.ceemes_domain_url) + "ceemes/base.php?__type__=customer&action=selfedit", "ex_cartype=sedan", cookie);
        // A null background before the refresh makes the later non-null check show that the
        // refresh set it.
        assertNull(a.findViewById(R.id.lyLoggedIn).getBackground());
        ((LoginWebviewFragment.CertifiedtHandler) LoginSteps.bridge(a, "certified")).postMessage("");
        // Three seconds of idle time cover the customer reload and the background image fetch that
        // the certified message starts.
        StartApp.idle(3000);
        // No drawable ic_background_sedan is bundled: the background is the web file sedan.jpg.
        assertNotNull(a.findViewById(R.id.lyLoggedIn).getBackground());
    }

    @Test
    public void logoutClearsTheLoginAndLaterPagesStillReachTheApp() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        LoginSteps.login(a, "anna@example.org", "anna-secret");
        a.findViewById(R.id.ibLoggedInMyAccount).performClick();
        StartApp.idle(1000);
        ((LoginWebviewFragment.JavascriptHandler) LoginSteps.bridge(a, "callbackHandler")).postMessage("Logout");
        StartApp.idle(2000);
        // After a logout every trace of the login must be gone: the login slot is back at
        // StartScreen, the initials are hidden, Intercom has no user and the cookie store holds
        // nothing for the backend's pages.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof StartScreen);
        assertNull(LoginSteps.webview(a));
        assertEquals(View.GONE, a.findViewById(R.id.tvUserLoginName).getVisibility());
        assertNull(Intercom.client().getUserId());
        assertNull(CookieManager.getInstance().getCookie(LoginSteps.page(a, "")));
        // This same CustomerHelper object is checked again after the new registration, so that
        // step must update this instance and not replace it.
        CustomerHelper customer = LoginSteps.customerHelper(a);
        assertFalse(customer.canLogin());
        assertFalse(customer.isAutoLoginEnabled());

        // A new registration after the logout: the register page hands its login to the app.
        a.findViewById(R.id.ibLoginStartRegister).performClick();
        StartApp.idle(2000);
        assertEquals(LoginSteps.page(a, "register"), LoginSteps.loadedUrl(a));
        ((LoginWebviewFragment.RegisteredDataHandler) LoginSteps.bridge(a, "registeredData"))
                .postMessage("{\"email\":\"bert@example.org\",\"password\":\"bert-secret\"}");
        StartApp.idle(500);
        // The register page's message alone sets the e-mail and makes a login possible again; no
        // form is typed for bert.
        assertEquals("bert@example.org", customer.getEmail());
        assertTrue(customer.canLogin());
    }
}
