/*
 * Wraps the fragment_onboarding_start layout, keeping its RelativeLayout root and two required
 * text views in final fields. Both inflate overloads end in bind, which looks up the two views by
 * ID and returns a binding only when both exist.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentOnboardingStartBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final TextView tvOnboardingSkip;
    public final TextView tvOnboardingStart;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentOnboardingStartBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.tvOnboardingSkip = textView;
        this.tvOnboardingStart = textView2;
    }

    public static FragmentOnboardingStartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentOnboardingStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is done
        // by hand below. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_start, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentOnboardingStartBinding bind(View view) {
        // i holds the ID being looked up, so the exception names the first missing view. For
        // example, if tv_onboarding_skip is found but tv_onboarding_start is not, i is
        // tv_onboarding_start at the throw.
        int i = R.id.tv_onboarding_skip;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboarding_skip);
        if (textView != null) {
            i = R.id.tv_onboarding_start;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboarding_start);
            if (textView2 != null) {
                return new FragmentOnboardingStartBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
