/*
 * put copies every Set-Cookie and Set-Cookie2 value of a response into the WebView cookie store
 * under the request URL. get reads them back as one Cookie header. Neither method calls the
 * superclass, so the CookieStore and policy passed to the constructor are not consulted by either.
 */
package de.h2.mobility.app.h2live.common;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A java.net CookieManager that keeps its cookies in the WebView cookie store, so HTTP clients and
 * web views share one login session.
 */
public class WebkitCookieManagerProxy extends CookieManager {

    /**
     * The process-wide WebView cookie manager, fetched once when the proxy is built.
     */
    private final android.webkit.CookieManager mWebkitCookieManager;

    public WebkitCookieManagerProxy(CookieStore store, CookiePolicy cookiePolicy) {
        super(store, cookiePolicy);
        mWebkitCookieManager = android.webkit.CookieManager.getInstance();
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        // Null input is ignored here, while get throws for the same case.
        if (uri == null || responseHeaders == null) {
            return;
        }
        String url = uri.toString();
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            // Header names are compared case-insensitively, and each list entry is one cookie
            // line.
            if ("Set-Cookie".equalsIgnoreCase(header.getKey()) || "Set-Cookie2".equalsIgnoreCase(header.getKey())) {
                for (String cookie : header.getValue()) {
                    mWebkitCookieManager.setCookie(url, cookie);
                }
            }
        }
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        if (uri == null || requestHeaders == null) {
            throw new IllegalArgumentException("Argument is null");
        }
        Map<String, List<String>> cookies = new HashMap<>();
        // getCookie returns all cookies for the URL joined in one string, such as "a=1; b=2", or
        // null when none match.
        String cookie = mWebkitCookieManager.getCookie(uri.toString());
        if (cookie != null) {
            cookies.put("Cookie", Collections.singletonList(cookie));
        }
        // With no matching cookie the map is empty, so no Cookie header is added.
        return cookies;
    }
}
