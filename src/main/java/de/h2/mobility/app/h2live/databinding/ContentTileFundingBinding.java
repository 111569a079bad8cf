/*
 * Binds a tile layout rooted in a LinearLayout to typed fields for its logo image and info text.
 * The inflate overloads create the view and pass it to bind. bind looks up each required child by
 * id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * with the missing id's resource name.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * ViewBinding clas for {@link R.layout#content_tile_funding}
 */
@SuppressWarnings("unused")
public final class ContentTileFundingBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * logo image
     */
    public final AppCompatImageView ivLogo;

    /**
     * info text
     */
    public final TextView tvInfotext;

    private ContentTileFundingBinding(@NonNull LinearLayout rootView, AppCompatImageView ivLogo, TextView tvInfotext) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvInfotext = tvInfotext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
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
    public static ContentTileFundingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static ContentTileFundingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it while
        // addView below does the attaching, which means attachToParent true requires a non-null
        // parent.
        @NonNull View view = inflater.inflate(R.layout.content_tile_funding, parent, false);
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
    public static ContentTileFundingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the child that failed.
        int id;
        missingId:
        {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvInfotext;
            TextView tvInfotext = ViewBindings.findChildViewById(rootView, id);
            if (tvInfotext == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast assumes the layout root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ContentTileFundingBinding((LinearLayout) rootView, ivLogo, tvInfotext);
        }
        // Example: with ivLogo present and tvInfotext absent, id is R.id.tvInfotext and the
        // message ends with its full resource name, of the form package:id/tvInfotext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
