/*
 * Base for the login-area fragments. It stores the host activity as a FuelStationsMap, creates a
 * LogoutViewModel when a subclass calls the parameterless onCreateView, and provides listeners
 * that switch fragments. Two listeners replace the content of lyLoginWrapper using opposite
 * card-flip animations. The help listener adds its fragment over fragmentContainer and puts it on
 * the back stack, and the focus listener asks the map's bottom menu to bring a focused view to the
 * top.
 */
package de.h2.mobility.app.h2live.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;

public abstract class LoginFragment extends InjectedFragment {

    /**
     * Set in onCreate by casting the host activity, so any host other than a FuelStationsMap makes
     * that cast throw.
     */
    protected FuelStationsMap map;
    protected View parentView;

    LogoutViewModel mLogoutViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = (FuelStationsMap) getActivity();
    }

    /**
     * Not the framework callback; subclasses must call it themselves, after injection has set
     * viewModelFactory, or mLogoutViewModel stays null.
     */
    public void onCreateView() {
        mLogoutViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(LogoutViewModel.class);
    }

    protected class OnBackClickListener implements View.OnClickListener {
        private Fragment fragment;

        OnBackClickListener(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Once the target fragment is added, further taps do nothing, which avoids adding the
            // same instance twice.
            if (fragment.isAdded() || getParentFragmentManager() == null) {
                return;
            }

            // Flips left on entry and right on pop, the reverse of OnClickListener; no back-stack
            // entry is added, so Back does not undo it.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.card_flip_left_in, R.animator.card_flip_left_out,
                            R.animator.card_flip_right_in, R.animator.card_flip_right_out
                    )
                    .replace(R.id.lyLoginWrapper, fragment)
                    .commit();
        }
    }

    protected class OnHelpClickListener implements View.OnClickListener {
        private Fragment fragment;

        OnHelpClickListener(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            if (fragment.isAdded() || getParentFragmentManager() == null) {
                return;
            }

            // The same slide-from-right pair serves both the forward and the pop transitions.
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.enter_from_right, R.animator.exit_to_right,
                            R.animator.enter_from_right, R.animator.exit_to_right
                    );
            // Adds on top instead of replacing, tagged with the fragment's class name, and records
            // a back-stack entry so Back removes it.
            transaction.add(R.id.fragmentContainer, fragment,
                    fragment.getClass().getName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    protected class OnClickListener implements View.OnClickListener {
        private Fragment fragment;

        public OnClickListener(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            if (fragment.isAdded() || getParentFragmentManager() == null) {
                return;
            }

            // Flips right on entry, mirroring OnBackClickListener, and likewise records no
            // back-stack entry.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.card_flip_right_in, R.animator.card_flip_right_out,
                            R.animator.card_flip_left_in, R.animator.card_flip_left_out
                    )
                    .replace(R.id.lyLoginWrapper, fragment)
                    .commit();
        }
    }

    protected class OnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Reacts only when a view gains focus; losing focus leaves the bottom menu as it is.
            if (hasFocus) {
                map.getBottomMenu().setViewToTop(v);
            }
        }
    }
}
