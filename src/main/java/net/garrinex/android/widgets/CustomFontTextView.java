/*
 * TextView that takes a font name and an underline flag from XML attributes, loads the font from
 * the app's assets and applies both once inflation has finished. Only the constructors that
 * receive attributes call configure, so a view built from a Context alone keeps the inherited
 * typeface and no underline.
 */
package net.garrinex.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import net.garrinex.android.R;

public class CustomFontTextView extends TextView {

    /**
     * Stays null when no font name is given or the asset fails to load, and the inherited typeface
     * is then kept.
     */
    private Typeface typeFace = null;
    private boolean underline = false;

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.configure(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.configure(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (typeFace != null) {
            setTypeface(typeFace);
        }
        if (underline) {
            // OR-ing into the current flags keeps whatever paint flags are already set and only
            // adds underlining.
            this.setPaintFlags(this.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Reads the attributes into the fields that onFinishInflate applies later; a font name of
     * "title" resolves to the asset path fonts/title.otf.
     */
    private void configure(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);
        // With no attribute array the fields keep their defaults of no font and no underline.
        if (attributes == null) {
            return;
        }
        final String fontName = attributes
                .getString(R.styleable.CustomFontTextView_typeface);
        if (fontName != null) {
            try {
                this.typeFace = Typeface.createFromAsset(
                        context.getAssets(), "fonts/" + fontName + ".otf");
            } catch (RuntimeException e) {
                // font asset could not be loaded; keep the default typeface
            }
        }
        this.underline = attributes.getBoolean(
                R.styleable.CustomFontTextView_underline, false);
        // Hands the array back to the framework, so it must not be read after this point.
        attributes.recycle();
    }
}
