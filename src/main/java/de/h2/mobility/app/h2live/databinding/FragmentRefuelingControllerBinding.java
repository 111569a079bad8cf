/*
 * Binds the fragment_refueling_controller layout, which has no required children. Its root
 * ConstraintLayout is exposed both as the root and as lyUnlockStation, and inflate creates the
 * tree that bind wraps.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.h2.mobility.app.h2live.R;

import java.util.Objects;

public final class FragmentRefuelingControllerBinding implements ViewBinding {
    public final ConstraintLayout lyUnlockStation;

    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentRefuelingControllerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.lyUnlockStation = constraintLayout2;
    }

    public static FragmentRefuelingControllerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefuelingControllerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to the parent here when asked. A null parent
        // with attachToParent true therefore fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_refueling_controller, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefuelingControllerBinding bind(View view) {
        // This is the only check bind makes, since no child lookup exists to fail on a null root.
        // The cast below throws ClassCastException for any root that is not a ConstraintLayout.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new FragmentRefuelingControllerBinding(constraintLayout, constraintLayout);
    }
}
