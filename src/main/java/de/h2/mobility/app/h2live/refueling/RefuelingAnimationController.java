package de.h2.mobility.app.h2live.refueling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Builds and runs the one-second animations for the refueling overlays through a single
 * AnimatorSet that it replaces on each reset. setBackground resets the set and adds an alpha fade
 * for a fragment's view without starting it. startSlideIn adds a slide-up for a view and starts
 * everything queued, and the end of the slide resets the set again.
 */
public class RefuelingAnimationController {

    public static final String TAG = RefuelingAnimationController.class.getName();

    private static final long ANIMATION_DURATION = 1000;

    private static final String PROPERTY_ALPHA = "PROPERTY_ALPHA";

    private Context mContext;
    private AnimatorSet mAnimatorSet;

    public RefuelingAnimationController(Context context) {
        mContext = context;
        mAnimatorSet = new AnimatorSet();
    }

    private ValueAnimator getBackgroundAnimation (AnimationFragment fragment) {
        ValueAnimator animation = new ValueAnimator();
        View animView = fragment.getAnimationView();

        // Animates values from 0 to 1 under PROPERTY_ALPHA, and the listener copies each frame's
        // value to the view's alpha.
        animation.setValues(PropertyValuesHolder.ofFloat(PROPERTY_ALPHA, 0f, 1f));
        if (animView != null) {
            animation.setDuration(ANIMATION_DURATION);
            animation.addUpdateListener(animator -> {
                float val = (float) animator.getAnimatedValue(PROPERTY_ALPHA);
                animView.setAlpha(val);
            });
        }
        return animation;
    }

    private ObjectAnimator getSlideInAnimation (AnimationFragment fragment) {
        ObjectAnimator anim = null;
        View animView = fragment.getAnimationView();

        if (animView != null) {
            // Starts the view 10000 pixels below its laid-out position and ends at 0; the method
            // returns null when the fragment has no view.
            anim = ObjectAnimator.ofFloat(animView, "translationY", 10000, 0);
            anim.setDuration(ANIMATION_DURATION);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopAnimation();
                }
            });
        }

        return anim;
    }

    public void setBackground(AnimationFragment fragment) {
        if (fragment != null) {
            stopAnimation();
            mAnimatorSet.playTogether(getBackgroundAnimation(fragment));
        }
    }

    public void startSlideIn(AnimationFragment fragment) {
        if (fragment != null) {
            mAnimatorSet.playTogether(getSlideInAnimation(fragment));
        }
        // Starts the set even when no fragment was given, so it plays whatever setBackground
        // queued before.
        mAnimatorSet.start();
    }

    public void stopAnimation() {
        // The old set is only detached, not cancelled; the next playTogether builds on the fresh
        // empty set.
        mAnimatorSet.removeAllListeners();
        mAnimatorSet = new AnimatorSet();
    }

    public interface AnimationFragment {
        /**
         * Returns the view of the fragment which should be animated
         * @return the view to animate
         */
        View getAnimationView();
    }
}
