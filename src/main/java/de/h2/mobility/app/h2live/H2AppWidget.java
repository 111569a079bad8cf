package de.h2.mobility.app.h2live;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class H2AppWidget extends AppWidgetProvider {

	private static final String TAG = "de.h2.mobility.app.h2live.H2AppWidget";

	/**
	 * The label is always the fuel stations map title, so each update re-sets the same text and
	 * only refreshes the click target.
	 */
	static void updateAppWidget( Context context, AppWidgetManager appWidgetManager, int appWidgetId ) {

		String prefix = context.getString( R.string.title_activity_fuel_stations_map );
		// Construct the RemoteViews object
		RemoteViews views = new RemoteViews( context.getPackageName(), R.layout.h2_app_widget );
		views.setTextViewText( R.id.appwidget_text, prefix );

		Log.d( TAG, "Updating widget: " + appWidgetId + " with text: " + prefix );

		Intent intent = new Intent( context, FuelStationsMap.class );
		// Every widget uses request code 0 and an identical intent, so the system returns one
		// shared PendingIntent, and tapping any widget opens FuelStationsMap.
		PendingIntent pendingIntent = PendingIntent.getActivity( context, 0, intent, 0 );
		views.setOnClickPendingIntent( R.id.appwidget_layout, pendingIntent );

		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget( appWidgetId, views );
	}

	@Override
	public void onUpdate( Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds ) {
		// There may be multiple widgets active, so update all of them
		for ( int appWidgetId : appWidgetIds ) {
			// An empty id array updates nothing; each id is pushed separately.
			updateAppWidget( context, appWidgetManager, appWidgetId );
		}
	}

	@Override
	public void onEnabled( Context context ) {
		// Nothing to do when the first widget is created
	}

	@Override
	public void onDisabled( Context context ) {
		// Nothing to do when the last widget is disabled
	}
}
