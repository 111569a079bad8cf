/*
 * Drives the on-screen refueling flow for one station by reacting to payment server responses. The
 * fragment is added by startRefueling with a station index, gets its dependencies injected in
 * onAttach, and in onViewCreated subscribes to the PaymentServerViewModel and launches the
 * unlock-station screen. Each observed response goes through consumePaymentServerResponse:
 * transaction states map to doWaiting, doInProgress, doDone or doAbortTransaction, which add or
 * pop the sibling refueling fragments on the activity's fragment manager. Errors go to doOnError,
 * which picks an alert and in most cases aborts. mStationIdx is shared by every step and passed to
 * each sibling fragment started here.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingControllerBinding;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransaction;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransactionReceipt;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.utils.PaymentServerException;


import javax.inject.Inject;

/**
 * Its own layout holds nothing of the visible refueling screens; those are separate fragments
 * added to and popped from the activity's support fragment manager. Every step calls
 * requireActivity, which throws IllegalStateException when the fragment is not attached.
 */
public class RefuelingController extends InjectedFragment {
    public static final String TAG = RefuelingController.class.getCanonicalName();

    /**
     * Injected, but onViewCreated replaces it with the instance from a ViewModelProvider scoped to
     * this fragment, so every later call uses that one.
     */
    @Inject
    PaymentServerViewModel mPaymentServerViewModel;

    /**
     * Taken from the activity-scoped ViewModelProvider, so other fragments of the same activity
     * share it; here it is only used to reload the station after an unlisted server error code.
     */
    private FuelStationsViewModel mFuelStationsViewModel;
    /**
     * Set while a general exception alert is open. Dismissing that alert in any way clears it;
     * until then further general alerts are dropped.
     */
    private boolean mAlertActive;
    /**
     * Index of the station being refuelled, read from the "station" argument in onCreateView or
     * set by startRefueling on an existing instance. It is passed to every sibling fragment
     * started here and stays 0 if neither happened.
     */
    private int mStationIdx;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    protected View parentView;

    /**
     * Injection must run before onCreateView, which checks mStationHelper, and before
     * onViewCreated, which needs viewModelFactory; with no activity attached it is skipped and
     * those fields stay null.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentRefuelingControllerBinding mRefuelingControllerBinding = FragmentRefuelingControllerBinding.inflate(getLayoutInflater(), container, false);
        parentView = mRefuelingControllerBinding.getRoot();

        // The station argument is only read once mStationHelper has been injected; otherwise
        // mStationIdx keeps its previous value.
        if (getArguments() != null && mStationHelper != null) {
            mStationIdx = getArguments().getInt("station");
        }

        return parentView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPaymentServerViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentServerViewModel.class);

        // Bound to the view lifecycle, so responses are only delivered while the view exists; null
        // values are ignored.
        mPaymentServerViewModel.paymentServerResponse().observe(getViewLifecycleOwner(), paymentServerResponse -> {
            Log.d(TAG, "paymentServerResponse: observing");

            if (paymentServerResponse != null) {
                consumePaymentServerResponse(paymentServerResponse);
            }
        });

        mFuelStationsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(FuelStationsViewModel.class);

        // The unlock screen must exist before the INITIALIZED response arrives, because that
        // branch looks it up by tag to play its success animation before the waiting screen
        // appears.
        RefuelingUnlockStation.startRefueling(requireActivity().getSupportFragmentManager(), mStationIdx);
    }

    /**
     * Called by startRefueling right after it updates the station index of an existing instance;
     * the body is empty, so no screen is rebuilt for the new index.
     */
    private void refresh() {

    }

    /**
     * Pops the sibling screens from the most advanced state down to the background, then resets
     * the view model. The fragment manager queues each pop and runs it later, so the screens go
     * away after this method returns.
     */
    private void doAbortTransaction() {
        popBackstack(RefuelingWaiting.TAG);

        popBackstack(RefuelingActive.TAG);

        popBackstack(RefuelingDone.TAG);

        popBackstack(RefuelingBlurredBackground.TAG);

        mPaymentServerViewModel.clearData();
    }

    /**
     * Runs as the completion callback of the unlock animation. The background is only added if
     * missing, and the waiting screen is skipped when the active screen already exists, so a late
     * callback after IN_PROGRESS does not put the waiting screen back on top.
     */
    private void doWaiting() {

        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.findFragmentByTag(RefuelingBlurredBackground.TAG) == null) {
            RefuelingBlurredBackground.startRefuelingBackground(fm, mStationIdx);
        }

