/*
 * Holds typed references to the fragment_refueling_done layout: a nested container, two separator
 * views, ten text views and a card, under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, the one place a binding is created. bind looks up each child in a fixed order
 * and either returns a binding with every field set or throws, naming the first absent ID. The
 * root also serves as lyDone, so two fields and getRoot share one object.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentRefuelingDoneBinding implements ViewBinding {
    /**
     * This is a child looked up by ID and is a different view from the root, unlike lyDone.
     */
    public final ConstraintLayout fragmentContainer;
    /**
     * Declared as View, so bind accepts any widget type under this ID without a cast that could
     * fail.
     */
    public final View ivSeparatorBottom;
    public final View ivSeparatorTop;
    /**
     * This is the root ConstraintLayout again, because bind passes the same object for rootView
     * and lyDone.
     */
    public final ConstraintLayout lyDone;

    private final ConstraintLayout rootView;
    public final TextView tvClose;
    public final TextView tvReceiptAmount;
    public final TextView tvReceiptQuantity;
    public final TextView tvReceiptStation;
    public final TextView tvReceiptTime;
    public final TextView tvRefuelingFeedback;
    public final TextView tvRefuelingFeedbackLink;
    public final TextView tvRefuelingHeading;
    public final TextView tvRefuelingHistoryLink;
    public final TextView tvRefuelingProgressView;
    public final CardView waitingCardView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional: the root comes first and again fifth as lyDone, and the nested
     * container is second. Swapping two of the ten TextView arguments would still type-check, so
     * the order must match the assignments exactly.
     */
    private FragmentRefuelingDoneBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, View view2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, CardView cardView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = constraintLayout2;
        this.ivSeparatorBottom = view;
        this.ivSeparatorTop = view2;
        this.lyDone = constraintLayout3;
        this.tvClose = textView;
        this.tvReceiptAmount = textView2;
        this.tvReceiptQuantity = textView3;
        this.tvReceiptStation = textView4;
        this.tvReceiptTime = textView5;
        this.tvRefuelingFeedback = textView6;
        this.tvRefuelingFeedbackLink = textView7;
        this.tvRefuelingHeading = textView8;
        this.tvRefuelingHistoryLink = textView9;
        this.tvRefuelingProgressView = textView10;
        this.waitingCardView = cardView;
    }

    public static FragmentRefuelingDoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefuelingDoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only contributes layout
        // params. The manual addView supplies the attach behaviour and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_refueling_done, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefuelingDoneBinding bind(View view) {
        // i tracks the ID of the lookup in progress so the final throw reports the first gap. For
        // example, with fragmentContainer and both separators present but tvClose absent, i is
        // tvClose when the chain falls out.
        int i = R.id.fragmentContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
        if (constraintLayout != null) {
            i = R.id.ivSeparatorBottom;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.ivSeparatorBottom);
            if (findChildViewById != null) {
                i = R.id.ivSeparatorTop;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.ivSeparatorTop);
                if (findChildViewById2 != null) {
                    // The cast comes after both separators are found, so a missing container or
                    // separator is reported before a wrong root type would throw
                    // ClassCastException.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    i = R.id.tvClose;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvClose);
                    if (textView != null) {
                        i = R.id.tvReceiptAmount;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReceiptAmount);
                        if (textView2 != null) {
                            i = R.id.tvReceiptQuantity;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReceiptQuantity);
                            if (textView3 != null) {
                                i = R.id.tvReceiptStation;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReceiptStation);
                                if (textView4 != null) {
                                    i = R.id.tvReceiptTime;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReceiptTime);
                                    if (textView5 != null) {
                                        i = R.id.tvRefuelingFeedback;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingFeedback);
                                        if (textView6 != null) {
                                            i = R.id.tvRefuelingFeedbackLink;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingFeedbackLink);
                                            if (textView7 != null) {
                                                i = R.id.tvRefuelingHeading;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingHeading);
                                                if (textView8 != null) {
                                                    i = R.id.tvRefuelingHistoryLink;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingHistoryLink);
                                                    if (textView9 != null) {
                                                        i = R.id.tvRefuelingProgressView;
                                                        // This is the last text view in the chain; only
                                                        // waiting_card_view is checked after it.
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRefuelingProgressView);
                                                        if (textView10 != null) {
                                                            i = R.id.waiting_card_view;
                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.waiting_card_view);
                                                            if (cardView != null) {
                                                                // This line is reached only when all fourteen
                                                                // lookups return non-null. constraintLayout2, the
                                                                // root, goes first and fifth, and constraintLayout,
                                                                // the nested container, goes second.
                                                                return new FragmentRefuelingDoneBinding(constraintLayout2, constraintLayout, findChildViewById, findChildViewById2, constraintLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, cardView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and getResourceName turns the numeric ID held
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
