/*
 * Turns the range seekbar into a slide-to-confirm control. Its thumb is a bitmap rendered from an
 * inflated layout, and the track to the right of the thumb is painted over in white. When the
 * thumb is released it snaps to the start or the end, and the owning screen then drives thumb
 * animations: a looping arrow rotation while work is pending, and a grow-then-shrink success pulse
 * that ends with a callback. All animations share the single mAnimatorSet field, and while it runs
 * the bar repaint is skipped. Each animation frame swaps in a newly rendered thumb drawable and
 * invalidates the view.
 */
package de.h2.mobility.app.h2live.refueling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.utils.BitmapHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

public class RefuelingSeekbar extends CrystalSeekbar {

    public static final String TAG = RefuelingSeekbar.class.getCanonicalName();
    /**
     * Release cut-off on the seekbar value after truncation to long: 70 or less snaps back to 0
     * and anything above snaps to 100, so a release at 70.9 becomes 70 and returns to the start.
     */
    public static final Long THRESHOLD = 70L;

    private RectF _rect;
    private Paint _paint;
    /**
     * Left edge of the thumb from the most recent draw; setupBar starts the white bar here so it
     * covers only the part right of the thumb.
     */
    private float mLeft;
    /**
     * Shared by every animation: drawLeftThumbWithImage checks isRunning on it, and each start
     * method replaces it after stopping the previous one.
     */
    private AnimatorSet mAnimatorSet;

    private static final String PROPERTY_ROTATE = "PROPERTY_ROTATE";
    private static final String PROPERTY_GROW = "PROPERTY_GROW";

    private static final long ANIMATION_DURATION = 2000;
    /**
     * Set when the thumb snaps to the end so that one extra redraw is requested after the thumb is
     * drawn there; cleared again right after that request.
     */
    private boolean mRefresh = false;

    @Inject
    BitmapHelper mBitmapHelper;

    public RefuelingSeekbar(Context context) {
        super(context);
        // Injection comes before doInit and any later thumb rendering, because the drawable
        // builders need mBitmapHelper.
        doInjection(context);
        doInit(context);
    }

