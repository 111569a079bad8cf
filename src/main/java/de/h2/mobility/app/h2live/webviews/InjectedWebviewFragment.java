/*
 * Common base for fragments that host a CustomWebview. Subclasses create and configure wvView in
 * setWebview, and this class answers the web view's page-finished and HTTP-error callbacks. The
 * Navigation bridge lets page JavaScript request a login. goToLogin removes the Help & Feedback
 * and station-detail screens, pops back-stack entries and shows the login tile, so it assumes the
 * host activity is a FuelStationsMap.
 */
package de.h2.mobility.app.h2live.webviews;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.HelpAndFeedback;
import de.h2.mobility.app.h2live.common.H2BaseActivity;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class InjectedWebviewFragment extends InjectedFragment implements OnPageFinishedListener, InternalActions {

    /**
     * Set in onCreate, so it is null before that. The cast throws ClassCastException if the host
     * activity is not an H2BaseActivity.
     */
    protected H2BaseActivity map;

    protected CustomWebview wvView;

    public static final String TAG = InjectedWebviewFragment.class.getName();

    protected abstract void setWebview(View v);
    
    public class Navigation {
        /** Receive a message from the web page and start the requested action. */
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                // The message must be a JSON object with a string "action", for example
                // {"action":"login"}. Non-JSON text or a missing key throws JSONException, which
                // is logged and otherwise ignored.
                JSONObject jArray = new JSONObject(message);
                Object action = jArray.getString("action");
                Log.d(TAG, "Message: " + action);

                if ("login".equals(action)) {
                    // JavascriptInterface methods are called on a WebView background thread, so
                    // the fragment transactions in goToLogin are posted to the UI thread.
                    map.runOnUiThread(() -> goToLogin());
                }
            } catch (JSONException ex) {
                Log.e(TAG, ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.map = (H2BaseActivity) getActivity();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reveals the view that setWebview hid, so a half-loaded page is not shown.
        wvView.setVisibility(View.VISIBLE);
    }

    /**
     * handle error; right now just navigate back
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Whenever this callback fires, the host activity goes back, leaving the failed page.
        map.onBackPressed();
    }

    @Override
    public boolean startAction(String action) {
        // Only LOGIN is handled. Any other name, including DOWNLOAD, returns false so the caller
        // knows nothing was started.
        switch (action){
            case InternalActions.LOGIN:
                goToLogin();
                return true;
        }
        return false;
    }

    @Override
    public void goToLogin(){
        Fragment fragment;
        // Removes the Help & Feedback fragment if present. A commit refused with
        // IllegalStateException, for example after the activity has stopped, is logged and not
        // rethrown.
        if((fragment = getParentFragmentManager().findFragmentByTag(HelpAndFeedback.TAG)) != null) {
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            try {
                Log.i(TAG, "removing Help&Feedback screen");
                transaction.remove(fragment).commit();
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        }


        // popBackStack is asynchronous, so this pop and the removal below are queued and run later
        // in the order they were issued.
        getParentFragmentManager().popBackStack();
        if ((fragment = getParentFragmentManager().findFragmentByTag(FuelStationDetail.TAG)) != null) {
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            try {
                Log.i(TAG, "removing FuelStationDetail screen");
                transaction.remove(fragment).commit();
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        }

        // A second pop, so two back-stack entries are unwound in total before the map's login tile
        // is shown.
        getParentFragmentManager().popBackStack();

        ((FuelStationsMap)map).showLoginTile();
    }
}
