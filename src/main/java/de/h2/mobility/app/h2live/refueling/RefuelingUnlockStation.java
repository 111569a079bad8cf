/*
 * Runs the slide-to-unlock step of refueling. Sliding the RefuelingSeekbar to its end asks the
 * payment server view model for data on the selected station while the thumb spins. Each observed
 * payment response then decides whether the slider resets, finishes with a refuel-again message or
 * keeps waiting. A customer view model is observed alongside to show the card number and name.
 * mUnlocking links the two paths, blocking repeated requests from the slider until an abort or
 * completion clears it.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingUnlockStationBinding;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransaction;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.Status;

import javax.inject.Inject;

public class RefuelingUnlockStation extends InjectedFragment {

    public static final String TAG = RefuelingUnlockStation.class.getCanonicalName();

    /**
     * Seekbar value that starts the unlock, the end position to which RefuelingSeekbar snaps.
     */
    public static final long UNLOCK = 100;
    /**
     * Above this value the unlock hint text is hidden, e.g. 6 hides it and 5 shows it again.
     */
    public static final long THRESHOLD = 5;

    private FragmentRefuelingUnlockStationBinding binding;
    protected View parentView;
    private int mStationIdx;
    /**
     * True from the moment the slider reaches UNLOCK until an aborted, failed or completed
     * transaction resets it.
     */
    private boolean mUnlocking = false;

    @Inject
    PaymentServerViewModel mPaymentServerViewModel;

    @Inject
    CustomerViewModel mCustomerViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private Customer mCustomer;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRefuelingUnlockStationBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();
        if(getArguments() != null) {
            if(mStationHelper != null) {
                mStationIdx = getArguments().getInt("station");
            }
        }
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial layout state: the spacer is shown and the two refuel-again texts stay hidden
        // until doDone swaps them.
        binding.tvRefuelingAgainSpace.setVisibility(View.VISIBLE);
        binding.tvRefuelingAgainText1.setVisibility(View.GONE);
        binding.tvRefuelingAgainText2.setVisibility(View.GONE);
        // Replaces the injected instance with one scoped to this fragment from the injected
        // factory. The observers are tied to the view lifecycle, so they stop when the view is
        // destroyed and never touch binding after it is cleared.
        mPaymentServerViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentServerViewModel.class);
                mPaymentServerViewModel.paymentServerResponse().observe(getViewLifecycleOwner(), paymentServerResponse -> {
                    Log.d(TAG, "paymentServerResponse: observing");
            if(paymentServerResponse != null) {
                consumePaymentServerResponse(paymentServerResponse);
            }
        });
        mCustomerViewModel = new ViewModelProvider(this, viewModelFactory).get(CustomerViewModel.class);
        mCustomerViewModel.customerResponse().observe(getViewLifecycleOwner(), customerResponse -> {
            if(customerResponse != null && customerResponse.status == Status.SUCCESS && customerResponse.data != null) {
                mCustomer = customerResponse.data;
                // Missing exf data or a missing card number falls back to an empty string, so the
                // text still carries the name, e.g. a customer without exf gets "" as the card
                // argument.
                String cardNumber = getString(
                        R.string.fuel_station_detail_refueling_card_number,
                        mCustomer.getExf() == null || mCustomer.getExf().getH2mMobileCard() == null ? "" : mCustomer.getExf().getH2mMobileCard(),
                        mCustomer.getFullname()
                );
                binding.tvRefuelingCardNumber.setText(cardNumber);
            } else {
                // Any loading, failed or empty response drops the previously known customer.
                mCustomer = null;
            }
        });
        // Replaces the seekbar's own no-op change listener; the snap-on-release listener set
        // inside RefuelingSeekbar stays in place.
        binding.refuelingSeekbar.setOnSeekbarChangeListener(value -> {
            long longValue = (long) value;
            if(longValue > THRESHOLD) {
                binding.tvRefuelingUnlock.setVisibility(View.GONE);
            } else {
                binding.tvRefuelingUnlock.setVisibility(View.VISIBLE);
            }
            // The listener can fire more than once at 100, so mUnlocking lets only the first call
            // start the spinner and the payment request.
            if(longValue >= UNLOCK && !mUnlocking) {
                Log.d(TAG, "unlocking station");
                mUnlocking = true;
                binding.refuelingSeekbar.startAnimation();
                mPaymentServerViewModel.clearData();
                mPaymentServerViewModel.getPaymentServerData(mStationHelper.getStation(mStationIdx));
            }
        });
    }

    /**
     * Completed transaction: resets the slider and the flag, clears payment data and swaps the
     * spacer for the two refuel-again texts.
     */
    private void doDone() {
        mUnlocking = false;
        binding.refuelingSeekbar.clear();
        mPaymentServerViewModel.clearData();
        binding.tvRefuelingAgainSpace.setVisibility(View.GONE);
        binding.tvRefuelingAgainText1.setVisibility(View.VISIBLE);
        binding.tvRefuelingAgainText2.setVisibility(View.VISIBLE);
    }

    /**
     * Aborted or failed transaction: only the slider and mUnlocking are reset so the user can
     * slide again; the refuel-again texts keep their current visibility.
     */
    private void doAbortTransaction() {
        binding.refuelingSeekbar.clear();
        mUnlocking = false;
    }

    public void startSuccessAnimation(RefuelingSeekbar.AnimationCallback callback) {
        binding.refuelingSeekbar.startSuccessAnimation(callback);
    }

    private void consumePaymentServerResponse(PaymentServerResponse paymentServerResponse) {
        if(paymentServerResponse.data != null) {
            Log.d(TAG, "consumePaymentServerResponse: " + paymentServerResponse.data.toString());
        }
            switch (paymentServerResponse.status) {
                case SUCCESS:
                    Log.d(TAG, "consumePaymentServerResponse: success");
                    if(paymentServerResponse.data != null) {
                        Gson gson = new GsonBuilder().create();
                        // With data present, INITIALIZED and IN_PROGRESS keep the spinner running.
                        // Any status other than the four named ones parses the data's string form
                        // as JSON into a PaymentTransaction only to log its state.
                        switch (paymentServerResponse.paymentTransactionStatus) {
                            case ABORTED:
                                doAbortTransaction();
                                break;
                            case COMPLETED:
                                doDone();
                                break;
                            case INITIALIZED:
                            case IN_PROGRESS:
                                break;
                            default:
                                PaymentTransaction paymentTransaction = gson.fromJson(paymentServerResponse.data.toString(), PaymentTransaction.class);
                                Log.d(TAG, paymentTransaction.getState());
                        }
                    }
                    break;
                case LOADING:
                    Log.d(TAG, "consumePaymentServerResponse: loading");
                    break;
                // A failed request resets the slider exactly like an aborted transaction.
                case ERROR:
                    doAbortTransaction();
                    Log.d(TAG, "consumePaymentServerResponse: error");
                    break;
            }
    }

    private void setStationIdx(int idx) {
        mStationIdx = idx;
    }

    public static void startRefueling(FragmentManager fragmentManager, int idx) {
        // An existing fragment under TAG is reused with the new index instead of adding a second
        // one; an IllegalStateException on that path is only logged.
        RefuelingUnlockStation result = (RefuelingUnlockStation) fragmentManager.findFragmentByTag(TAG);
        if(result != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", idx));
                result.setStationIdx(idx);
                result.refresh();
            } catch (IllegalStateException exception) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + exception.getMessage());
            }
            return;
        }

        Bundle arguments = new Bundle();
        arguments.putInt("station", idx);

        result = new RefuelingUnlockStation();
        result.setArguments(arguments);

        // Unlike the hint, no custom animations; the entry is named TAG so that onDestroy can pop
        // it by name.
        fragmentManager.beginTransaction()
                    .add(R.id.lyFragmentRefueling, result, RefuelingUnlockStation.TAG)
                    .addToBackStack(TAG)
                    .commit();
    }

    private void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager fragmentManager = getParentFragmentManager();
        // Popping after the state has been saved would throw IllegalStateException, so the entry
        // is only removed while the state is not yet saved.
        if(!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
