/*
 * Lets the user choose which stations the map shows, through a toggle for future stations and a
 * choice between the 700 bar and 350 bar fuel types, in a panel that slides in from the bottom.
 * showFilter adds the fragment to the activity's container, onAttach runs injection and remembers
 * the host if it is a FuelStationsMap, and onCreateView draws the current choices from the
 * injected StationHelper and wires the click listeners. The future toggle writes to StationHelper
 * and the settings view model and can ask the host map to reload. A fuel type click is only saved
 * through the settings view model and redrawn.
 */
package de.h2.mobility.app.h2live;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentFuelStationMapFilterBinding;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

import javax.inject.Inject;

/**
 * fragment to filter displayed stations for predefined filter types
 */
public class FuelStationMapFilter extends InjectedFragment {

    /**
     * Tag under which the fragment is added and its back stack entry is named; showFilter and the
     * close listener both look the fragment up by this value.
     */
    public static final String TAG = FuelStationMapFilter.class.getName();

    /**
     * Set in onAttach and cleared in onDetach, so the fragment keeps no reference to a detached
     * activity.
     */
    private FuelStationsMap fuelStationsMap;
    protected View parentView;

    /**
     * Set by injection in onAttach. The click handlers still check it for null and, when it is
     * null, skip saving the choice.
     */
    @Inject
    protected SettingsViewModel settingsViewModel;

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private FragmentFuelStationMapFilterBinding binding;

