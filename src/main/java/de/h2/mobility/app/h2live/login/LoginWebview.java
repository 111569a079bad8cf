/*
 * Web view used for login pages: it keeps CustomWebview's constructors and returns false from
 * openWebviewClient for every URL.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import de.h2.mobility.app.h2live.webviews.CustomWebview;

public class LoginWebview extends CustomWebview {

    public LoginWebview(Context context) {
        super(context);
    }

    public LoginWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Always false, whatever the view and URL; what false means is decided by CustomWebview.
     */
    @Override
    protected boolean openWebviewClient(WebView view, String url) {
        return false;
    }

}