        if (fm.findFragmentByTag(RefuelingActive.TAG) == null) {
            RefuelingWaiting.startRefuelingWaiting(fm, mStationIdx);
        }
    }

    /**
     * Removes the waiting screen and makes sure the background is present. It then always calls
     * RefuelingActive.startRefuelingActive, so every IN_PROGRESS response reaches that method.
     */
    private void doInProgress() {

        popBackstack(RefuelingWaiting.TAG);

        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.findFragmentByTag(RefuelingBlurredBackground.TAG) == null) {
            RefuelingBlurredBackground.startRefuelingBackground(fm, mStationIdx);
        }

        RefuelingActive.startRefuelingActive(getActivity().getSupportFragmentManager(), mStationIdx);
    }

    /**
     * Follows the same pattern as doInProgress but removes both the waiting and active screens
     * first; the background is kept or added so the done screen sits over it.
     */
    private void doDone() {

        popBackstack(RefuelingWaiting.TAG);

        popBackstack(RefuelingActive.TAG);

        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.findFragmentByTag(RefuelingBlurredBackground.TAG) == null) {
            RefuelingBlurredBackground.startRefuelingBackground(fm, mStationIdx);
        }
        RefuelingDone.startRefuelingDone(getActivity().getSupportFragmentManager(), mStationIdx);
    }

    /**
     * Only PaymentServerException carries an error code; any other Throwable, including a null
     * error, takes the else branch with the general alert and an abort.
     */
    private void doOnError(Throwable error) {
        if (error instanceof PaymentServerException) {
            PaymentServerException pse = (PaymentServerException) error;
            // Every code except 9010 ends in doAbortTransaction, after its alert if it has one.
            switch (pse.getErrorCode()) {
                case 9001:
                    showGeneralExceptionAlert(getString(R.string.fuel_station_detail_refueling_general_exception_dialog_title), getString(R.string.fuel_station_detail_refueling_general_exception_dialog_text), getString(R.string.fuel_station_detail_refueling_general_exception_dialog_button_positive));
                    doAbortTransaction();
                    break;
                case 9005:
                    showGeneralExceptionAlert(getString(R.string.fuel_station_detail_refueling_websocket_lost_dialog_title), getString(R.string.fuel_station_detail_refueling_websocket_lost_dialog_text), getString(R.string.fuel_station_detail_refueling_websocket_lost_dialog_button_positive));
                    doAbortTransaction();
                    break;
                case 9010:
                    //Timeout: only the view model is reset, the fragments stay on screen.
                    showTimeOutAlert();
                    Log.d(TAG, "clearing ViewModel");
                    mPaymentServerViewModel.clearData();
                    break;
                case 9015:
                    showGeneralExceptionAlert(getString(R.string.fuel_station_detail_refueling_distance_alert_dialog_title), getString(R.string.fuel_station_detail_refueling_distance_alert_dialog_text), getString(R.string.fuel_station_detail_refueling_distance_alert_dialog_button_positive));
                    doAbortTransaction();
                    break;
                case 9020:
                    showGeneralExceptionAlert(getString(R.string.fuel_station_detail_refueling_connection_retry_failed_dialog_title), getString(R.string.fuel_station_detail_refueling_connection_retry_failed_dialog_text), getString(R.string.fuel_station_detail_refueling_connection_retry_failed_dialog_button_positive));
                    doAbortTransaction();
                    break;
                case 9025:
                case 9050:
                    //Abort silently, without an alert.
                    doAbortTransaction();
                    break;
                // Unlisted codes reload the station through the shared view model, show the
                // server's own message and codes, and abort; an unknown code such as 9099 lands
                // here.
                default:
                    mFuelStationsViewModel.getSingleFuelStation(mStationIdx);
                    showServerExceptionAlert(pse);
                    doAbortTransaction();
                    break;
            }
        } else {
            showGeneralExceptionAlert(getString(R.string.fuel_station_detail_refueling_general_exception_dialog_title), getString(R.string.fuel_station_detail_refueling_general_exception_dialog_text), getString(R.string.fuel_station_detail_refueling_general_exception_dialog_button_positive));
            doAbortTransaction();
        }
    }

    /**
     * Branches on the response status first and only then on the transaction state; a SUCCESS with
     * null data does nothing, and LOADING only logs.
     */
    private void consumePaymentServerResponse(PaymentServerResponse paymentServerResponse) {
        if (paymentServerResponse.data != null) {
            Log.d(TAG, "consumePaymentServerResponse: " + paymentServerResponse.data.toString());
        }
        switch (paymentServerResponse.status) {
            case LOADING:
                Log.d(TAG, "consumePaymentServerResponse: loading");
                break;
            case SUCCESS:
                Log.d(TAG, "consumePaymentServerResponse: success");
                if (paymentServerResponse.data != null) {

                    // The payload is turned back into a typed object by parsing data.toString() as
                    // JSON, so that string must be the JSON of the transaction or receipt.
                    Gson gson = new GsonBuilder().create();

                    switch (paymentServerResponse.paymentTransactionStatus) {

                        // Nothing changes on screen if the unlock fragment is gone, since
                        // doWaiting is only reached through its animation callback.
                        case INITIALIZED:
                            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                            Fragment unlockAnimationFragment = fragmentManager.findFragmentByTag(RefuelingUnlockStation.TAG);
                            if (unlockAnimationFragment instanceof RefuelingUnlockStation) {
                                ((RefuelingUnlockStation) unlockAnimationFragment).startSuccessAnimation(this::doWaiting);
                            }
                            break;

                        case IN_PROGRESS:
                            doInProgress();
                            break;

                        case ABORTED:
                            doAbortTransaction();
                            break;

                        case COMPLETED:
                            // COMPLETED state return a PaymentTransactionReceipt, which is deserialized here by an appropriate
                            // Gson instance.
                            PaymentTransactionReceipt paymentTransactionReceipt = gson.fromJson(paymentServerResponse.data.toString(), PaymentTransactionReceipt.class);
                            Log.d(TAG, paymentTransactionReceipt.getQuantity() + " kg of" + paymentTransactionReceipt.getProductDescription() + paymentTransactionReceipt.getAmount() + " " + paymentTransactionReceipt.getCurrency());
                            doDone();
                            break;

                        default:
                            // If receiving any other state just log it and do nothing
                            PaymentTransaction paymentTransaction = gson.fromJson(paymentServerResponse.data.toString(), PaymentTransaction.class);
                            Log.d(TAG, paymentTransaction.getState());
                            break;
                    }
                }
                break;
            case ERROR:
                Log.d(TAG, "consumePaymentServerResponse: error");
                Throwable error = paymentServerResponse.error;

                doOnError(error);
                break;
        }
    }

    /**
     * Pops the back stack entry whose name equals tag together with every entry above it; when no
     * entry has that name, nothing is popped. An IllegalStateException, thrown once the activity
     * has saved its state, is logged instead of crashing the flow.
     */
    private void popBackstack(String tag) {
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        try {
            fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (final IllegalStateException e) {
            Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
        }
    }

    private void setStationIdx(int stationIdx){
        mStationIdx = stationIdx;
    }

    /**
     * Entry point for other screens. It reuses the fragment already added under TAG; otherwise it
     * adds a new one to the R.id.lyFragmentRefueling container with the index in its "station"
     * argument and puts it on the back stack under a null name.
     */
    public static void startRefueling(FragmentManager fm, int stationIdx) {
        final RefuelingController c = (RefuelingController) fm.findFragmentByTag(TAG);

        if (c != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", stationIdx));
                c.setStationIdx(stationIdx);
                c.refresh();
            } catch (final IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            Bundle arguments = new Bundle();
            arguments.putInt("station", stationIdx);
            RefuelingController fragment = new RefuelingController();
            fragment.setArguments(arguments);
            fm.beginTransaction()
                    .add(R.id.lyFragmentRefueling, fragment, TAG)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Both the positive button and the dismiss listener reset mAlertActive, so it is cleared
     * whether the user taps the button or dismisses the dialog another way.
     */
    private void showGeneralExceptionAlert(String title, String message, String buttonText) {
        if (!mAlertActive) {
            mAlertActive = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(buttonText, (dialog, which) -> mAlertActive = false)
                    .setOnDismissListener(dialog -> mAlertActive = false);
            Log.d(TAG, "showing GeneralExceptionAlert");
            try {
                // show both builds and displays the dialog; any exception it throws is logged, not
                // rethrown.
                builder.show();
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()), e);
            }
        }
    }

    /**
     * Not guarded by mAlertActive, so it can open on top of a general alert. The message joins the
     * exception's localized message, error code and additional code with single spaces, e.g.
     * "Denied 9099 3".
     */
    private void showServerExceptionAlert(PaymentServerException exception) {
        String title = getString(R.string.fuel_station_detail_refueling_general_exception_dialog_title);
        String message = exception.getLocalizedMessage() + " " + exception.getErrorCode() + " " + exception.getAdditionalErrorCode();
        String buttonText = getString(R.string.fuel_station_detail_refueling_general_exception_dialog_button_positive);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(buttonText, (dialog, which) -> {
                });
        Log.d(TAG, "showing ServerExceptionAlert");
        try {
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Built like the server alert and also without the mAlertActive guard; its button only closes
     * the dialog.
     */
    private void showTimeOutAlert() {
        final String title = getString(R.string.fuel_station_detail_refueling_connection_broken_dialog_title);
        final String message = getString(R.string.fuel_station_detail_refueling_connection_broken_dialog_text);
        final String buttonText = getString(R.string.fuel_station_detail_refueling_connection_broken_dialog_button_positive);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(buttonText, (dialog, which) -> {
                });
        Log.d(TAG, "showing TimeOutAlert");
        try {
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
