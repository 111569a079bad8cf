// Stand-in for the crystal range seekbar library's single-thumb seekbar: the library is not served
// to this build. A rounded bar and a left thumb that touch drags between the minimum and 100.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

/**
 * The bar spans 0 to the maximum (100); the value stays between the minimum value and the
 * maximum, so a minimum equal to the maximum locks the thumb at the end. Values are whole numbers
 * reported as Long: to the change listener on apply() and while dragging, to the final listener on
 * release.
 */
public class CrystalSeekbar extends View {
    /**
     * The maximum is fixed at 100 in this stub and has no setter, unlike the library's seekbar,
     * which lets the maximum be set.
     */
    private final float maxValue = 100;
    private float minValue, minStartValue, value, cornerRadius;
    private Drawable leftDrawable, leftDrawablePressed;
    private Drawable drawnDrawable;
    private Bitmap drawnBitmap;
    private boolean pressed;
    private OnSeekbarChangeListener changeListener;
    private OnSeekbarFinalValueListener finalListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An empty attribute list is read here, so thumb images, colors and values given in XML
        // are ignored, unlike the library, which reads them from its styleable attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[0], defStyleAttr, 0);
        try {
            leftDrawable = getLeftDrawable(a);
            leftDrawablePressed = getLeftDrawablePressed(a);
        } finally {
            a.recycle();
        }
    }

    /**
     * Always null in this stub, whatever the typed array holds; the library takes the left thumb
     * image from it.
     */
    protected Drawable getLeftDrawable(TypedArray typedArray) {
        return null;
    }

    /**
     * Always null in this stub, so the pressed thumb falls back to the normal one; the library
     * reads the pressed image from the typed array.
     */
    protected Drawable getLeftDrawablePressed(TypedArray typedArray) {
        return null;
    }

    public CrystalSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public float getMinStartValue() {
        return minStartValue;
    }

    public CrystalSeekbar setLeftThumbDrawable(Drawable drawable) {
        leftDrawable = drawable;
        return this;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        finalListener = listener;
    }

    /** Moves the thumb to the start value (kept within min and max) and reports it. */
    public void apply() {
        value = Math.round(Math.max(minValue, Math.min(maxValue, minStartValue)));
        invalidate();
        if (changeListener != null) changeListener.valueChanged((long) value);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setupBar(canvas, paint, rect);
        setupLeftThumb(canvas, paint, rect);
    }

    protected void setupBar(Canvas canvas, Paint paint, RectF rectF) {
        rectF.set(0, 0, getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        // The bar color is fixed in this stub, while the library lets it be set.
        paint.setColor(0xffc5c5c5);
        drawBar(canvas, paint, rectF);
    }

    protected void drawBar(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    /** Places the thumb at the value and draws it: its drawable's image, or a circle without one. */
    protected void setupLeftThumb(Canvas canvas, Paint paint, RectF rectF) {
        Bitmap bitmap = thumbBitmap();
        float w = thumbWidth(bitmap), h = bitmap != null ? bitmap.getHeight() : getHeight();
        rectF.left = thumbLeft(w);
        rectF.right = rectF.left + w;
        rectF.top = (getHeight() - h) / 2;
        rectF.bottom = rectF.top + h;
        if (bitmap != null) {
            drawLeftThumbWithImage(canvas, paint, rectF, bitmap);
        } else {
            paint.setColor(0xff4a4a4a);
            canvas.drawOval(rectF, paint);
        }
    }

    protected void drawLeftThumbWithImage(Canvas canvas, Paint paint, RectF rectF, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, rectF.left, rectF.top, paint);
    }

    private Bitmap thumbBitmap() {
        Drawable d = pressed && leftDrawablePressed != null ? leftDrawablePressed : leftDrawable;
        if (d != drawnDrawable) {
            drawnDrawable = d;
            drawnBitmap = null;
            if (d instanceof BitmapDrawable) {
                drawnBitmap = ((BitmapDrawable) d).getBitmap();
            } else if (d != null) {
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(1, getHeight());
                int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(1, getHeight());
                drawnBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, w, h);
                d.draw(new Canvas(drawnBitmap));
            }
        }
        return drawnBitmap;
    }

    private float thumbWidth(Bitmap bitmap) {
        return bitmap != null ? bitmap.getWidth() : getHeight();
    }

    private float thumbLeft(float thumbWidth) {
        return Math.max(0, getWidth() - thumbWidth) * value / maxValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float w = thumbWidth(thumbBitmap());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float left = thumbLeft(w);
                if (event.getX() < left || event.getX() > left + w) return false;
                pressed = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressed) drag(event.getX(), w);
                return pressed;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pressed) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) drag(event.getX(), w);
                pressed = false;
                invalidate();
                if (finalListener != null) finalListener.finalValue((long) value);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return pressed;
        }
    }

    private void drag(float x, float thumbWidth) {
        float track = Math.max(1, getWidth() - thumbWidth);
        float v = Math.round(Math.max(minValue, Math.min(maxValue, (x - thumbWidth / 2) / track * maxValue)));
        if (v == value) return;
        value = v;
        invalidate();
        if (changeListener != null) changeListener.valueChanged((long) value);
    }
}
