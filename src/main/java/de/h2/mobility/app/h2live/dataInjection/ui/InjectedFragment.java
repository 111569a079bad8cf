/*
 * Base fragment that gets eleven shared app objects (customer, feedback, station, config, system
 * and location helpers, the config, tracker, view-model factory, context and preferences) by field
 * injection when it is attached to an activity. Subclasses read the protected fields. Those fields
 * are null until onAttach has run the app component's injection, so they cannot be used from the
 * constructor or from field initialisers.
 */
package de.h2.mobility.app.h2live.dataInjection.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Inject;

public class InjectedFragment extends Fragment {

    @Inject
    protected CustomerHelper mCustomerHelper;

    @Inject
    protected FeedbackCustomerHelper mFeedbackCustomerHelper;

    @Inject
    protected StationHelper mStationHelper;

    @Inject
    protected ConfigHelper mConfigHelper;

    @Inject
    protected Config mConfig;

    @Inject
    protected Tracker mTrackingHelper;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    @Inject
    protected Context mContext;

    @Inject
    protected SharedPreferences mPrefs;

    @Inject
    protected SystemHelper mSystemHelper;

    @Inject
    protected LocationHelper mLocationHelper;

    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection goes through the host activity's Application, cast to App. When getActivity()
        // returns null the call is skipped and every injected field stays null. It runs after
        // super.onAttach, so the fragment is already attached when its fields are filled.
        if (getActivity() != null) {
            ((App) (getActivity().getApplication()))
                    .getAppComponent()
                    .doInjection(this);
        }
    }

    public InjectedFragment() {

    }

}
