/*
 * Shows a waiting card while a refueling is pending and lets the user cancel it through a
 * confirmation dialog that calls abortTransaction on the payment view model. Dependencies come
 * from the application's component in onAttach. After that, onViewCreated replaces the injected
 * view model with one scoped to this fragment, sizes the card and starts the slide-in through the
 * animation controller. The static startRefuelingWaiting adds the fragment under TAG, or reuses
 * one already registered there. The view binding exists only between onCreateView and
 * onDestroyView, and getAnimationView depends on it.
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

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingWaitingBinding;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.system.SystemHelper;


import javax.inject.Inject;

public class RefuelingWaiting extends Fragment implements RefuelingAnimationController.AnimationFragment {

    /**
     * The fully qualified class name, used as the fragment tag, the back-stack entry name and the
     * log tag.
     */
    public static final String TAG = RefuelingWaiting.class.getName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    RefuelingAnimationController mAnimationController;

    @Inject
    PaymentServerViewModel mPaymentServerViewModel;

    @Inject
    SystemHelper mSystemHelper;

    protected View parentView;
    private FragmentRefuelingWaitingBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // With no attached activity, no injection happens and every @Inject field stays null.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRefuelingWaitingBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the viewModelFactory injected in onAttach; the result replaces the injected
        // instance, so the cancel dialog acts on the view model kept in this fragment's
        // ViewModelStore.
        mPaymentServerViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentServerViewModel.class);

        // Example: with a margin of 100 px and mSystemHelper.getHeight() returning 2000, the card
        // gets a height of 1900; a margin of zero or less keeps the height set by the layout.
        int screenMargin = getResources().getDimensionPixelSize(R.dimen.overlay_margin_from_top);
        if (screenMargin > 0) {
            binding.waitingCardView.getLayoutParams().height = mSystemHelper.getHeight() - screenMargin;
        }

        binding.tvCancel.setOnClickListener(view1 -> cancelClicked());

        // Passes this fragment as the AnimationFragment; getAnimationView is its interface method
        // that exposes lyWaiting.
        mAnimationController.startSlideIn(this);
    }

    private void refresh() {
    }

    /**
     * opens an dialog to ask for exiting
     */
    private void cancelClicked() {
        String title = getString(R.string.fuel_station_detail_refueling_start_now_cancel_dialog_title);
        String text = getString(R.string.fuel_station_detail_refueling_start_now_cancel_dialog_text);
        String buttonTitlePositive = getString(R.string.fuel_station_detail_refueling_start_now_cancel_dialog_button_positive);
        String buttonTitleNegative = getString(R.string.fuel_station_detail_refueling_start_now_cancel_dialog_button_negative);

        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setMessage(text)
                .setTitle(title)
                .setPositiveButton(buttonTitlePositive, (dialog, which) -> {
                    Log.d(TAG, "Canceled confirmed");
                    // Only the positive button aborts the transaction; the negative button just
                    // logs, and the dialog closes either way.
                    mPaymentServerViewModel.abortTransaction();
                })
                .setNegativeButton(buttonTitleNegative, (dialog, which) -> Log.d(TAG, "Canceled canceled ;-)"));

        // Any exception from show is logged and swallowed, so the transaction keeps running if the
        // dialog cannot appear.
        try {
            alertDialog.show();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    public static void startRefuelingWaiting(FragmentManager fragmentManager, int stationId) {

        // Looks up the fragment by TAG; the commit below runs asynchronously, so a fragment added
        // a moment earlier may not be found yet.
        RefuelingWaiting existing = (RefuelingWaiting) fragmentManager.findFragmentByTag(TAG);
        if (existing != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", stationId));
                existing.refresh();
            } catch (IllegalStateException e) {
                // Only IllegalStateException is caught here; any other exception propagates to the
                // caller.
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            // add new instance
            Bundle args = new Bundle();
            args.putInt("station", stationId);

            RefuelingWaiting fragWaiting = new RefuelingWaiting();
            fragWaiting.setArguments(args);
            // Enter and pop-enter use the dummy animator, while exit and pop-exit slide to the
            // bottom; the back-stack entry lets Back remove the fragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.dummy, R.animator.exit_to_bottom
                            ,R.animator.dummy, R.animator.exit_to_bottom)
                    .add(R.id.lyRefuelingFragmentContainer, fragWaiting, TAG)
                    .addToBackStack(TAG)
                    .commit();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view; after this, getAnimationView would throw a
        // NullPointerException.
        binding = null;
    }

    @Override
    public View getAnimationView() {
        return binding.lyWaiting;
    }
}
