/*
 * Shared base for the app's activities. On creation it sets fullscreen system UI flags,
 * initializes Firebase and loads four typefaces from assets, which subclasses read through
 * getters. It shows alert dialogs for generic and no-network errors, and a DialogFragment for
 * Google Play services errors whose dismissal clears mResolvingError. A single static
 * NetworkChangeReceiver is pointed at the current activity by setupNetworkBroadcast.
 * toggle(boolean) slides the no-internet hint in or out, shows how long ago the last refresh
 * happened and updates that text every minute through a Timer, while setPadding keeps the content
 * layout clear of the hint.
 */
package de.h2.mobility.app.h2live.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.NetworkChangeReceiver;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.news.NewsDetailActivity;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Base activity providing shared fonts, error dialogs and network status handling.
 */
public abstract class H2BaseActivity extends AppCompatActivity {

    private static final String TAG = H2BaseActivity.class.getName();
    
    @Inject SystemHelper mSystemHelper;
    @Inject SharedPreferences mPrefs;

    /**
     * Key under which showErrorDialog stores the error code in the fragment arguments;
     * onCreateDialog reads it back with the same key.
     */
    final private static String DIALOG_ERROR = "dialog_error";
    /*
     * Request code for ResolutionFrom API Manager errors
     */
    protected static final int REQUEST_RESOLVE_ERROR = 2001;
    // Bool to track whether the app is already resolving an error
    protected boolean mResolvingError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar icons are requested only on API 23 and above, and only when
        // getTopMargin reports no top margin; every other case sets just the fullscreen and stable
        // layout flags, so content draws behind the status bar either way. On API 23 and above
        // mSystemHelper must already be injected here, because it is dereferenced.
        int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mSystemHelper.getTopMargin(this) <= 0) ?
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        FirebaseApp.initializeApp(this);

        // The typefaces are loaded anew for each activity instance, so the four font getters
        // return null if they are called before onCreate has run.
        apercuFontRegular = Typeface.createFromAsset(getAssets(), "fonts/apercu_regular.ttf");
        apercuFontBold    = Typeface.createFromAsset(getAssets(), "fonts/apercu_bold.ttf");

        kyrialFontRegular = Typeface.createFromAsset(getAssets(), "fonts/kyrial_regular.otf");
        kyrialFontBold    = Typeface.createFromAsset(getAssets(), "fonts/kyrial_bold.otf");
    }

    //h2 fonts

    private Typeface apercuFontRegular;
    private Typeface apercuFontBold;

    public Typeface getApercuRegularFont() {
        return apercuFontRegular;
    }

    public Typeface getApercuBoldFont() {
        return apercuFontBold;
    }

    private Typeface kyrialFontRegular;
    private Typeface kyrialFontBold;

    public Typeface getKyrialRegularFont() {
        return kyrialFontRegular;
    }

    public Typeface getKyrialBoldFont() {
        return kyrialFontBold;
    }

    @Override
    public void onBackPressed() {
        // Runs after super so the slide-to-right animation replaces the default transition of the
        // finishing activity.
        super.onBackPressed();
        //to reroute the animation when we are finished with the activity
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    //ugly methods on how we show when the network status changes. -.-
    private static NetworkChangeReceiver networkBC;

    /**
     * Shows Dialog box saying that No Network is there.
     */
    protected void showNoNetworkErrorMsg() {
        String msg = getString(R.string.load_fuel_stations_error_no_internet_prompt_message);
        String option1 = getString(R.string.load_fuel_stations_error_no_internet_prompt_option_settings);
        String option2 = getString(R.string.load_fuel_stations_error_no_internet_prompt_option_ok);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The neutral button opens the system settings screen; the positive button only dismisses
        // the dialog.
        builder.setMessage(msg).setNeutralButton(option1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            }
        }).setPositiveButton(option2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing atm
            }
        });

        // show() can throw when the activity's window is already gone, so a failure is only logged
        // and no dialog appears.
        try {
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Uses the generic fuel station loading error text as the message.
     */
    protected void showErrorMsg() {
        showErrorMsg(getString(R.string.load_fuel_stations_error_prompt_message));
    }

    protected void showErrorMsg(String msg) {
        String title = getString(R.string.load_fuel_stations_error_prompt_title);
        String option1 = getString(R.string.load_fuel_stations_error_prompt_option_ok);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setTitle(title)
                .setPositiveButton(option1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing atm
                    }
                });
        try {
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Shows the Google API error dialog for the given error code.
     *
     * @param errorCode
     *         Google API error code to resolve
     */
    public void showErrorDialog(int errorCode) {
        // The error code travels in the arguments bundle, which a DialogFragment keeps when it is
        // recreated, instead of in a constructor parameter.
        DialogFragment dialogFragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt(DIALOG_ERROR, errorCode);
        dialogFragment.setArguments(args);
        try {
            // Showing the fragment after the activity's state has been saved throws
            // IllegalStateException; the dialog is then dropped and only logged.
            dialogFragment.show(getSupportFragmentManager(), "errordialog");
        } catch (IllegalStateException e) {
            Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
        }
    }

    /**
     * Fragment showing the Google API error dialog
     */
    public static class ErrorDialogFragment
            extends DialogFragment {

        /**
         * Creates a dialog for an error message
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Defaults to 0 when the fragment was created without arguments.
            int errorCode = 0;
            if (getArguments() != null) {
                errorCode = this.getArguments().getInt(DIALOG_ERROR);
            }
            // REQUEST_RESOLVE_ERROR is the request code for the resolution activity started from
            // the dialog, so the host can recognise the result in onActivityResult.
            return GoogleApiAvailability.getInstance().getErrorDialog(
                    this.getActivity(),
                    errorCode,
                    REQUEST_RESOLVE_ERROR);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // getActivity() is null once the fragment is detached. Otherwise the cast assumes the
            // host is an H2BaseActivity.
            if (getActivity() != null) {
                ((H2BaseActivity) getActivity()).onDialogDismissed();
            }
        }
    }

    /**
     * Sets mResolvingError back to false once the Google API error dialog is gone.
     */
    public void onDialogDismissed() {
        mResolvingError = false;
    }

    /**
     * Non-null only while the offline "last refresh" text is being updated every minute.
     */
    Timer offlineTimer = null;

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread so it no longer posts updates for the views of a
        // destroyed activity.
        if (offlineTimer != null) {
            offlineTimer.cancel();
            offlineTimer = null;
        }
        super.onDestroy();
    }

    public void toggle(final boolean t) {
        // Any earlier timer is cancelled first, so repeated toggles never leave two timers
        // updating the same text.
        if (offlineTimer != null) {
            offlineTimer.cancel();
            offlineTimer = null;
        }
        // The layout must contain noInternetHintLayout, updateLayout, lastUpdate, noData and
        // either mapViewMainLayout (for FuelStationsMap) or webViewViewMainLayout; a missing view
        // makes the later calls throw NullPointerException.
        final View noInternetHintLayout = findViewById(R.id.noInternetHintLayout);

        Date lastRefresh = null;
        // The pattern must match how "lastRefreshDate" was stored. A missing or unparseable value
        // leaves lastRefresh null, so the "no data" text is shown instead of an elapsed time.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String lastRefreshDateString = SharedPreferencesHelper.getString(mPrefs, "lastRefreshDate", null);
        if(lastRefreshDateString != null) {
            try {
                lastRefresh = df.parse(lastRefreshDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        ViewGroup parent;
        // parent is the content layout whose padding is adjusted around the hint and whose
        // children take part in the slide transition.
        if (this instanceof FuelStationsMap)
            parent=findViewById(R.id.mapViewMainLayout);
        else if (this instanceof NewsDetailActivity) {
            parent = findViewById(R.id.webViewViewMainLayout);
        } else {
            parent = findViewById(R.id.webViewViewMainLayout);
        }

        View updateLayout = findViewById(R.id.updateLayout);
        final TextView lastUpdate = findViewById(R.id.lastUpdate);
        TextView noData = findViewById(R.id.noData);

        // The elapsed time is shown only when going offline (t is true) and a refresh date is
        // known; in every other case the "no data" text is shown.
        if(lastRefresh == null || !t) {
            updateLayout.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            updateLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

            // TimerTask runs on the timer's own thread, so the text update is posted to the main
            // looper, because views may only be changed on the UI thread.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            final Date finalRefreshDate = lastRefresh;
            final Runnable refreshText = new Runnable() {
                @Override
                public void run() {
                    lastUpdate.setText(getString(R.string.no_internet_connection_last_refresh, getDifference(finalRefreshDate, new Date())));
                }
            };
            offlineTimer = new Timer();
            // The text is set once right away. The timer then first fires after 60000 ms and again
            // every 60000 ms, so the shown value advances minute by minute.
            lastUpdate.setText(getString(R.string.no_internet_connection_last_refresh, getDifference(lastRefresh, new Date())));
            offlineTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mainHandler.post(refreshText);
                }
            }, 60000, 60000);
        }

        // The slide animation is used only on API 21 and above; on older versions the hint simply
        // appears or disappears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.setDuration(600);
            slide.addTarget(R.id.noInternetHintLayout);
            slide.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Padding is computed again when the slide ends, after the hint has been laid
                    // out. The call at the end of toggle can see a height of 0 when the hint has
                    // just become visible.
                    setPadding(parent);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });

            // Must come before the visibility change below, so that the change is captured and
            // animated as a slide from the bottom.
            TransitionManager.beginDelayedTransition(parent, slide);
        }
        noInternetHintLayout.setVisibility(t ? View.VISIBLE : View.GONE);
        setPadding(parent);
    }

    /**
     * Picks one unit by range and divides with truncation. For example, 45000 ms gives "45
     * seconds", exactly 60000 ms still gives "60 seconds", 90000 ms gives 90000/60000 = "1
     * minutes", and 7199999 ms gives "1 hours". A negative difference, where date2 lies before
     * date1, falls into the seconds branch with a negative value. German unit words are used when
     * the default locale's display language is "Deutsch". The result ends with the platform line
     * separator from %n.
     */
    public String getDifference(Date date1, Date date2) {
        //milliseconds
        long different = date2.getTime() - date1.getTime();

        String txt = "";

        long value = 0;

        if(different <= 60000) {
            txt = "seconds";
            if (Locale.getDefault().getDisplayLanguage().equals("Deutsch"))
                txt = "Sekunden";
            value = different / 1000;
        } else if(different >= 60000 && different < 3600000) {
            txt = "minutes";
            if (Locale.getDefault().getDisplayLanguage().equals("Deutsch"))
                txt = "Minute(n)";
            value = different / 60000;
        } else if(different >= 3600000 && different < 86400000) {
            txt = "hours";
            if (Locale.getDefault().getDisplayLanguage().equals("Deutsch"))
                txt = "Stunde(n)";
            value = different / 3600000;
        } else {
            txt = "days";
            if (Locale.getDefault().getDisplayLanguage().equals("Deutsch"))
                txt = "Tag(en)";
            value = different / 86400000;
        }

        StringBuilder elapsedTime = new StringBuilder();

        if (Locale.getDefault().getDisplayLanguage().equals("Deutsch")) {
            elapsedTime.append(String.format("%d %s%n", value, txt));
        } else {
            elapsedTime.append(String.format("%d %s%n", value, txt));
        }

        return elapsedTime.toString();
    }

    /**
     * The receiver is static and registered only once, on the application context, so it outlives
     * single activities. Later calls only point it at the current activity through
     * setMainActivityHandler.
     */
    public void setupNetworkBroadcast() {
        if (networkBC == null) {
            networkBC = new NetworkChangeReceiver();
            networkBC.setMainActivityHandler(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            getApplicationContext().registerReceiver(networkBC, intentFilter);
        } else {
            networkBC.setMainActivityHandler(this);
        }
    }

    /**
     * The top padding always comes from getTopMargin. While the hint is visible, the bottom
     * padding is the hint's height minus 8dp, rounded from dp to px; for example, at density 2.0
     * that is 8*2+0.5 = 16 px, so a 120 px hint gives a bottom padding of 104 px.
     */
    public void setPadding(View v) {
        View noInternetHintLayout = findViewById(R.id.noInternetHintLayout);

        int topPadding = mSystemHelper.getTopMargin(this);

        if(noInternetHintLayout.getVisibility() == View.VISIBLE) {
            final float scale = getResources().getDisplayMetrics().density;
            int bottomPadding = (int) (8 * scale + 0.5f);
            v.setPadding(0, topPadding, 0, noInternetHintLayout.getHeight()-bottomPadding);
        }
        else
            v.setPadding(0, topPadding, 0, 0);

    }

}
