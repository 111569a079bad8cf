package de.h2.mobility.app.h2live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import de.h2.mobility.app.h2live.R;

import net.garrinex.android.common.DeviceHelper;

/**
 * Turns drawable names, drawables and views into bitmaps for image views and map markers.
 */
public class BitmapHelper {

    private Context mContext;

    public BitmapHelper(Context context) {
        mContext = context;
    }

    /**
     * The drawable resource id for the name, or 0 if there is none.
     */
    public int getImageResourceByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Null when no drawable of that name exists.
     */
    public Drawable getDrawableByName(Context context, String name) {
        int resId = getImageResourceByName(context, name);
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : null;
    }

    public Bitmap getBitmapByName(Context context, String name) {
        return drawableToBitmap(getDrawableByName(context, name));
    }

    /**
     * Null when no drawable of that name exists, which gives the map its default marker.
     */
    public BitmapDescriptor getBitmapDescriptorByName(Context context, String name) {
        Bitmap bitmap = getBitmapByName(context, name);
        return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null;
    }

    /**
     * Vector and other drawables are drawn at their intrinsic size (at least 1 x 1 px). Null gives
     * null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Measures and lays out a view that is not attached to a window at its wrapped size and draws
     * it into a bitmap.
     */
    public Bitmap getBitmapFromView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public Drawable getDrawableFromView(View view) {
        return new BitmapDrawable(mContext.getResources(), getBitmapFromView(view));
    }

    /**
     * A filled circle with the number of stations in operation. Null for 0 or less, so no counter
     * is drawn.
     */
    public Bitmap getCounterBitmap(int counter) {
        return getCircleBitmap(counter, ContextCompat.getColor(mContext, R.color.colorH2M));
    }

    /**
     * Like getCounterBitmap, in grey, for the planned stations.
     */
    public Bitmap getFutureCounterBitmap(int counter) {
        return getCircleBitmap(counter, Color.GRAY);
    }

    private Bitmap getCircleBitmap(int counter, int color) {
        if (counter <= 0) {
            return null;
        }
        String text = String.valueOf(counter);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(DeviceHelper.dpToPx(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        // The circle grows with wide numbers, but is at least 20 dp across.
        int size = Math.max(DeviceHelper.dpToPx(20), bounds.width() + DeviceHelper.dpToPx(8));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint);
        canvas.drawText(text, size / 2f, size / 2f - bounds.exactCenterY(), textPaint);
        return bitmap;
    }
}