    static public void showFilter(FragmentManager fragmentManager) {
        // Looking the fragment up by TAG first means repeated calls while the filter is open add
        // nothing, so this method never puts a second filter on the back stack.
        FuelStationMapFilter filter = (FuelStationMapFilter) fragmentManager.findFragmentByTag(TAG);
        if (filter == null) {
            Bundle filter_data = new Bundle();
            filter = new FuelStationMapFilter();
            filter.setArguments(filter_data);
            // The four animators cover enter, exit, pop enter and pop exit, so the panel slides up
            // when shown and down again when the back stack pops it.
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.animator.filter_enter_from_bottom, R.animator.filter_exit_to_bottom,
                            R.animator.filter_enter_from_bottom, R.animator.filter_exit_to_bottom)
                    .add(R.id.lyRefuelingFragmentContainer, filter, TAG)
                    .addToBackStack(TAG)
                    .commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView, because the view setup reads the
        // injected helpers straight away.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
            // fuelStationsMap stays null when the host is a different activity. The future toggle
            // and the close listener check for that.
            if (getActivity() instanceof FuelStationsMap) {
                fuelStationsMap = (FuelStationsMap) getActivity();

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentFuelStationMapFilterBinding.inflate(getLayoutInflater(), container, false);

        parentView = binding.getRoot();

        // The icon is drawn from the flag held in StationHelper rather than from saved instance
        // state, so it matches the helper each time the view is rebuilt.
        binding.ibFutureToggle.setImageResource(mStationHelper.getShowFuture() ?
                R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
        binding.ibFutureToggle.setOnClickListener(v -> {
            // The stored flag is flipped first, so the icon, tracking event and saved setting
            // below all follow the new value. For example, with future stations hidden before the
            // click, showFuture becomes true, the on icon is shown and "true" is saved.
            boolean showFuture = !mStationHelper.getShowFuture();
            mStationHelper.setShowFuture(showFuture);
            if (showFuture) {
                binding.ibFutureToggle.setImageResource(R.drawable.ic_toggle_on);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_show_future));
                if (settingsViewModel != null)
                    settingsViewModel.save(new Settings("future_on", 5, String.valueOf(true)));
            } else {
                binding.ibFutureToggle.setImageResource(R.drawable.ic_toggle_off);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_hide_future));
                if (settingsViewModel != null)
                    settingsViewModel.save(new Settings("future_on", 5, String.valueOf(false)));
            }

            // The map is only reloaded when a network is available and the host is a
            // FuelStationsMap. Otherwise the new flag is kept in StationHelper without refreshing
            // the map.
            if (mSystemHelper.isNetworkAvailable()) {

                if (fuelStationsMap != null) {
                    fuelStationsMap.fillMapWithStations();
                }
            }
        });

        // Unlike the future toggle, the fuel type choice is not written to StationHelper and does
        // not reload the map here; it is only saved through the settings view model and shown on
        // the buttons.
        binding.ib700barButton.setOnClickListener(view -> {
            if (settingsViewModel != null)
                settingsViewModel.save(new Settings("fuel_type", 2, FuelType.P700_SMALL.name()));
            configureFuelTypeButtons(FuelType.P700_SMALL);
        });
        binding.ib350barButton.setOnClickListener(view -> {
            if (settingsViewModel != null)
                settingsViewModel.save(new Settings("fuel_type", 2, FuelType.P350_LARGE.name()));
            configureFuelTypeButtons(FuelType.P350_LARGE);
        });
        // The initial button state comes from StationHelper; a null fuel type is handled inside
        // configureFuelTypeButtons.
        configureFuelTypeButtons(mStationHelper.getFuelType());

        // Under another host, closing just pops the filter's back stack entry.
        View.OnClickListener closeFilterLister = (view) -> {
            if (fuelStationsMap != null) {
                fuelStationsMap.closeFilter();
            } else {
                getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        };

        binding.ivClose.setOnClickListener(closeFilterLister);
        binding.mapBlocker.setOnClickListener(closeFilterLister);
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself stays in the back stack.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fuelStationsMap = null;
    }

    /**
     * This function sets the views in the fuel type filter menu to reflect the configuration chosen
     *
     * @param f The configuration to change to
     */
    private void configureFuelTypeButtons(FuelType f) {
        // A missing fuel type falls back to the 700 bar layout and is logged as an error instead
        // of failing.
        if (f == null) {
            f = FuelType.P700_SMALL;
            Log.e(TAG, "fallback fuel type " + f);
        }
        Log.d(TAG, "using fuel type " + f + " to configure buttons");
        // The selected type's button turns blue and stops taking clicks, so pressing it again
        // cannot save the same setting twice. The other button gets a grey border and black labels
        // and is clickable again.
        switch (f) {
            case P350_LARGE:
                // Enable direct click on 700 bar button
                binding.ib700barButton.setBackgroundResource(R.drawable.button_transparent_border_grey_rounded_corners);
                binding.ib700barButton.setClickable(true);
                binding.tv700barButtonLabelLeft.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tv700barButtonLabelRight.setTextColor(getResources().getColor(R.color.colorBlack));

                // Pressed for 350 bar, disable direct click on this button
                binding.ib350barButton.setBackgroundResource(R.drawable.button_blue_rounded_corners);
                binding.ib350barButton.setClickable(false);
                binding.tv350barButtonLabelLeft.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tv350barButtonLabelRight.setTextColor(getResources().getColor(R.color.colorWhite));
                break;

            case P700_SMALL:
                // Pressed for 700 bar, disable direct click on this button
                binding.ib700barButton.setBackgroundResource(R.drawable.button_blue_rounded_corners);
                binding.ib700barButton.setClickable(false);
                binding.tv700barButtonLabelLeft.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tv700barButtonLabelRight.setTextColor(getResources().getColor(R.color.colorWhite));

                // Enable direct click on 350 bar button
                binding.ib350barButton.setBackgroundResource(R.drawable.button_transparent_border_grey_rounded_corners);
                binding.ib350barButton.setClickable(true);
                binding.tv350barButtonLabelLeft.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tv350barButtonLabelRight.setTextColor(getResources().getColor(R.color.colorBlack));
                break;

            // Any FuelType value other than these two ends here with an exception, so a new enum
            // constant needs its own case before it can reach this method.
            default: throw new IllegalStateException("Unexpected value: " + f);
        }
    }
}
