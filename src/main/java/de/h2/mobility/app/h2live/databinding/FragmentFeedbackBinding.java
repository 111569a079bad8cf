/*
 * Binds the feedback fragment layout, rooted in a RelativeLayout, to typed fields for its email
 * and note inputs, attachment and preview controls, labels, containers, send button, station
 * spinner and status texts. The inflate overloads create the view and hand it to bind. bind
 * resolves all nineteen required children by id in field order before calling the private
 * constructor. A single missing child aborts the binding with a NullPointerException naming the
 * first absent id, so callers never receive a binding with null fields. All fields are final and
 * set once, so a binding keeps referring to the views of one inflation.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.EditTextWithFont;

/**
 * ViewBinding clas for {@link R.layout#fragment_feedback}
 */
@SuppressWarnings("unused")
public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * root layout
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * mail edittext
     */
    @NonNull
    public final EditTextWithFont editEmail;

    /**
     * note edittext
     */
    @NonNull
    public final EditTextWithFont editNote;

    /**
     * attach image button
     */
    @NonNull
    public final RelativeLayout ivAttach;

    /**
     * close image button
     */
    public final RelativeLayout ivClose;

    /**
     * image preview
     */
    public final AppCompatImageView ivPreview;

    /**
     * edittext label
     */
    public final TextView labelEdit;

    /**
     * email label
     */
    public final TextView labelEmail;

    /**
     * back button
     */
    public final AppCompatImageView lyButtonBack;

    /**
     * feedback container layout
     */
    public final RelativeLayout lyFeedback;

    /**
     * feedback scroll container layout
     */
    public final ScrollView lyFeedbackScroll;

    /**
     * info layout
     */
    public final RelativeLayout lyInfo;

    /**
     * preview layout
     */
    public final FrameLayout lyPreview;

    /**
     * progress bar layout
     */
    public final RelativeLayout lyProgressBar;

    /**
     * send button layout
     */
    public final FrameLayout lySend;

    /**
     * send button label
     */
    public final TextView lySendLabel;

    /**
     * station spinner
     */
    public final Spinner spinnerStations;

    /**
     * error message
     */
    public final TextView tvError;

    /**
     * informatiom message
     */
    public final TextView tvInformationText;

    /**
     * sending message
     */
    public final TextView tvSendMsg;

    /**
     * Takes the nineteen children in the order bind resolves them. With this many same-typed
     * parameters, for example five RelativeLayouts and six TextViews, a swapped argument would
     * still compile, so the order in bind's call must match this signature.
     */
    private FragmentFeedbackBinding(@NonNull RelativeLayout rootView, EditTextWithFont editEmail,
                                    EditTextWithFont editNote, RelativeLayout ivAttach,
                                    RelativeLayout ivClose, AppCompatImageView ivPreview,
                                    TextView labelEdit, TextView labelEmail, AppCompatImageView lyButtonBack,
                                    RelativeLayout lyFeedback, ScrollView lyFeedbackScroll,
                                    RelativeLayout lyInfo, FrameLayout lyPreview, RelativeLayout lyProgressBar,
                                    FrameLayout lySend, TextView lySendLabel, Spinner spinnerStations,
                                    TextView tvError, TextView tvInformationText, TextView tvSendMsg) {
        // Plain reference assignments, so the fields point at the very views in the inflated
        // hierarchy.
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.editNote = editNote;
        this.ivAttach = ivAttach;
        this.ivClose = ivClose;
        this.ivPreview = ivPreview;
        this.labelEdit = labelEdit;
        this.labelEmail = labelEmail;
        this.lyButtonBack = lyButtonBack;
        this.lyFeedback = lyFeedback;
        this.lyFeedbackScroll = lyFeedbackScroll;
        this.lyInfo = lyInfo;
        this.lyPreview = lyPreview;
        this.lyProgressBar = lyProgressBar;
        this.lySend = lySend;
        this.lySendLabel = lySendLabel;
        this.spinnerStations = spinnerStations;
        this.tvError = tvError;
        this.tvInformationText = tvInformationText;
        this.tvSendMsg = tvSendMsg;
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
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params from it;
        // addView below does the attaching, so attachToParent true requires a non-null parent.
        @NonNull View view = inflater.inflate(R.layout.fragment_feedback, parent, false);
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
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only on the error path, where it identifies
        // the child that was not found.
        int id;
        missingId:
        {
            // editEmail is the first lookup, so when several children are missing the message
            // names the earliest one in this order.
            id = R.id.editEmail;
            EditTextWithFont editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.editNote;
            EditTextWithFont editNote = ViewBindings.findChildViewById(rootView, id);
            if (editNote == null) {
                break missingId;
            }

            // ivAttach and ivClose are looked up as RelativeLayout, so a view with these ids that
            // is not a RelativeLayout throws ClassCastException at the assignment.
            id = R.id.ivAttach;
            RelativeLayout ivAttach = ViewBindings.findChildViewById(rootView, id);
            if (ivAttach == null) {
                break missingId;
            }

            id = R.id.ivClose;
            RelativeLayout ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.labelEdit;
            TextView labelEdit = ViewBindings.findChildViewById(rootView, id);
            if (labelEdit == null) {
                break missingId;
            }

            id = R.id.labelEmail;
            TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelEmail == null) {
                break missingId;
            }

            id = R.id.lyButtonBack;
            AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (lyButtonBack == null) {
                break missingId;
            }

            id = R.id.lyFeedback;
            RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lyFeedback == null) {
                break missingId;
            }

            id = R.id.lyFeedbackScroll;
            ScrollView lyFeedbackScroll = ViewBindings.findChildViewById(rootView, id);
            if (lyFeedbackScroll == null) {
                break missingId;
            }

            id = R.id.lyInfo;
            RelativeLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
            if (lyInfo == null) {
                break missingId;
            }

            id = R.id.lyPreview;
            FrameLayout lyPreview = ViewBindings.findChildViewById(rootView, id);
            if (lyPreview == null) {
                break missingId;
            }

            id = R.id.lyProgressBar;
            RelativeLayout lyProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (lyProgressBar == null) {
                break missingId;
            }

            id = R.id.lySend;
            FrameLayout lySend = ViewBindings.findChildViewById(rootView, id);
            if (lySend == null) {
                break missingId;
            }

            id = R.id.lySendLabel;
            TextView lySendLabel = ViewBindings.findChildViewById(rootView, id);
            if (lySendLabel == null) {
                break missingId;
            }

            // Example: if the layout lacks spinnerStations, the lookup returns null, id stays
            // R.id.spinnerStations, and the remaining three text views are not looked up at all.
            id = R.id.spinnerStations;
            Spinner spinnerStations = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStations == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvInformationText;
            TextView tvInformationText = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationText == null) {
                break missingId;
            }

            id = R.id.tvSendMsg;
            TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeeded; the cast assumes the layout root
            // is a RelativeLayout and throws ClassCastException otherwise.
            return new FragmentFeedbackBinding((RelativeLayout) rootView, editEmail, editNote,
                    ivAttach, ivClose, ivPreview, labelEdit, labelEmail, lyButtonBack, lyFeedback,
                    lyFeedbackScroll, lyInfo, lyPreview, lyProgressBar, lySend, lySendLabel,
                    spinnerStations, tvError, tvInformationText, tvSendMsg);
        }
        // getResourceName converts the numeric id to its package:type/entry form for the message.
        // The exception type is NullPointerException even though the cause is a missing view, so
        // callers catching it must expect that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
