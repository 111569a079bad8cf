/*
 * Robolectric tests of the login tile in the bottom menu. They cover opening it from the logo,
 * logging in against the backend, keeping the login when the map is reopened in the same process,
 * and the error dialogs for empty or wrong fields. Each test starts with MenuSteps.firstStart and
 * fills the form through LoginSteps.login, which taps the start tile's login button only when that
 * button is found. Results are read from the fragment in lyLoginWrapper, telling StartScreen,
 * LoginScreen and LoggedInScreen apart, and from CustomerHelper, taken from the map's private
 * field.
 */
package de.h2.mobility.app.h2live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import de.h2.mobility.app.h2live.splashScreen.SplashScreen;
import io.intercom.android.sdk.Intercom;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logoTapOpensTheBottomMenuAtTheStartTile() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        View menu = a.findViewById(R.id.includeBottomMenu);
        // The menu starts unscrolled; the logo tap must scroll both the outer menu and its inner
        // scroll view past 0.
        assertEquals(0, menu.getScrollY());
        a.findViewById(R.id.lyH2Logo).performClick();
        StartApp.idle(1500);
        assertTrue(menu.getScrollY() > 0);
        assertTrue(a.findViewById(R.id.includeScrollviewInnerBottomMenu).getScrollY() > 0);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof StartScreen);
    }

    @Test
    public void loginShowsTheCustomerOfTheBackendAndTheInitials() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        LoginSteps.login(a, "anna@example.org", "anna-secret");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof LoggedInScreen);
        // The profile comes only with the session cookie that the login set.
        assertEquals("Hello Anna Beispiel", ((TextView) a.findViewById(R.id.tvLoggedInGreeting)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivTrained).getVisibility());
        // Intercom is given the customer id of the backend profile, 1001 for this login.
        assertEquals("1001", Intercom.client().getUserId());
        TextView initials = a.findViewById(R.id.tvUserLoginName);
        // The initials are the first letters of first and last name: Anna Beispiel gives A and B.
        assertEquals("AB", initials.getText().toString());
        assertEquals(View.VISIBLE, initials.getVisibility());
        CustomerHelper customer = LoginSteps.customerHelper(a);
        assertEquals("anna@example.org", customer.getEmail());
        // A successful login turns auto-login on; the failed logins of the error test leave it
        // off.
        assertTrue(customer.isAutoLoginEnabled());
    }

    @Test
    public void reopeningAfterBackInTheSameProcessEndsTheSplashWithTheLoggedInTile() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        LoginSteps.login(a, "anna@example.org", "anna-secret");
        MenuSteps.close(a);
        FuelStationsMap again = StartApp.start(20_000);
        // The reopened map shows no splash fragment and goes straight to LoggedInScreen without a
        // new login.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG));
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof LoggedInScreen);
    }

    @Test
    public void emptyOrWrongFieldShowsItsErrorAndForgotPasswordOpensItsPage() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        // LoginSteps.login runs three times on the same form, tapping the start button only while
        // it is still found. Each dialog is read and dismissed before the next try.
        LoginSteps.login(a, "", "");
        assertEquals(a.getString(R.string.login_username_error), dialogMessage());
        LoginSteps.login(a, "anna@example.org", "");
        assertEquals(a.getString(R.string.login_password_error), dialogMessage());
        LoginSteps.login(a, "anna@example.org", "wrong");
        // The first two errors come from the app's string resources; the wrong-password text is
        // compared as a literal.
        assertEquals("Wrong name or password", dialogMessage());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof LoginScreen);
        // After three failed logins the screen stays at LoginScreen, auto-login is off and no
        // initials show.
        assertFalse(LoginSteps.customerHelper(a).isAutoLoginEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.tvUserLoginName).getVisibility());

        a.findViewById(R.id.ibLoginFormForgotPwd).performClick();
        StartApp.idle(1000);
        assertEquals(LoginSteps.page(a, "forgot-password"), LoginSteps.loadedUrl(a));
    }

    /**
     * Reads the text under android.R.id.message of the latest dialog, then dismisses it so it no
     * longer covers the form for the next attempt.
     */
    private static String dialogMessage() {
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }
}
