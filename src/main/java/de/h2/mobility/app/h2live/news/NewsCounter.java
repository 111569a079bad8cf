package de.h2.mobility.app.h2live.news;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.securepreferences.SecurePreferences;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.H2AppWidget;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.garrinex.android.common.DeviceHelper;

public class NewsCounter {
    private static final String TAG = NewsCounter.class.getName();

    private static final String OUR_NEWS_INDICES = "OUR_NEWS_INDICES";
    public static final String UPDATE_COUNTER_ACTION = "UPDATE_NEWS_COUNTER";
    public static final String KEY_FROM = "from";
    public static final String KEY_NEWS_ID = "news_id";
    public static final String KEY_NEWS_IDS = "news_ids";
    public static final String KEY_COUNTER = "counter";

    /**
     * Compare the current saved index preference with the given news entries
     * and count all entries which are not stored in the preferences
     *
     * @return Number of new entries, or -1 if no indices were saved yet
     */
    public static int getNewsCounter(Context context, List<Integer> fallbackIds) {
        /*
         * Compare the saved entry indices with the given ones
         *
         */
        if (fallbackIds == null || fallbackIds.isEmpty())
            return 0;

        int numNewsEntries = -1;

        final SharedPreferences prefs = new SecurePreferences(context);
        String our_news_indices = prefs.getString(OUR_NEWS_INDICES, null);
        Log.d(TAG, "loaded " + OUR_NEWS_INDICES + ": " + our_news_indices);

        if (our_news_indices != null) {
            List<Integer> ourSet = new ArrayList<Integer>();
            ourSet.addAll(fallbackIds);
            List<Integer> backendList = NewsCounter.convertIdListString(our_news_indices);
            ourSet.removeAll(backendList);
            numNewsEntries = ourSet.size();
        }

        return numNewsEntries;
    }

    public static void saveNewsEntryIds(Context context, List<Integer> newsEntryIds) {
        final SharedPreferences prefs = new SecurePreferences(context);

        String ids = TextUtils.join(",", newsEntryIds);

        SharedPreferencesHelper.putString(prefs, OUR_NEWS_INDICES, ids);
        Log.d(TAG, "wrote " + OUR_NEWS_INDICES + ": " + ids);
    }


    /**
     * <p>In order to handle the provided indizes properly this method converts a list of comma
     * separated string values into a List of Integer values</p>
     *
     * @param indices A string containing coma separated values of indices.
     * @return A list of integer values extracted from the string value.
     */
    public static List<Integer> convertIdListString(String indices) {
        if (indices == null) {
            return null;
        }

        String[] split = indices.split(",");
        List<Integer> intList = new ArrayList<>();
        for (String anSplit : split) {
            try {
                intList.add(Integer.parseInt(anSplit.trim()));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
        return intList;
    }


    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int newsCounter) {
        String widgetText = String.valueOf(newsCounter);
        Log.w(TAG, "setting number: " + newsCounter);

        // Get the layout for the App Widget and attach an on-click listener
        // to the counter.
        PendingIntent pendingIntent =
                PendingIntent.getService(context, 0, new Intent(context, H2AppWidget.class), 0);
        RemoteViews appWidgetView = new RemoteViews(context.getPackageName(), R.layout.h2_app_widget);
        appWidgetView.setOnClickPendingIntent(R.id.appwidget_layout, pendingIntent);

        appWidgetView.setTextViewText(R.id.tvNewsCounter, widgetText);

        // hide the top-right corner notification if there are no news
        if (newsCounter <= 0) {
            appWidgetView.setViewVisibility(R.id.lyNewsCounter, View.GONE);
            appWidgetView.setViewPadding(R.id.appwidget, 0, 0, 0, 0);
        } else {
            appWidgetView.setViewVisibility(R.id.lyNewsCounter, View.VISIBLE);
            appWidgetView.setViewPadding(R.id.appwidget, 0, DeviceHelper.dpToPx(5), DeviceHelper.dpToPx(5), 0);
        }

        Intent intent = new Intent(context, FuelStationsMap.class);
        PendingIntent piH2AppWidget = PendingIntent.getActivity(context, 0, intent, 0);
        appWidgetView.setOnClickPendingIntent(R.id.appwidget_layout, piH2AppWidget);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, appWidgetView);
    }

    /**
     * Iterate through all widgets and set the given counter, then update the launcher badge.
     */
    public static void setAppIconCounter(Context context, int counter) {
        ComponentName myWidget = new ComponentName(context, H2AppWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(myWidget);

        /*
         * Set the counter for all instances of our widget
         */
        for (int widgetID : ids) {
            updateAppWidget(context, manager, widgetID, counter);
        }

        if (counter <= 0)
            ShortcutBadger.removeCount(context);
        else
            ShortcutBadger.applyCount(context, counter);
    }
}
