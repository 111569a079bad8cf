/*
 * Intercepts WebView navigation to URLs with scheme "ptx" and host "google.analytics" whose query
 * carries an optOut parameter, and shows a confirmation dialog instead of loading them. Confirming
 * the dialog stores false under "google.analytics.tracking.enabled" in the default shared
 * preferences. Other URLs, and strings that cannot be parsed as a URI, go to the superclass's
 * handling.
 */
package net.garrinex.android.google.analytics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.net.URI;
import java.net.URISyntaxException;

import net.garrinex.android.R;
import net.garrinex.android.common.Logger;
import net.garrinex.android.common.SimpleWebViewClient;

public class OptOutWebViewClient extends SimpleWebViewClient
{
    private static final String TAG = OptOutWebViewClient.class.getName();

    public OptOutWebViewClient(final ProgressBar progressBar)
    {
        super(progressBar);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        try
        {
            final URI uri = new URI(url);
            if ("ptx".equalsIgnoreCase(uri.getScheme()) && "google.analytics".equalsIgnoreCase(uri.getHost()))
            {
                // A URL with no query gives an empty array, so the loop is skipped and the
                // superclass decides.
                final String[] params = uri.getQuery() == null ? new String[0] : uri.getQuery().split("&");
                for (final String param : params)
                {
                    // Only a pair that splits into exactly two parts counts: "optOut" with no "="
                    // gives one part and "optOut=a=b" gives three, so both are ignored. The value
                    // itself is never checked.
                    final String[] parts = param.split("=");
                    if (parts.length == 2 && parts[0].equalsIgnoreCase("optOut"))
                    {
                        showOptOutAlertDialog(view.getContext());
                        // Returning true tells the WebView the URL was handled here, so the page
                        // is not loaded.
                        return true;
                    }
                }
            }
        }
        catch (final URISyntaxException exception)
        {
            // A malformed URL is only logged; control falls through to the superclass as for any
            // other URL.
            Logger.error(TAG, "Could not create URI from string " + url);
        }
        return  super.shouldOverrideUrlLoading(view, url);
    }

    public void showOptOutAlertDialog(final Context context)
    {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Because the dialog is cancelable, back or an outside tap closes it without touching the
        // preference, the same as the negative button.
        dialog.setTitle(R.string.google_analytics_optout_alertview_title)
                .setMessage(R.string.google_analytics_optout_alertview_message)
                .setCancelable(true)
                .setPositiveButton(R.string.google_analytics_optout_alertview_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        // apply() writes the preference asynchronously. Nothing here ever sets the
                        // key back to true.
                        preferences.edit().putBoolean("google.analytics.tracking.enabled", false).apply();
                    }
                })
                .setNegativeButton(R.string.google_analytics_optout_alertview_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
        dialog.create()
                .show();
    }
}
