/*
 * Shows the receipt screen after a refueling. startRefuelingDone adds the fragment with a station
 * index argument, dependencies are injected on attach, and the station is resolved when the view
 * is created. The fragment then observes the payment server's responses, and a successful response
 * for a completed transaction is parsed into a receipt whose time, station, quantity and amount
 * fill the bound views. The close, history and feedback links hand off to the payment view model,
 * a web view and the feedback screen. All view code shares the binding, which is valid only from
 * onCreateView until onDestroyView sets it to null.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingDoneBinding;
import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransactionReceipt;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentTransactionStatus;
import de.h2.mobility.app.h2live.liveData.view.model.Status;
import de.h2.mobility.app.h2live.webviews.H2WebviewFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;

/**
 * Implements AnimationFragment so the animation controller can be handed this fragment, and
 * getAnimationView supplies the view it animates.
 */
public class RefuelingDone extends InjectedFragment
        implements RefuelingAnimationController.AnimationFragment {

    /**
     * Serves as the log tag, the fragment tag that startRefuelingDone searches for, and the back
     * stack entry name, so all three stay in step.
     */
    public static final String TAG = RefuelingDone.class.getCanonicalName();
    @Inject
    RefuelingAnimationController mAnimationController;
    @Inject
    CustomerViewModel mCustomerViewModel;
    @Inject
    StationHelper mStationHelper;
    /**
     * Set once in onCreateView from the station argument; stays null when there are no arguments
     * or no StationHelper was injected.
     */
    private FuelStation mStation;
    @Inject
    PaymentServerViewModel mPaymentServerViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentRefuelingDoneBinding binding;
    protected View parentView;
    /**
     * Read from the "station" argument and later passed to the feedback screen; startRefuelingDone
     * can overwrite it on an instance that already exists.
     */
    private int mStationIdx;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection needs the Application reached through the activity; without an activity every
        // @Inject field stays null, which onCreateView guards against for mStationHelper.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRefuelingDoneBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();

        // Both conditions must hold, otherwise mStationIdx keeps its default of 0 and mStation
        // stays null.
        if(getArguments() != null  && mStationHelper != null) {
            mStationIdx = getArguments().getInt("station");
            mStation = mStationHelper.getStation(mStationIdx);
        }

        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the injected view model with one scoped to this fragment and built by the
        // injected factory, so the observer below and closeClicked use the same instance.
        mPaymentServerViewModel = new ViewModelProvider(this , viewModelFactory).get(PaymentServerViewModel.class);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, before onDestroyView sets binding to null.
        mPaymentServerViewModel.paymentServerResponse().observe(getViewLifecycleOwner(), response -> {
            Log.d(TAG, "paymentServerResponse: observing");
            if (response != null) {
                consumePaymentServerResponse(response);
            }
        });

        binding.tvClose.setOnClickListener(v -> closeClicked());
        binding.tvRefuelingHistoryLink.setOnClickListener(v -> historyClicked());
        binding.tvRefuelingFeedbackLink.setOnClickListener(v -> feedbackClicked());

        int minMargin = this.getResources().getDimensionPixelSize(R.dimen.overlay_margin_from_top);

        // The card is resized only for a positive margin; for example, a height of 2000 from
        // mSystemHelper and a margin of 200 px give a card 1800 px high.
        if (minMargin > 0) {
            int height = mSystemHelper.getHeight() - minMargin;
            binding.waitingCardView.getLayoutParams().height = height;
        }

        // Starts only after the binding exists, because getAnimationView reads lyDone from it.
        mAnimationController.startSlideIn(this);
    }

    private void refresh() {
    }

    /**
     * Acts only on a SUCCESS status with non-null data and a COMPLETED transaction; every other
     * response is at most logged and leaves the views unchanged.
     */
    private void consumePaymentServerResponse(PaymentServerResponse response) {
        if (response.data != null) {
            Log.d(TAG, "consumePaymentServerResponse: " + response.data.toString());
        }
        if (response.status == Status.SUCCESS) {
            Log.d(TAG, "consumePaymentServerResponse: success");
            if (response.data != null) {

                if (response.paymentTransactionStatus == PaymentTransactionStatus.COMPLETED) {
                    Gson gson = new GsonBuilder().create();
                    // The receipt comes from the data's toString, so that string must be JSON
                    // whose fields Gson can map onto PaymentTransactionReceipt.
                    PaymentTransactionReceipt paymentTransactionReceipt = gson.fromJson(response.data.toString(), PaymentTransactionReceipt.class);
                    Log.d(TAG, paymentTransactionReceipt.getQuantity() + " kg of" + paymentTransactionReceipt.getProductDescription() + paymentTransactionReceipt.getAmount() + " " + paymentTransactionReceipt.getCurrency());

                    // The created value must be ISO-8601 with an offset; it is turned into an
                    // epoch instant and put into a Calendar, which shows it in the device's
                    // default time zone.
                    OffsetDateTime utcZeitOffset = OffsetDateTime.parse(paymentTransactionReceipt.getCreated());
                    Calendar calendar = Calendar.getInstance();
                    long milliseconds = utcZeitOffset.toInstant().toEpochMilli();
                    calendar.setTimeInMillis(milliseconds);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());

                    // A failure while building this label is printed and leaves only the time view
                    // unchanged; the remaining receipt fields are still filled.
                    try {
                        String refuelingTimeInfo = simpleDateFormat.format(calendar.getTime())
                                + " "+ getString(R.string.fuel_station_detail_refueling_done_time);
                        binding.tvReceiptTime.setText(String.format("%s",  refuelingTimeInfo)
                                );

                    } catch (NullPointerException | IllegalArgumentException e1) {
                        e1.printStackTrace();
                    }

                    // Relies on mStation having been resolved in onCreateView from the station
                    // argument.
                    binding.tvReceiptStation.setText(mStation.getName());
                    NumberFormat nf = NumberFormat.getInstance(this.getResources().getConfiguration().locale);
                    String formattedvalue = paymentTransactionReceipt.getQuantity();
                    // With a DecimalFormat the quantity is rounded to two decimals using the
                    // separator of the resource locale, so "3.456" shows as "3,46" in German and
                    // "3.46" in English; otherwise the raw string is shown.
                    if (nf instanceof DecimalFormat) {
                        DecimalFormat formatter = (DecimalFormat)nf;
                        formatter.setDecimalSeparatorAlwaysShown(true);
                        formatter.applyPattern("0.00");
                        formattedvalue= nf.format(Double.parseDouble(paymentTransactionReceipt.getQuantity()));
                    }
                    binding.tvReceiptQuantity.setText(String.format("%s kg", formattedvalue));
                    // Uses the default locale's currency layout with the receipt's ISO code, so a
                    // German default locale with "EUR" and "12.5" gives "12,50 €"; amount and
                    // quantity must be strings that Double.parseDouble accepts.
                    NumberFormat formatter = NumberFormat.getCurrencyInstance();
                    formatter.setCurrency(Currency.getInstance(paymentTransactionReceipt.getCurrency()));
                    formattedvalue = formatter.format(Double.parseDouble(paymentTransactionReceipt.getAmount()));
                    binding.tvReceiptAmount.setText(String.format("%s", formattedvalue));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, after which any access to binding, such as
        // getAnimationView, would fail.
        binding = null;
    }

    @Override
    public View getAnimationView() {
        // Valid only while the view exists, between onCreateView and onDestroyView.
        return binding.lyDone;
    }


    private void closeClicked() {
        // Leaves the handling of close to the fragment-scoped payment view model set up in
        // onViewCreated.
        this.mPaymentServerViewModel.abortTransaction();
    }

    private void historyClicked() {
        // mConfig is inherited and supplies the history address that opens in a child web view.
        H2WebviewFragment.startWebView(getChildFragmentManager(), mConfig.getRefuelingHistory());
    }



    private void feedbackClicked() {
        // Passes the index, not the resolved station, so the feedback screen receives the same
        // value that came from the arguments.
        Feedback.startFeedback(getChildFragmentManager(), mStationIdx);
    }

    private void setStationIdx(int stationIdx) {
        mStationIdx = stationIdx;
    }

    /**
     * Reuses a fragment already registered under TAG instead of adding a second one, so only one
     * receipt screen is kept in this manager.
     */
    public static void startRefuelingDone(FragmentManager fm, int stationIdx) {
        RefuelingDone fragment = (RefuelingDone) fm.findFragmentByTag(RefuelingDone.TAG);
        if (fragment != null) {
            // Fragment already there, just refresh it.
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", stationIdx));
                // Updates only the stored index; mStation, which was resolved in onCreateView, is
                // not looked up again here.
                fragment.setStationIdx(stationIdx);
                fragment.refresh();
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            // The key "station" must match the one read in onCreateView.
            Bundle args = new Bundle();
            args.putInt("station", stationIdx);
            RefuelingDone fuelingFragment = new RefuelingDone();
            fuelingFragment.setArguments(args);
            // Adds the fragment on top of the container and records a back stack entry, so Back
            // removes it with the exit_to_bottom animation.
            fm.beginTransaction()
                    .setCustomAnimations(R.animator.dummy,
                            R.animator.exit_to_bottom,
                            R.animator.dummy,
                            R.animator.exit_to_bottom)
                    .add(R.id.lyRefuelingFragmentContainer, fuelingFragment, RefuelingDone.TAG) // with backstack
                    .addToBackStack(RefuelingDone.TAG)
                    .commit();
        }
    }
}
