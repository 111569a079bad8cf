/*
 * Robolectric tests of the e-mail verify link. A new customer registers through the register page
 * and follows the link found in the backend's answer, and a made-up link is refused. openLink
 * hands a VIEW intent to the running map's onNewIntent and idles five seconds, as happens when a
 * link is opened while the map runs.
 */
package de.h2.mobility.app.h2live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    @Test
    public void newCustomerRegistersFollowsTheMailedLinkAndIsLoggedIn() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        a.findViewById(R.id.ibLoginStartRegister).performClick();
        StartApp.idle(2000);
        // The register page: the customer sends the form; the answer hands the login to the app.
        String answer = LoginSteps.post(LoginSteps.loadedUrl(a),
                "email=nora%40example.org&password=nora-secret&password2=nora-secret&firstname=Nora&lastname=Neu&agb=1", null);
        ((LoginWebviewFragment.RegisteredDataHandler) LoginSteps.bridge(a, "registeredData"))
                .postMessage("{\"email\":\"nora@example.org\",\"password\":\"nora-secret\"}");
        // Group 1 is the first quoted href whose path holds /account/verify/; the whole answer is
        // the assertion message, so a failed find shows the page.
        Matcher link = Pattern.compile("href=\"([^\"]*/account/verify/[^\"]*)\"").matcher(answer);
        assertTrue(answer, link.find());

        // Following the link must close the web view and log the new customer in; the initials NN
        // come from Nora Neu.
        openLink(a, link.group(1));
        assertNull(LoginSteps.webview(a));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof LoggedInScreen);
        assertEquals("NN", ((TextView) a.findViewById(R.id.tvUserLoginName)).getText().toString());
    }

    @Test
    public void invalidLinkLeavesTheStartTile() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        // An idx and challenge pair that no mail carried: the map stays at StartScreen and the
        // customer stays unverified.
        openLink(a, a.getString(R.string.ceemes_domain_url) + "account/verify/idx=1001/challenge=guessed");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.lyLoginWrapper) instanceof StartScreen);
        assertFalse(LoginSteps.customerHelper(a).getCustomerVerfied());
    }

    /** The system hands the opened link to the running map (launch mode singleTop). */
    private static void openLink(FuelStationsMap a, String url) throws Exception {
        // onNewIntent is protected in Activity, so ReflectionHelpers calls it, naming Intent as
        // the parameter type.
        ReflectionHelpers.callInstanceMethod(a, "onNewIntent",
                ClassParameter.from(Intent.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        StartApp.idle(5000);
    }
}
