package de.h2.mobility.app.h2live.login;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import stubs.backend.StartApp;

/** Steps of the login tests, taken as a user takes them. */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Opens the login form (from the start tile if it shows), types the login and taps "Login". */
    static void login(FuelStationsMap a, String email, String password) throws Exception {
        if (a.findViewById(R.id.ibLoginStartLogin) != null) {
            a.findViewById(R.id.ibLoginStartLogin).performClick();
            StartApp.idle(1000);
        }
        ((EditText) a.findViewById(R.id.editLoginEmail)).setText(email);
        ((EditText) a.findViewById(R.id.editLoginPwd)).setText(password);
        a.findViewById(R.id.ibLoginFormRegister).performClick();
        StartApp.idle(4000);
    }

    static LoginWebviewFragment webview(FuelStationsMap a) {
        return (LoginWebviewFragment) a.getSupportFragmentManager().findFragmentByTag(LoginWebviewFragment.TAG);
    }

    /** The object the account web view hands to its page under this name. */
    static Object bridge(FuelStationsMap a, String name) {
        WebView view = webview(a).requireView().findViewById(R.id.wvView);
        return shadowOf(view).getJavascriptInterface(name);
    }

    /** The address of a page of the backend stand-in, as the app's config names it. */
    static String page(FuelStationsMap a, String name) {
        return a.getString(R.string.ceemes_domain_url) + "ceemes/page/" + name;
    }

    static String loadedUrl(FuelStationsMap a) {
        return shadowOf((WebView) webview(a).requireView().findViewById(R.id.wvView)).getLastLoadedUrl();
    }

    static CustomerHelper customerHelper(FuelStationsMap a) {
        return org.robolectric.util.ReflectionHelpers.getField(a, "mCustomerHelper");
    }

    /** Posts a form to the backend stand-in as the page in the web view does, with the given cookie. */
    static String post(String url, String form, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
