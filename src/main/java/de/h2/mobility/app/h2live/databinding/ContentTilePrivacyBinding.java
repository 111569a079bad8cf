/*
 * Binds a tile layout rooted in a RelativeLayout that holds an imprint text and a privacy text.
 * inflate creates the view and hands it to bind. bind finds both required children by id and
 * either returns the binding or throws naming the first missing one.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * ViewBinding clas for {@link R.layout#content_tile_privacy}
 */
@SuppressWarnings("unused")
public final class ContentTilePrivacyBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * imprint textview
     */
    public final TextView tvImprint;

    /**
     * privacy text view
     */
    public final TextView tvPrivacy;

    private ContentTilePrivacyBinding(@NonNull RelativeLayout rootView, TextView tvImprint, TextView tvPrivacy) {
        this.rootView = rootView;
        this.tvImprint = tvImprint;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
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
    public static ContentTilePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static ContentTilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView instead of by the inflater, so a true attachToParent with
        // a null parent fails there.
        @NonNull View view = inflater.inflate(R.layout.content_tile_privacy, parent, false);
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
    public static ContentTilePrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup jumps out of this block; successful completion always leaves through
        // the return at its end, so the code after it is the error path only.
        missingId:
        {
            id = R.id.tvImprint;
            TextView tvImprint = ViewBindings.findChildViewById(rootView, id);
            if (tvImprint == null) {
                break missingId;
            }

            // tvImprint is checked first, so if both views are missing the message names
            // tvImprint.
            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ContentTilePrivacyBinding((RelativeLayout) rootView, tvImprint, tvPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
