package de.h2.mobility.app.h2live;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentFuelTypeSelectionBinding;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * This fragment is used to handle the selection of the fuel type.
 * <ul>
 * <li>Show button to choose 700 bar</li>
 * <li>Show button to choose 350 bar</li>
 * <li>Save settings in repository</li>
 * <li>Remove from fragment manager</li>
 * </ul>
 */
public class FuelTypeSelectionFragment extends InjectedFragment {
    private static final String TAG = "de.h2.mobility.app.h2live.FuelTypeSelectionFragment";
    private FragmentFuelTypeSelectionBinding mBinding;
    private FragmentManager mFragmentManager;

    /**
     * Manually start a new fragment to show the fuel selection
     *
     * @param fm
     *         FragmentManager the fragment is added to
     */
    public static void startScreen(FragmentManager fm) {
        // The tag lookup stops repeated calls from stacking a second selection fragment in the
        // container.
        FuelTypeSelectionFragment fragment = (FuelTypeSelectionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new FuelTypeSelectionFragment();
            // mFragmentManager is set here. A fragment that the system re-creates, for example
            // after a configuration change, takes it from onCreate instead.
            fragment.mFragmentManager = fm;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fuelTypeSelectionContainer, fragment, TAG);
            ft.commit();

            Log.i(TAG, "Started FuelTypeSelectionFragment");
        } else {
            Log.d(TAG, "FuelTypeSelectionFragment already started");
            // No view is built on this branch, so success is posted directly in place of the
            // loading and success events that onCreateView and onViewCreated would send.
            EventBus.getDefault().post(EventBusResponse.success(FuelTypeSelectionFragment.class));
        }
    }

    @Inject
    protected SettingsViewModel mSettingsViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while an activity is present. Without it mSettingsViewModel stays
        // null and a button click would throw.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mFragmentManager == null) {
            mFragmentManager = getParentFragmentManager();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFuelTypeSelectionBinding.inflate(getLayoutInflater(), container, false);
        // Loading is announced before the buttons are wired; onViewCreated posts success once both
        // listeners are in place.
        EventBus.getDefault().post(EventBusResponse.loading(FuelTypeSelectionFragment.class));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.ib350barButton.setOnTouchListener(new HighlightTouchListener());
        // The 350 bar button maps to P350_LARGE and the 700 bar button to P700_SMALL.
        mBinding.ib350barButton.setOnClickListener(new FuelTypeClickListener(FuelType.P350_LARGE));

        mBinding.ib700barButton.setOnTouchListener(new HighlightTouchListener());
        mBinding.ib700barButton.setOnClickListener(new FuelTypeClickListener(FuelType.P700_SMALL));

        EventBus.getDefault().post(EventBusResponse.success(FuelTypeSelectionFragment.class));
    }

    private class FuelTypeClickListener implements View.OnClickListener {
        private final FuelType fuelType;

        public FuelTypeClickListener(FuelType fuelType) {
            this.fuelType = fuelType;
        }

        @Override
        public void onClick(View v) {
            // Log the choice
            Log.d(TAG, "selected fuel type " + fuelType);
            // Save the choice to the settings
            mSettingsViewModel.save(new Settings("fuel_type", 2, fuelType.name()));
            // Remove the fragment from the manager
            if (mFragmentManager != null) {
                // Removal happens after the save call, so the choice is handed to the view model
                // even if the fragment goes away at once.
                mFragmentManager.beginTransaction().remove(FuelTypeSelectionFragment.this).commit();
            }
        }
    }
}
