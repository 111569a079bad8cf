/*
 * Binds the fragment_refueling_blurred_background layout, whose ConstraintLayout root holds one
 * required child, blurred_background, kept as a plain View. inflate builds the tree and delegates
 * to bind, which returns the binding only when that child exists.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentRefuelingBlurredBackgroundBinding implements ViewBinding {
    public final View blurredBackground;

    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentRefuelingBlurredBackgroundBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.blurredBackground = view;
    }

    public static FragmentRefuelingBlurredBackgroundBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefuelingBlurredBackgroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach set to false and attachToParent is applied by hand
        // afterwards. The parent still shapes the root's layout params and must be non-null when
        // attaching.
        View inflate = layoutInflater.inflate(R.layout.fragment_refueling_blurred_background, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefuelingBlurredBackgroundBinding bind(View view) {
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.blurred_background);
        if (findChildViewById != null) {
            return new FragmentRefuelingBlurredBackgroundBinding((ConstraintLayout) view, findChildViewById);
        }
        // With a single lookup the missing ID is known in advance, so no tracking variable is
        // needed. The message carries the full resource name of blurred_background.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.blurred_background)));
    }
}
