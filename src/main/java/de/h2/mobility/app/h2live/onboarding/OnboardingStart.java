/*
 * Entry fragment of the onboarding tour. startOnboarding adds it to fragmentContainer under TAG on
 * the back stack, unless a fragment with that tag is already there. onCreateView reads the
 * "onboarding" flag. If the tour has run before, the fragment pops itself, posts an error event
 * and returns no view. Otherwise it wires the skip and start buttons, and onViewCreated posts a
 * success event. Listeners on the default EventBus therefore get a success event when the tour is
 * shown or already present, and an error event when it is skipped as already run.
 */
package de.h2.mobility.app.h2live.onboarding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the onboarding screens to the user. Make sure that this is displayed only once.
 */
public class OnboardingStart extends OnboardingFragment {
    /**
     * Serves as the fragment tag that startOnboarding looks up.
     */
    public static final String TAG = OnboardingStart.class.getCanonicalName();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated even on the already-run path, where it is then discarded.
        parentView = super.onCreateView(R.layout.fragment_onboarding_start, layoutInflater, viewGroup, bundle);

       // This flag is written when the tour is started, and by OnBackClickListener when it is
       // skipped or closed.
       boolean isOnboardingRunBefore = SharedPreferencesHelper.getBoolean(mPrefs, "onboarding", false);
       String msg;

        if (isOnboardingRunBefore) {
            msg = "Onboarding already called. ";
        } else {
            msg = "Onboarding not called yet. ";
        }
        Log.d(TAG, msg);

        // Returning null means onViewCreated is not called, so the error event is the only one
        // posted on this path.
        if (isOnboardingRunBefore) {
            // ok, onboarding already called, so run it only once
            getParentFragmentManager().popBackStack();
            EventBus.getDefault().post(EventBusResponse.error(OnboardingStart.class, new Throwable(msg)));

            return null;
        } else {

            // onboarding not called yet, so just store the pref.
            SharedPreferencesHelper.putBoolean(mPrefs, mSystemHelper.getVersion(), true);


        }

        // The skip button reuses OnBackClickListener, which sets the flag, shows the spinner and
        // pops this fragment. The skip event is tracked afterwards.
        View btnSkip = parentView.findViewById(R.id.tv_onboarding_skip);
        if (btnSkip != null) {
            btnSkip.setOnClickListener(new OnBackClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tour_skip));
                }
            });
            btnSkip.setOnTouchListener(new HighlightTouchListener());
        }

        View btnStart = parentView.findViewById(R.id.tv_onboarding_start);
        if (btnStart != null) {
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tour counts as run once started, however it is left.
                    SharedPreferencesHelper.putBoolean(mPrefs, "onboarding", true);
                    // The pop removes this fragment's back-stack entry from startOnboarding. The
                    // replace that follows is queued after it, so OnboardingScreen takes the
                    // container with its own back-stack entry named OnboardingScreen.TAG.
                    OnboardingScreen startFragment = new OnboardingScreen();
                    // show reference-fragment
                    getParentFragmentManager().popBackStack();
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.fragmentContainer, startFragment)
                            .addToBackStack(OnboardingScreen.TAG)
                            .commit();
                    mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tour_start));
                }
            });
            btnStart.setOnTouchListener(new HighlightTouchListener());
        }

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "sending onboarding success event");
        EventBus.getDefault().post(EventBusResponse.success(OnboardingStart.class));
    }

    public static void startOnboarding(FragmentManager fm){
        // Looking up by TAG prevents a second start fragment when this is called again before the
        // first is removed.
        OnboardingStart startFragment = (OnboardingStart)fm.findFragmentByTag(TAG);
        if(startFragment == null) {
            startFragment = new OnboardingStart();
            FragmentTransaction t = fm.beginTransaction();
            t.add(R.id.fragmentContainer, startFragment, TAG);
            // The null back-stack name lets the popBackStack calls in this class and its listeners
            // remove the fragment again.
            t.addToBackStack(null);
            t.commit();
            Log.i(TAG, "Started Onboarding");
        } else {
            Log.d(TAG, "Onboarding already started");
            // The fragment already exists, so the success event is posted here in place of the one
            // onViewCreated would send.
            EventBus.getDefault().post(EventBusResponse.success(OnboardingStart.class));
        }
    }



}
