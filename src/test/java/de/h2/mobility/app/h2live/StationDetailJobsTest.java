/*
 * Drives the station detail screen by tapping map markers with MapJobsTest.tap, then checks each
 * view of FuelStationDetail against the stub data. The second test also grants location, logs in
 * and exercises the route, phone call, clipboard, fault bell, payment page and feedback. The third
 * test covers the bell while system notifications are blocked. The saved bell state is read from
 * the database with MapJobsTest.query, and Firebase topic subscriptions are checked alongside it.
 * The helpers fetch the fragment by tag and idle after each click, so every assertion sees the
 * results of the previous action.
 */
package de.h2.mobility.app.h2live;

import static de.h2.mobility.app.h2live.MapJobsTest.location;
import static de.h2.mobility.app.h2live.MapJobsTest.locationManager;
import static de.h2.mobility.app.h2live.MapJobsTest.query;
import static de.h2.mobility.app.h2live.MapJobsTest.started;
import static de.h2.mobility.app.h2live.MapJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.webviews.PaymentWebview;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

/** A station's detail screen, opened from its marker, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailJobsTest {

    /**
     * The fragment is looked up by tag on every call, because closing and reopening the detail
     * puts in a new fragment. A held reference would point at the old views. The assert makes a
     * test fail where the detail failed to open, not later with a null pointer.
     */
    private static FuelStationDetail detail(FuelStationsMap activity) {
        FuelStationDetail detail = (FuelStationDetail) activity.getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
        assertNotNull(detail);
        return detail;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * isShown is only true when the view and every ancestor are visible, so a hidden parent layout
     * also counts as not shown.
     */
    private static boolean shown(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id).isShown();
    }

    /**
     * The 500 ms idle lets what the click posts (dialogs, fragment transactions, toasts) finish
     * before the caller asserts.
     */
    private static void click(View view) throws InterruptedException {
        view.performClick();
        StartApp.idle(500);
    }

    /**
     * This calls the activity's permission callback directly, standing in for the system's reply.
     * It does not change the granted state, which is why the test calls grantPermissions itself
     * before answering GRANTED.
     */
    private static void answer(FuelStationsMap activity, int requestCode, String permission, int result) {
        activity.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{result});
    }

    @Test
    public void markerOpensTheDetailOfItsStation() throws Exception {
        FuelStationsMap activity = MenuSteps.firstStart();
        GoogleMap map = StartApp.map(activity);
        tap(map, "DE");
        tap(map, "Berlin Mitte");
        StartApp.idle(1500);

        // stations.json, station 101 at 700 bar.
        FuelStationDetail detail = detail(activity);
        // The status icon must be set, whatever its drawable is.
        assertNotNull(((android.widget.ImageView) detail.requireView().findViewById(R.id.ivStatus)).getDrawable());
        assertEquals("700 bar - Open", text(detail, R.id.tvStatus));
        assertEquals("Berlin Mitte\n(Demo Fuel)", text(detail, R.id.tvName));
        assertEquals("700 bar + 350 bar", text(detail, R.id.tvRefuelingTypes));
        assertTrue(shown(detail, R.id.tvAddressHeader));
        assertTrue(text(detail, R.id.tvAddressHeader), text(detail, R.id.tvAddressHeader).contains("Beispielstraße 1"));
        assertEquals("13.85 EUR/kg", text(detail, R.id.tvPrice));
        assertEquals("Mo-Su 00:00-24:00", text(detail, R.id.tvClock));
        assertEquals("Demo Energy", text(detail, R.id.tvOperator));
        assertEquals("Two dispensers.", text(detail, R.id.tvCommentTxt));
        assertEquals("350 bar large", text(detail, R.id.tvAdditionalNozzlesInfo));
        // Berlin Mitte lists two payment types in the stub data, so the adapter holds exactly two
        // items.
        assertEquals(2, ((RecyclerView) detail.requireView().findViewById(R.id.lvPayment)).getAdapter().getItemCount());
        // The pager: the station's map and, once loaded from the web files, its image (21.png).
        assertTrue(shown(detail, R.id.hsv) && shown(detail, R.id.lyImageStationFrame) && shown(detail, R.id.lyActiveIndicator));
        assertTrue(shown(detail, R.id.lyFunding));
        assertEquals("Funded by a public programme.", text(detail, R.id.tvInfotext));

        // Going back closes this detail. The next marker tap opens a new fragment, so detail is
        // looked up again.
        click(detail.requireView().findViewById(R.id.lyButtonBack));
        tap(map, "Wien Süd");
        detail = detail(activity);
        assertEquals("Wien Süd", text(detail, R.id.tvName));
        // Wien Süd is closed, so the message about its next opening change is shown.
        assertTrue(shown(detail, R.id.lyOpeninghoursNextchangeMessage));
        // Closed: the opening header before the next change (stations.json: "Opens at 07:00").
        assertEquals(activity.getString(R.string.time_notice_header_opening) + " Opens at 07:00",
                text(detail, R.id.tvOpeninghoursNextchangeMessage));
    }

    @Test
    public void detailActionsOfALoggedInCustomerNearTheStation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the location and stands 640 m from Berlin Mitte: within the route's
        // 5 km (config.json), beyond mobile refuelling's 300 m.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location is set before the first start, so the map already has it when it draws the
        // route.
        shadowOf(locationManager()).simulateLocation(location(52.52, 13.40));
        FuelStationsMap activity = MenuSteps.firstStart();
        // The credentials go into the login form, and then the form's button is pressed. The 3 s
        // idle lets the stub backend answer before the map is used.
        click(activity.findViewById(R.id.ibLoginStartLogin));
        ((TextView) activity.findViewById(R.id.editLoginEmail)).setText("anna@example.org");
        ((TextView) activity.findViewById(R.id.editLoginPwd)).setText("anna-secret");
        activity.findViewById(R.id.ibLoginFormRegister).performClick();
        StartApp.idle(3000);
        GoogleMap map = StartApp.map(activity);
        tap(map, "Berlin Mitte");
        StartApp.idle(1500);
        FuelStationDetail detail = detail(activity);
        View view = detail.requireView();
        // GONE fits the distance: 640 m is more than the 300 m that mobile refuelling allows.
        assertEquals(View.GONE, view.findViewById(R.id.lyFragmentRefueling).getVisibility());

        // Route: the line from here to the station, and Google Maps' directions.
        GoogleMap[] detailMap = new GoogleMap[1];
        ((MapView) view.findViewById(R.id.mapViewDetail)).getMapAsync(m -> detailMap[0] = m);
        // The one-element array lets the lambda hand the map out. The idle runs the asynchronous
        // callback before detailMap[0] is read.
        StartApp.idle(300);
        assertEquals(1, detailMap[0].getPolylines().size());
        // The single polyline runs from the simulated location to the station, in that order.
        assertEquals(Arrays.asList(new LatLng(52.52, 13.40), new LatLng(52.5208, 13.4094)), detailMap[0].getPolylines().get(0).getPoints());
        click(view.findViewById(R.id.ibRouteHeader));
        // The route intent is pinned to the Google Maps package and carries the station's
        // coordinates as the destination.
        Intent route = started(shadowOf(activity), Intent.ACTION_VIEW);
        assertEquals("com.google.android.apps.maps", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().contains("destination=52.5208,13.4094"));

        // Operator phone: confirm, the call permission (denied, then given), the call.
        click(view.findViewById(R.id.cardOperatorPhone));
        // The latest dialog is the confirmation, and it names the operator.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Call Demo Energy?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming asks for the call permission with the fragment's request code, not the
        // activity's.
        assertEquals(FuelStationDetail.CALL_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        answer(activity, FuelStationDetail.CALL_PERMISSION_REQUEST_CODE, Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.error_messages_denied_call), ShadowToast.getTextOfLatestToast());
        // After a denial the user gets a toast and no ACTION_CALL is started.
        assertNull(started(shadowOf(activity), Intent.ACTION_CALL));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        answer(activity, FuelStationDetail.CALL_PERMISSION_REQUEST_CODE, Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
        // The dialled number is in compact form. The clipboard below gets the spaced form as
        // displayed, so both formats come from the station's data.
        assertEquals("tel:+49300000001", started(shadowOf(activity), Intent.ACTION_CALL).getDataString());
        view.findViewById(R.id.cardOperatorPhone).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+49 30 0000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The fault bell: saved per station, subscribed as a topic.
        String bell = "SELECT errorNotification FROM FuelStationSettings WHERE fuelstation = ?";
        click(view.findViewById(R.id.lyNotification));
        StartApp.idle(1000);
        // The bell writes 1 into errorNotification for station 101 and subscribes to a topic named
        // after the station id with an "_en" suffix.
        assertEquals("1", query(bell, "101"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().toString(),
                FirebaseMessaging.getInstance().getSubscribedTopics().contains("h2.live_station_101_en"));

        // A payment type with a page opens it.
        RecyclerView payment = view.findViewById(R.id.lvPayment);
        // The first payment item has an icon and a page. Tapping it opens PaymentWebview on that
        // page's URL.
        assertNotNull(((android.widget.ImageView) payment.getChildAt(0).findViewById(R.id.ivPaymentItem)).getDrawable());
        click(payment.getChildAt(0));
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(PaymentWebview.TAG);
        assertTrue(shadowOf((WebView) page.requireView().findViewById(R.id.wvView)).getLastLoadedUrl().endsWith("ceemes/page/payment-card"));
        // The test goes back to the detail, so the feedback card below can be reached.
        click(page.requireView().findViewById(R.id.lyButtonBack));

        // The feedback card opens the form for this station.
        click(view.findViewById(R.id.cardOperatorFeedback));
        Fragment feedback = activity.getSupportFragmentManager().findFragmentByTag(Feedback.TAG);
        // The feedback form's station spinner comes preselected with the station whose detail
        // opened it.
        assertEquals("Berlin Mitte", ((FuelStation) ((Spinner) feedback.requireView().findViewById(R.id.spinnerStations)).getSelectedItem()).getName());
    }

    @Test
    public void bellShowsTheOffHintAndStaysOffWhileNotificationsAreBlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FuelStationsMap activity = MenuSteps.firstStart();
        GoogleMap map = StartApp.map(activity);
        tap(map, "DE");
        tap(map, "Berlin Mitte");
        String bell = "SELECT errorNotification FROM FuelStationSettings WHERE fuelstation = ?";
        click(detail(activity).requireView().findViewById(R.id.lyNotification));
        StartApp.idle(1000);
        assertEquals("1", query(bell, "101"));
        // While notifications are allowed, the bell shows without the off hint.
        assertTrue(shown(detail(activity), R.id.lyNotification) && !shown(detail(activity), R.id.tvNotificationOff));

        // Blocking notifications in the shadow only shows up once the detail is reopened, which is
        // why the test goes back and taps the marker again.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        click(detail(activity).requireView().findViewById(R.id.lyButtonBack));
        tap(map, "Berlin Mitte");
        assertTrue(shown(detail(activity), R.id.tvNotificationOff));

        // Off goes through; on again does not while notifications are blocked.
        click(detail(activity).requireView().findViewById(R.id.lyNotification));
        StartApp.idle(1000);
        // Turning the bell off still goes through: the setting is saved as 0 and the station topic
        // is unsubscribed.
        assertEquals("0", query(bell, "101"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().toString(),
                !FirebaseMessaging.getInstance().getSubscribedTopics().contains("h2.live_station_101_en"));
        click(detail(activity).requireView().findViewById(R.id.lyNotification));
        StartApp.idle(1000);
        // Turning it back on while notifications are blocked leaves the saved setting at 0.
        assertEquals("0", query(bell, "101"));
    }
}
