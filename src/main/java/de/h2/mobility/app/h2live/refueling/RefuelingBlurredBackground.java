/*
 * Shows a blurred backdrop behind the refueling overlay, added under its TAG to the same container
 * RefuelingActive uses. The backdrop view starts fully transparent. Once the view exists, the
 * fragment hands itself to the injected animation controller, which queues a fade of that view
 * from alpha 0 to 1.
 */
package de.h2.mobility.app.h2live.refueling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.databinding.FragmentRefuelingBlurredBackgroundBinding;

import javax.inject.Inject;

public class RefuelingBlurredBackground extends Fragment implements RefuelingAnimationController.AnimationFragment {

    public static final String TAG = RefuelingBlurredBackground.class.getName();
    @Inject
    RefuelingAnimationController mAnimationController;

    protected View parentView;
    private FragmentRefuelingBlurredBackgroundBinding binding;

    /*------------------------
       FRAGMENT LIFECYCLE
    ------------------------*/
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection on attach makes mAnimationController available before onViewCreated uses it.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentRefuelingBlurredBackgroundBinding.inflate(getLayoutInflater(), container, false);

        parentView = binding.getRoot();

        // Starts invisible so the queued fade runs up from 0.
        binding.blurredBackground.setAlpha(0);

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only queues the fade; it plays when startSlideIn is next called on the same controller.
        mAnimationController.setBackground(this);
    }

    private void startAnimation () {
        // Fades the backdrop from 0 to 1 over 1000 ms, the same length as the controller's
        // animations, and runs independently of the controller's set.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            binding.blurredBackground.setAlpha(val);
        });
        animator.start();
    }

    /*-------------------
            PUBLIC
    -------------------*/
    public static void startRefuelingBackground (FragmentManager fragmentManager, int stationIdx){
        // An existing fragment with this tag is kept and only refreshed; stationIdx is only logged
        // here.
        RefuelingBlurredBackground refuelingBlurredBackground = (RefuelingBlurredBackground) fragmentManager.findFragmentByTag(TAG);

        if (refuelingBlurredBackground != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Refueling with idx %1s", stationIdx));
                refuelingBlurredBackground.refresh();
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            Bundle args = new Bundle();
            refuelingBlurredBackground = new RefuelingBlurredBackground();
            // The arguments bundle is left empty.
            refuelingBlurredBackground.setArguments(args);

            // Removal and back-stack pop fade the backdrop out with the platform fade_out
            // animation, while entry uses R.animator.dummy.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.animator.dummy, android.R.anim.fade_out
                            , R.animator.dummy, android.R.anim.fade_out)
                    .add(R.id.lyRefuelingFragmentContainer, refuelingBlurredBackground, RefuelingBlurredBackground.TAG)
                    .addToBackStack(RefuelingBlurredBackground.TAG)
                    .commit();
        }
    }

    /*-------------------
            PRIVATE
    -------------------*/
    private void refresh() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not kept alive.
        binding = null;
    }

    @Override
    public View getAnimationView() {
        // Valid only between onCreateView and onDestroyView, because the binding is null outside
        // that span.
        return binding.blurredBackground;
    }
}