    public RefuelingSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        doInjection(context);
        doInit(context);
    }

    public RefuelingSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doInjection(context);
        doInit(context);
    }

    /**
     * Uses the application-wide component rather than the passed context; the null check only
     * keeps a missing context from triggering injection.
     */
    private void doInjection(Context context) {
        if(context != null) {
            ((App) App.getApplication()).getAppComponent().doInjection(this);
        }
    }

    /**
     * Returns the control to idle: unrotated thumb, a fresh empty animator set so isRunning is
     * false and the bar is painted again, and value 0 at the start position.
     */
    public void clear() {
        setLeftThumbDrawable(getRotatedLeftDrawable(0));
        mAnimatorSet = new AnimatorSet();
        setMinStartValue(0f);
        setMinValue(0f);
        apply();
    }

    private void doInit(Context context) {
        _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        _rect = new RectF();
        setCornerRadius(DeviceHelper.dpToPx(33));
        mAnimatorSet = new AnimatorSet();
        if(context != null) {
            // A no-op placeholder; RefuelingUnlockStation installs its own change listener in its
            // place.
            setOnSeekbarChangeListener(value -> {
            });
            // Snap the thumb to the start or the end depending on where it was released
            setOnSeekbarFinalValueListener(value -> {
                long longValue = (long) value;
                if (longValue <= THRESHOLD) {
                    setMinStartValue(0f);
                    setMinValue(0f);
                    apply();
                    Log.d(TAG, "Setting position to start");
                }
                // Values above the threshold also arm mRefresh so the drawing code requests one
                // more frame at the end position.
                if (longValue > THRESHOLD) {
                    mRefresh = true;
                    setMinStartValue(100f);
                    setMinValue(100f);
                    apply();
                    Log.d(TAG, "Setting position to end");
                }
            });
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb drawable needs injection and layout inflation, so layout previews stop after
        // the base drawing.
        if (isInEditMode()) return;
        setupLeftThumb(canvas, _paint, _rect);
    }

    @Override
    protected void drawLeftThumbWithImage(final Canvas canvas, final Paint paint, final RectF rectF, final Bitmap bitmap) {
        Log.d(TAG, String.format("drawLeftThumbWithImage Left:  %s Right: %s ", rectF.left, rectF.right));
        mLeft = rectF.left;
        // While an animation runs the bar is not repainted, so only the animated thumb is drawn on
        // those frames; otherwise the bar is drawn first so the thumb lands on top of it.
        if(!mAnimatorSet.isRunning()) {
            setupBar(canvas, paint, rectF);
        }

        super.drawLeftThumbWithImage(canvas, paint, rectF, bitmap);

        // After a snap to the end, one invalidate forces a redraw at the new position; clearing
        // mRefresh keeps it from repeating on every frame.
        if(getMinStartValue() == 100f && mRefresh)   {
            invalidate();
            mRefresh = false;
        }
    }

    @Override
    protected void setupBar(final Canvas canvas, final Paint paint, final RectF rectF) {
        // Replaces the base bar bounds: the bar runs from the thumb's left edge to the full width
        // and height of the view, e.g. a thumb at x=120 on a 600 px wide view gives a rect from
        // 120 to 600.
        rectF.left = mLeft;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight();
        Log.d(TAG, String.format("setupBar Left:  %s Right: %s ", rectF.left, rectF.right));

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setAntiAlias(true);

        drawBar(canvas, paint, rectF);
    }

    @Override
    protected Drawable getLeftDrawable(TypedArray a) {
        // Ignores the attributes in the TypedArray; the initial thumb is the unrotated layout.
        return getRotatedLeftDrawable(0);
    }

    protected Drawable getRotatedLeftDrawable(int rotation) {

        View view;
        // This can run before the constructor's own doInjection call, for example from the
        // superclass constructor, so the helper is injected on demand here.
        if(mBitmapHelper == null)
            doInjection(getContext());

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call, including every animation frame, and turned into a
        // drawable by BitmapHelper.
        view = inflater.inflate(R.layout.seek_bar_thumb, null);

        // Rotation 0 leaves the arrow as laid out; the arrow view may be absent from the layout
        // and is then skipped.
        if(rotation != 0) {
            View next_icon = view.findViewById(R.id.ivRefuelingTouchArrow);

            if(next_icon != null)
                next_icon.setRotation(rotation);
        }

        return mBitmapHelper.getDrawableFromView(view);
    }

    protected Drawable getRotatedSuccessThumb(int rotation) {

        View view;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.seek_bar_thumb_success, null);

        if(rotation != 0) {
            View next_icon = view.findViewById(R.id.ivRefuelingTouchArrow);

            if(next_icon != null)
                next_icon.setRotation(rotation);
        }

        return mBitmapHelper.getDrawableFromView(view);
    }

    /**
     * value is the grow step from 0 to 10 in dp: at 10 the arrow gets height dp(24)+dp(10) =
     * dp(34), and its width becomes the layout's width plus dp(28)+dp(10).
     */
    protected Drawable getGrowingSuccessThumb(int value) {

        View view;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.seek_bar_thumb_success, null);

        View next_icon = view.findViewById(R.id.ivRefuelingTouchArrow);

        if(next_icon != null) {
            ViewGroup.LayoutParams layoutParams = next_icon.getLayoutParams();
            layoutParams.height = (int) (DeviceHelper.dpToPx(24) + DeviceHelper.dpToPx(value));
            layoutParams.width = (int) (layoutParams.width + (DeviceHelper.dpToPx(28) + DeviceHelper.dpToPx(value)));
        }

        return mBitmapHelper.getDrawableFromView(view);
    }

    @Override
    protected Drawable getLeftDrawablePressed(TypedArray a) {
        // The pressed thumb is the same unrotated layout as the idle one, so pressing does not
        // change its look.
        if(mBitmapHelper == null)
            doInjection(getContext());

        View view;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.seek_bar_thumb, null);

        return mBitmapHelper.getDrawableFromView(view);
    }

    public void startAnimation() {
        // Stopping first removes the old set's listeners, so its restart loop cannot fire once the
        // new set exists.
        stopAnimation();
        // The new set must be assigned before getRotationAnimation runs, because that method
        // attaches its restart listener to whatever mAnimatorSet holds at that moment.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(getRotationAnimation());
        mAnimatorSet.start();
    }

    private ValueAnimator getRotationAnimation() {
        // One full turn, 0 to 360 degrees as ints over 2000 ms; each update rebuilds the thumb
        // with the arrow rotated to that angle.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofInt(PROPERTY_ROTATE, 0, 360);
        ValueAnimator rotateAnimator = new ValueAnimator();
        rotateAnimator.setValues(rotation);
        rotateAnimator.setDuration(ANIMATION_DURATION);
        rotateAnimator.addUpdateListener(valueAnimator -> {
            setLeftThumbDrawable(getRotatedLeftDrawable((int) valueAnimator.getAnimatedValue(PROPERTY_ROTATE)));
            invalidate();
        });

        // Restart the set when it ends so the rotation keeps looping
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnimatorSet.start();
            }
        });

        return rotateAnimator;
    }

    private ValueAnimator getSuccessAnimation() {
        // Same rotation cycle as getRotationAnimation but with the success layout and no restart
        // listener, so it plays once.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofInt(PROPERTY_ROTATE, 0, 360);
        ValueAnimator rotateAnimator = new ValueAnimator();
        rotateAnimator.setValues(rotation);
        rotateAnimator.setDuration(ANIMATION_DURATION);
        rotateAnimator.addUpdateListener(valueAnimator -> {
            setLeftThumbDrawable(getRotatedSuccessThumb((int) valueAnimator.getAnimatedValue(PROPERTY_ROTATE)));
            invalidate();
        });
        return rotateAnimator;
    }

    /**
     * One half of the success pulse over 500 ms, a quarter of ANIMATION_DURATION: growing steps 0
     * to 10, shrinking 10 to 0. Only the shrinking half gets an end listener. That listener
     * detaches itself, stops the set, leaves the thumb at step 0 and calls callback, so callback
     * must not be null.
     */
    private ValueAnimator getSuccessGrowAnimation(boolean growing, AnimationCallback callback) {
        PropertyValuesHolder grow;
        if(growing) {
            grow = PropertyValuesHolder.ofInt(PROPERTY_GROW, 0, 10);
        } else {
            grow = PropertyValuesHolder.ofInt(PROPERTY_GROW, 10, 0);
        }
        ValueAnimator animator = new ValueAnimator();
        animator.setValues(grow);
        animator.setDuration(ANIMATION_DURATION / 4);
        animator.addUpdateListener(valueAnimator -> {
            setLeftThumbDrawable(getGrowingSuccessThumb((int) valueAnimator.getAnimatedValue(PROPERTY_GROW)));
            invalidate();
        });
        if(!growing) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animator.removeListener(this);
                    stopAnimation();
                    setLeftThumbDrawable(getGrowingSuccessThumb(0));
                    callback.onFinished();
                }
            });
        }
        return animator;
    }

    public void startSuccessAnimation(AnimationCallback callback) {
        // The two halves play one after the other, 1000 ms in total, and callback fires once after
        // the shrink.
        stopAnimation();
        mAnimatorSet = new AnimatorSet();
        List<Animator> sequentialAnimation = new ArrayList<>();
        sequentialAnimation.add(getSuccessGrowAnimation(true, callback));
        sequentialAnimation.add(getSuccessGrowAnimation(false, callback));
        mAnimatorSet.playSequentially(sequentialAnimation);
        mAnimatorSet.start();
    }

    public void stopAnimation() {
        // Listeners are removed before end() so that ending the set cannot run the rotation loop's
        // restart listener and start it again.
        mAnimatorSet.removeAllListeners();
        mAnimatorSet.end();
        mAnimatorSet.cancel();
    }

    /**
     * Invoked by the success animation once the shrink has finished and the thumb has been reset
     * to step 0.
     */
    public interface AnimationCallback {
        void onFinished();
    }
}
