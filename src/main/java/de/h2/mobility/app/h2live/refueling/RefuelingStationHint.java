/*
 * Shows a hint panel naming a fuel station, slid in from the bottom into
 * lyRefuelingFragmentContainer under the back stack name TAG. startRefuelingHint either reuses a
 * panel already present under that tag or creates one, passing the station index in the "station"
 * argument. The view then reads the station's name through mStationHelper. Both buttons pop the
 * TAG entry, and the start button then opens the station's detail screen.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingStationHintBinding;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;

public class RefuelingStationHint extends InjectedFragment {

    public static final String TAG = RefuelingStationHint.class.getCanonicalName();

    private FragmentRefuelingStationHintBinding binding;
    protected View parentView;
    /**
     * Stays 0 unless the argument was read, and 0 is treated as no station when the name is filled
     * in.
     */
    private int mStationIdx;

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
        binding = FragmentRefuelingStationHintBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();
        // The index is only read when the inherited mStationHelper is present, since that helper
        // is what later turns the index into a station.
        if(getArguments() != null) {
            if(mStationHelper != null) {
                mStationIdx = getArguments().getInt("station");
            }
        }

        binding.tvRefuelingStart.setOnClickListener(view -> startDetail());
        // POP_BACK_STACK_INCLUSIVE removes the entry named TAG together with any entries added
        // above it.
        binding.ivClose.setOnClickListener(view -> getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        return parentView;
    }

    private void startDetail() {
        // The hint's entry is popped before the detail is opened, so the detail screen is not
        // stacked on top of the hint.
        getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FuelStationDetail.startFuelStationDetail(getParentFragmentManager(), mStationIdx);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // Index 0 leaves the name text as laid out, e.g. station 0 shows no name.
            if (mStationIdx > 0 && mStationHelper != null) {
                FuelStation fuelStation = mStationHelper.getStation(mStationIdx);
                binding.tvRefuelingStationName.setText(fuelStation.getName());
            }
    }

    private void setStationIdx(int idx) {
        mStationIdx = idx;
    }

    public static void startRefuelingHint(FragmentManager fragmentManager, int idx) {
        // The tag lookup keeps one hint at a time: a second call with another index updates the
        // existing fragment instead of adding a new one.
        RefuelingStationHint result = (RefuelingStationHint) fragmentManager.findFragmentByTag(TAG);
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
        // Passed as fragment arguments so the index comes back with the fragment if it is
        // recreated.
        arguments.putInt("station", idx);

        result = new RefuelingStationHint();
        result.setArguments(arguments);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.enter_from_bottom, R.animator.exit_to_bottom, R.animator.enter_from_bottom, R.animator.exit_to_bottom)
                .add(R.id.lyRefuelingFragmentContainer, result, RefuelingStationHint.TAG)
                .addToBackStack(TAG)
                .commit();
    }

    private void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is dropped when the view is destroyed while the
        // fragment itself may live on.
        binding = null;
    }
}
