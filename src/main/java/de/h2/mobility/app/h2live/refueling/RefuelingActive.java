/*
 * Shows the active-refueling overlay and logs payment-server updates for it. A static starter
 * either reuses the fragment found under TAG or adds a new one with the station index in its
 * arguments, and onCreateView reads that index back. Once the view exists, the fragment subscribes
 * to the payment view model's response stream and routes each non-null response by status. It also
 * asks the injected animation controller to slide its lyActive view in. The view binding lives
 * only between onCreateView and onDestroyView, and getAnimationView depends on it.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingActiveBinding;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransaction;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransactionReceipt;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.utils.PaymentServerException;

import javax.inject.Inject;

public class RefuelingActive extends InjectedFragment implements RefuelingAnimationController.AnimationFragment {

    /**
     * Class name, used both as the fragment tag for lookup and as the back-stack entry name.
     */
    public static final String TAG = RefuelingActive.class.getName();

    @Inject RefuelingAnimationController mAnimationController;

    /**
     * Factory used in onViewCreated to obtain the fragment-scoped PaymentServerViewModel.
     */
    @Inject
    /* The entry point into Android architecture components (ViewModels) for Dependency Injection */
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    PaymentServerViewModel mPaymentServerViewModel;

    /**
     * Station index from the "station" argument or from setStationIdx; it keeps the int default 0
     * when neither has set it.
     */
    private int mStationIdx;

    protected View parentView;

    private FragmentRefuelingActiveBinding binding;

    /*------------------------
        FRAGMENT LIFECYCLE
    ------------------------*/
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs on attach so injected fields are set before onCreateView and
        // onViewCreated use them; it is skipped when no activity is available.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentRefuelingActiveBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();

        // The index is read only when arguments exist and the inherited mStationHelper is set; a
        // fragment started by startRefuelingActive with index 3 gets mStationIdx 3 here.
        if (getArguments() != null && mStationHelper != null) {
            mStationIdx = getArguments().getInt("station");
        }

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the injected view model with the one ViewModelProvider keeps for this fragment,
        // so the same instance survives configuration changes.
        mPaymentServerViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentServerViewModel.class);
        // Observing with the view lifecycle owner ties the subscription to the view, so it ends at
        // onDestroyView and a recreated view registers a fresh observer without duplicates.
        mPaymentServerViewModel.paymentServerResponse().observe(getViewLifecycleOwner(), new Observer<PaymentServerResponse>() {
            @Override
            public void onChanged(PaymentServerResponse paymentServerResponse) {
                Log.d(TAG, "paymentServerResponse: observing");
                if (paymentServerResponse != null) {
                    consumePaymentServerResponse(paymentServerResponse);
                }
            }
        });

        // Needs the binding inflated in onCreateView, because the controller calls
        // getAnimationView.
        mAnimationController.startSlideIn(this);

        int margin = getResources().getDimensionPixelSize(R.dimen.overlay_margin_from_top);
        // The card is resized only for a positive margin, to the value mSystemHelper.getHeight()
        // returns minus that margin; for example 2000 minus 200 gives a height of 1800 pixels.
        if (margin > 0) {
            ViewGroup.LayoutParams layoutParams = binding.waitingCardView.getLayoutParams();
            layoutParams.height = mSystemHelper.getHeight() - margin;
        }
    }

    private void consumePaymentServerResponse(PaymentServerResponse paymentServerResponse) {
        if (paymentServerResponse.data != null) {
            Log.d(TAG, "consumePaymentServerResponse: " + paymentServerResponse.data.toString());
        }

        // Statuses other than LOADING, SUCCESS and ERROR are ignored.
        switch (paymentServerResponse.status) {
            case LOADING: loading();
                          break;
            case SUCCESS: success(paymentServerResponse);
                          break;
            case ERROR: error(paymentServerResponse);
                          break;
            default:
                break;
        }
    }

    private void loading() {
        Log.d(TAG, "consumePaymentServerResponse: loading");
    }

    private void success(PaymentServerResponse paymentServerResponse) {
        Log.d(TAG, "consumePaymentServerResponse: success");
        // Responses without data are ignored; the transaction status must be non-null, as
        // switching on a null enum throws NullPointerException.
        if (paymentServerResponse.data != null) {
            Gson gson = new GsonBuilder().create();
            PaymentTransactionReceipt paymentTransactionReceipt;
            // INITIALIZED and IN_PROGRESS take no action, COMPLETED parses the data as a receipt,
            // and any other status parses it as a plain transaction.
            switch (paymentServerResponse.paymentTransactionStatus) {
                case INITIALIZED:
                case IN_PROGRESS:
                    break;
                case COMPLETED:
                    // Relies on data.toString() producing JSON; Gson throws JsonSyntaxException
                    // when it does not.
                    paymentTransactionReceipt = gson.fromJson(paymentServerResponse.data.toString(), PaymentTransactionReceipt.class);
                    Log.d(TAG, paymentTransactionReceipt.getQuantity() + " kg of" + paymentTransactionReceipt.getProductDescription() + paymentTransactionReceipt.getAmount() + " " + paymentTransactionReceipt.getCurrency());
                    break;
                default:
                    PaymentTransaction paymentTransaction = gson.fromJson(paymentServerResponse.data.toString(), PaymentTransaction.class);
                    Log.d(TAG, paymentTransaction.getState());
                    break;
            }
        }
    }

    private void error(PaymentServerResponse paymentServerResponse) {
        Log.d(TAG, "consumePaymentServerResponse: error");
        // The cast assumes the error is a PaymentServerException; the following clearData resets
        // the view model's data.
        PaymentServerException error = (PaymentServerException) paymentServerResponse.error;
        mPaymentServerViewModel.clearData();
    }

    /*-------------------
            PUBLIC
    -------------------*/
    private void setStationIdx(int stationIdx){
        mStationIdx = stationIdx;
    }

    public static void startRefuelingActive (FragmentManager fragmentManager, int stationIdx) {

        // The lookup yields null when no fragment has this tag, which selects the add path.
        RefuelingActive refuelingActive = (RefuelingActive) fragmentManager.findFragmentByTag(TAG);

        // An existing fragment is reused in place, so no second copy is added to the container.
        if (refuelingActive != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", stationIdx));
                refuelingActive.setStationIdx(stationIdx);
                refuelingActive.refresh();
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            Bundle args = new Bundle();
            // The key must match the one onCreateView reads.
            args.putInt("station", stationIdx);
            refuelingActive = new RefuelingActive();
            refuelingActive.setArguments(args);

            // Enter and pop-enter use R.animator.dummy, exit and pop-exit use exit_to_bottom; the
            // back-stack entry lets Back remove the overlay again.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.animator.dummy, R.animator.exit_to_bottom
                            , R.animator.dummy, R.animator.exit_to_bottom)
                    .add(R.id.lyRefuelingFragmentContainer, refuelingActive, RefuelingActive.TAG)
                    .addToBackStack(RefuelingActive.TAG)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy held by the binding once the view is gone.
        binding = null;
    }

    @Override
    public View getAnimationView() {
        // Valid only while the view exists; after onDestroyView the binding is null and this call
        // throws.
        return binding.lyActive;
    }

    /*-------------------
            PRIVATE
    -------------------*/
    private void refresh() {
    }
}
