/*
 * Base class for the onboarding fragments, holding the state and behaviour they share. onCreate
 * casts the host activity to FuelStationsMap. Subclasses then call the int-taking onCreateView
 * overload, which inflates their layout into parentView. The inner click listeners rely on both
 * map and parentView, so those must be set before any click arrives. hideView and showView fade a
 * view out or in over 500 ms. OnBackClickListener marks onboarding as done and pops the back
 * stack, and OnClickListener swaps another fragment into lyLoginWrapper.
 */
package de.h2.mobility.app.h2live.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.securepreferences.SecurePreferences;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

/**
 * Abstract Class that parents any further created onboarding fragment
 */
public abstract class OnboardingFragment extends InjectedFragment {
    private static String TAG = OnboardingFragment.class.getCanonicalName();

    protected FuelStationsMap map;
    protected View parentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment sits in any other activity. map is later used
        // both for runOnUiThread and as the Context for SecurePreferences.
        map = (FuelStationsMap) getActivity();
    }

    /**
     * An overload rather than an override, where the int is a layout resource id. attachToRoot is
     * false because the fragment manager attaches the returned view itself.
     */
    public View onCreateView(int fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        parentView = layoutInflater.inflate(fragment, viewGroup, false);
        return parentView;
    }

    /**
     * Starts animation to hide the view slowly
     *
     * @param iv view to hide
     */

    void hideView(final View iv) {

        // Fades from the current alpha to 0. The listener set here stays on the view's animator
        // until the next showView or hideView replaces it.
        iv.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                Log.d(TAG, iv.getId() + " hide animation started. visibility:" + iv.getVisibility() + " alpha:" + iv.getAlpha());
            }

            @Override
            public void onAnimationEnd(Animator anim) {
                // Alpha is pinned to 0 and the view made INVISIBLE, not GONE, so it keeps its
                // layout space but stops taking touches.
                iv.setAlpha(0);
                iv.setVisibility(View.INVISIBLE);
                Log.d(TAG, iv.getId() + " hide animation finished");
            }
        });
    }

    /**
     * Starts animation to show the view slowly
     *
     * @param iv view to show
     */
    void showView(final View iv) {
        // Made visible first because a view that is GONE or INVISIBLE would not show the fade-in.
        iv.setVisibility(View.VISIBLE);
        iv.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                iv.setVisibility(View.VISIBLE);
                Log.v(TAG, iv.getId() + " show animation started. visibility:" + iv.getVisibility() + " alpha:" + iv.getAlpha());
            }

            @Override
            public void onAnimationEnd(Animator anim) {
                iv.setAlpha(1);
                iv.setVisibility(View.VISIBLE);
                Log.v(TAG, iv.getId() + " show animation finished");
            }
        });
    }

    /**
     * Removes the current Fragment from base Fragment and directs Users to map
     *
     */
    protected class OnBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Shows the loading spinner on the UI thread while the flag is written and the back
            // stack is popped. parentView must already be inflated.
            map.runOnUiThread(() -> {
                ProgressBar skipProgressBar = parentView.findViewById(R.id.loadingProgressBar);
                if (skipProgressBar != null) {
                    skipProgressBar.setVisibility(View.VISIBLE);
                    // On API 21 and below, the spinner drawable is mutated before tinting so the
                    // white filter does not spread to other bars sharing that drawable state.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                        skipProgressBar.getIndeterminateDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    }
                }
            });

            // If no preferences object was injected, a SecurePreferences on the host activity is
            // created and kept in mPrefs for later use.
            if(mPrefs == null) {
                mPrefs = new SecurePreferences(map);
            }
            // Sets the "onboarding" flag, which OnboardingStart reads to skip the tour on later
            // launches.
            SharedPreferencesHelper.putBoolean(mPrefs, "onboarding", true);

            if (getParentFragmentManager() != null) {
                getParentFragmentManager().popBackStack();
            }
        }
    }

    /**
    * Replaces the current Fragment with new Fragment form Base Fragment
     *
     */
    protected class OnClickListener implements View.OnClickListener {
        private Fragment fragment;

        public OnClickListener(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Skips the transaction if the target is already added, so repeated taps do not insert
            // it twice. The transaction is not put on the back stack.
            if (!fragment.isAdded() && getParentFragmentManager() != null) {
                getParentFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out,
                                R.animator.card_flip_left_in, R.animator.card_flip_left_out)
                        .replace(R.id.lyLoginWrapper, fragment).commit();
            }
        }
    }

}
