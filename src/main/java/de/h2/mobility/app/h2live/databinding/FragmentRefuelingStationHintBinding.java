/*
 * Binds the fragment_refueling_station_hint layout: a close image, a card and three text views
 * under a ConstraintLayout root, which is also exposed as lyWaiting. inflate creates the tree and
 * delegates to bind. bind checks the five children in order and returns a binding only when all
 * are present, otherwise throwing with the first missing ID.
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

public final class FragmentRefuelingStationHintBinding implements ViewBinding {
    public final ImageView ivClose;
    /**
     * This view is not looked up; bind stores the root itself here, so lyWaiting and getRoot()
     * return the same object.
     */
    public final ConstraintLayout lyWaiting;
    public final CardView stationHintCardView;

    private final ConstraintLayout rootView;
    public final TextView tvRefuelingStart;
    public final TextView tvRefuelingStationName;
    public final TextView tvRefuelingYouAreHere;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentRefuelingStationHintBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.ivClose = imageView;
        this.lyWaiting = constraintLayout2;
        this.stationHintCardView = cardView;
        this.tvRefuelingStart = textView;
        this.tvRefuelingStationName = textView2;
        this.tvRefuelingYouAreHere = textView3;
    }

    public static FragmentRefuelingStationHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefuelingStationHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand when attachToParent is true, which
        // then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_refueling_station_hint, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefuelingStationHintBinding bind(View view) {
        // i is set before each lookup so the exception names the first missing view. For example,
        // if ivClose and the card are found but tvRefuelingStart is not, i is tvRefuelingStart at
        // the throw.
        int i = R.id.ivClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (imageView != null) {
            // The root is cast only once ivClose is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining lookups.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.station_hint_card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.station_hint_card_view);
            if (cardView != null) {
                i = R.id.tvRefuelingStart;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingStart);
                if (textView != null) {
                    i = R.id.tvRefuelingStationName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingStationName);
                    if (textView2 != null) {
                        i = R.id.tvRefuelingYouAreHere;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingYouAreHere);
                        if (textView3 != null) {
                            // The root is passed twice, once as rootView and once as lyWaiting,
                            // ahead of the card and the three text views.
                            return new FragmentRefuelingStationHintBinding(constraintLayout, imageView, constraintLayout, cardView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
