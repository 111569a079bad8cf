/*
 * Holds typed references to the views of the fragment_refueling_active layout: two cards, three
 * image views and three text views under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind checks each required child in a fixed order and either returns a fully
 * populated binding or throws, naming the first missing ID. Fields are final and set once in the
 * private constructor, so a returned binding never holds a null view.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentRefuelingActiveBinding implements ViewBinding {
    public final CardView bottomBarCardView;
    public final ImageView ivStart;
    /**
     * This is the same object as the root, because bind passes the root view for both this field
     * and rootView.
     */
    public final ConstraintLayout lyActive;

    private final ConstraintLayout rootView;
    /**
     * This is an ImageView, not a TextView, because bind casts the tvCounter1 lookup to ImageView.
     * If the layout used another widget type for this ID, that cast would throw
     * ClassCastException.
     */
    public final ImageView tvCounter1;
    public final ImageView tvCounter2;
    public final TextView tvParagraph1;
    public final TextView tvParagraph2;
    public final TextView tvRefuelingHeading;
    public final CardView waitingCardView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentRefuelingActiveBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, CardView cardView2) {
        this.rootView = constraintLayout;
        this.bottomBarCardView = cardView;
        this.ivStart = imageView;
        this.lyActive = constraintLayout2;
        this.tvCounter1 = imageView2;
        this.tvCounter2 = imageView3;
        this.tvParagraph1 = textView;
        this.tvParagraph2 = textView2;
        this.tvRefuelingHeading = textView3;
        this.waitingCardView = cardView2;
    }

    public static FragmentRefuelingActiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefuelingActiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_refueling_active, viewGroup, false);
        // The inflater is told not to attach, so the parent only supplies layout params, and
        // attaching happens here instead. A null parent with attachToParent true throws at
        // addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefuelingActiveBinding bind(View view) {
        // i always holds the ID about to be looked up, so the throw at the end names the first
        // view that was missing. For example, if the bottom card and ivStart are found but
        // tvCounter1 is not, i is tvCounter1 when the chain falls through.
        int i = R.id.bottom_bar_card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.bottom_bar_card_view);
        if (cardView != null) {
            i = R.id.ivStart;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStart);
            if (imageView != null) {
                // The root is cast here rather than looked up, so a root that is not a
                // ConstraintLayout throws ClassCastException. The same object fills both rootView
                // and lyActive.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.tvCounter1;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.tvCounter1);
                if (imageView2 != null) {
                    i = R.id.tvCounter2;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.tvCounter2);
                    if (imageView3 != null) {
                        i = R.id.tvParagraph1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvParagraph1);
                        if (textView != null) {
                            i = R.id.tvParagraph2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvParagraph2);
                            if (textView2 != null) {
                                i = R.id.tvRefuelingHeading;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingHeading);
                                if (textView3 != null) {
                                    i = R.id.waiting_card_view;
                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.waiting_card_view);
                                    if (cardView2 != null) {
                                        return new FragmentRefuelingActiveBinding(constraintLayout, cardView, imageView, constraintLayout, imageView2, imageView3, textView, textView2, textView3, cardView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
