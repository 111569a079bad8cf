/*
 * Binds the call-help fragment layout, rooted in a CoordinatorLayout, to typed fields for its call
 * controls, feedback area, station spinner and operator and phone texts. inflate creates the view
 * and passes it to bind. bind looks up all nine required children in the same order as the fields
 * are declared, and calls the private constructor only if each one is found. A missing child
 * aborts the whole binding with a NullPointerException naming that id, so no partly filled binding
 * is returned.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * ViewBinding clas for {@link R.layout#fragment_call_help}
 */
@SuppressWarnings("unused")
public final class FragmentCallHelpBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * call image button
     */
    public final AppCompatImageView ibCall;

    /**
     * back button
     */
    public final AppCompatImageView lyButtonBack;

    /**
     * call container layout
     */
    public final LinearLayout lyCall;

    /**
     * feedback container layout
     */
    public final RelativeLayout lyFeedback;

    /**
     * no call info area textview
     */
    public final TextView lyNoCall;

    /**
     * call layout
     */
    public final LinearLayout sixthRow;

    /**
     * station spinner
     */
    public final Spinner spinnerStations;

    /**
     * operator textview
     */
    public final TextView tvOperator;

    /**
     * phone number textview
     */
    public final TextView tvPhone;

    /**
     * Stores the view references without checks; bind is the only caller and has already verified
     * that none of them is null.
     */
    private FragmentCallHelpBinding(@NonNull CoordinatorLayout rootView, AppCompatImageView ibCall,
                                    AppCompatImageView lyButtonBack, LinearLayout lyCall,
                                    RelativeLayout lyFeedback, TextView lyNoCall,
                                    LinearLayout sixthRow, Spinner spinnerStations, TextView tvOperator,
                                    TextView tvPhone) {
        this.rootView = rootView;
        this.ibCall = ibCall;
        this.lyButtonBack = lyButtonBack;
        this.lyCall = lyCall;
        this.lyFeedback = lyFeedback;
        this.lyNoCall = lyNoCall;
        this.sixthRow = sixthRow;
        this.spinnerStations = spinnerStations;
        this.tvOperator = tvOperator;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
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
    public static FragmentCallHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static FragmentCallHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches, so attachToParent
        // true requires a non-null parent.
        @NonNull View view = inflater.inflate(R.layout.fragment_call_help, parent, false);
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
    public static FragmentCallHelpBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the child that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.ibCall;
            AppCompatImageView ibCall = ViewBindings.findChildViewById(rootView, id);
            if (ibCall == null) {
                break missingId;
            }

            id = R.id.lyButtonBack;
            AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (lyButtonBack == null) {
                break missingId;
            }

            id = R.id.lyCall;
            LinearLayout lyCall = ViewBindings.findChildViewById(rootView, id);
            if (lyCall == null) {
                break missingId;
            }

            id = R.id.lyFeedback;
            RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lyFeedback == null) {
                break missingId;
            }

            id = R.id.lyNoCall;
            TextView lyNoCall = ViewBindings.findChildViewById(rootView, id);
            if (lyNoCall == null) {
                break missingId;
            }

            id = R.id.sixthRow;
            LinearLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
            if (sixthRow == null) {
                break missingId;
            }

            // Example: if every earlier child exists but spinnerStations is missing, the break
            // leaves id at R.id.spinnerStations, and tvOperator and tvPhone are never looked up.
            id = R.id.spinnerStations;
            Spinner spinnerStations = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStations == null) {
                break missingId;
            }

            id = R.id.tvOperator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new FragmentCallHelpBinding((CoordinatorLayout) rootView, ibCall, lyButtonBack,
                    lyCall, lyFeedback, lyNoCall, sixthRow, spinnerStations,
                    tvOperator, tvPhone);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
