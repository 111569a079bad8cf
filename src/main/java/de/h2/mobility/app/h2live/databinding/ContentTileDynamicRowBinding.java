/*
 * Gives typed access to a row layout whose root is itself a TextView. Both inflate overloads
 * create the view and end in bind, which can also wrap a view inflated elsewhere.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.h2.mobility.app.h2live.R;

/**
 * ViewBinding clas for {@link R.layout#content_tile_dynamic_row}
 */
@SuppressWarnings("unused")
public final class ContentTileDynamicRowBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final TextView rootView;

    /**
     * menu item textview
     */
    public final TextView tvMenuItem;

    /**
     * Only bind calls this, and it passes the same TextView twice, so rootView and tvMenuItem
     * always refer to one object.
     */
    private ContentTileDynamicRowBinding(@NonNull TextView rootView, TextView tvMenuItem) {
        this.rootView = rootView;
        this.tvMenuItem = tvMenuItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @SuppressWarnings("unused")
    @NonNull
    public static ContentTileDynamicRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static ContentTileDynamicRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create fitting layout params; attaching happens
        // below, so attachToParent true needs a non-null parent.
        @NonNull View view = inflater.inflate(R.layout.content_tile_dynamic_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return ViewBinding
     */
    @NonNull
    public static ContentTileDynamicRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is cast directly rather than searched, since the text view is the root; a
            // root of any other type throws ClassCastException.
            final @NonNull TextView tvMenuItem = (TextView) rootView;
            return new ContentTileDynamicRowBinding((TextView) rootView, tvMenuItem);
        }
    }
}
