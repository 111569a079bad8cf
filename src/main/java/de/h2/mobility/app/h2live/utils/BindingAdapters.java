package de.h2.mobility.app.h2live.utils;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    /**
     * Shows the view only when the text value reads as true (see Util.checkbool); null or any
     * other value hides it.
     */
    @BindingAdapter("hideIfFalse")
    public static void hideIfFalse(View view, String value) {
        view.setVisibility(Util.checkbool(value) ? View.VISIBLE : View.GONE);
    }
}
