/*
 * Holds typed references to the views of the content_deprecation_notice layout: its
 * ConstraintLayout root and four required descendants. Both inflate overloads inflate that layout
 * and hand the result to bind, and bind can also be called directly on a view tree that already
 * exists. bind checks the descendants one at a time and either builds an instance with every field
 * set or throws. The fields are final, so an instance never changes after construction.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class ContentDeprecationNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind fills this with the root view itself rather than a lookup result, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout deprecationNotice;

    @NonNull
    public final TextView ibPlayStore;

    @NonNull
    public final AppCompatImageView ivCaution;

    @NonNull
    public final AppCompatImageView ivH2Logo;

    @NonNull
    public final TextView textViewWithFont;

    /**
     * Private and called only from bind, and only after every lookup has succeeded.
     */
    private ContentDeprecationNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deprecationNotice, @NonNull TextView ibPlayStore,
            @NonNull AppCompatImageView ivCaution, @NonNull AppCompatImageView ivH2Logo,
            @NonNull TextView textViewWithFont) {
        this.rootView = rootView;
        this.deprecationNotice = deprecationNotice;
        this.ibPlayStore = ibPlayStore;
        this.ivCaution = ivCaution;
        this.ivH2Logo = ivH2Logo;
        this.textViewWithFont = textViewWithFont;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDeprecationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the layout parameters declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDeprecationNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only supplies layout
        // parameters here. The view is added below, and in that case parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_deprecation_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDeprecationNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout deprecationNotice = (ConstraintLayout) rootView;

            id = R.id.ibPlayStore;
            TextView ibPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (ibPlayStore == null) {
                break missingId;
            }

            id = R.id.ivCaution;
            AppCompatImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
            if (ivCaution == null) {
                break missingId;
            }

            id = R.id.ivH2Logo;
            AppCompatImageView ivH2Logo = ViewBindings.findChildViewById(rootView, id);
            if (ivH2Logo == null) {
                break missingId;
            }

            id = R.id.textViewWithFont;
            TextView textViewWithFont = ViewBindings.findChildViewById(rootView, id);
            if (textViewWithFont == null) {
                break missingId;
            }

            return new ContentDeprecationNoticeBinding((ConstraintLayout) rootView,
                    deprecationNotice, ibPlayStore, ivCaution, ivH2Logo, textViewWithFont);
        }
        // getResourceName turns the int id back into its package:id/name form. For a missing
        // ivCaution the message ends in id/ivCaution, and a textViewWithFont that is also missing
        // goes unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
