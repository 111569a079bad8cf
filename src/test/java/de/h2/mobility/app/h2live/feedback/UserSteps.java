package de.h2.mobility.app.h2live.feedback;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

/** What a user does in the feedback and help tests: the system's permission dialog, the way to a form. */
public class UserSteps {

    /** Answers the app's open permission request as the user would in the system dialog; false if none is open. */
    public static boolean answerPermissions(Activity activity, boolean grant) {
        ShadowActivity sa = shadowOf(activity);
        ShadowActivity.IntentForResult r = sa.peekNextStartedActivityForResult();
        if (r == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(r.intent.getAction())) return false;
        sa.getNextStartedActivityForResult();
        String[] names = r.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
        sa.receiveResult(r.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return true;
    }

    /** Starts the app as a new user who allows the location: fuel type 700 bar. */
    public static FuelStationsMap start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return MenuSteps.firstStart();
    }

    /** Opens Hamburg Hafen's detail from the map and there the feedback form. */
    public static View openFeedbackFromDetail(FuelStationsMap activity) throws Exception {
        GoogleMap map = StartApp.map(activity);
        for (Marker m : map.getMarkers()) if ("DE".equals(m.getTag())) map.performMarkerClick(m);
        StartApp.idle(2000);
        for (Marker m : map.getMarkers()) if ("Hamburg Hafen".equals(m.getTitle())) map.performMarkerClick(m);
        StartApp.idle(2000);
        activity.findViewById(R.id.cardOperatorFeedback).performClick();
        StartApp.idle(1000);
        return activity.getSupportFragmentManager().findFragmentByTag(Feedback.TAG).getView();
    }

    public static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
