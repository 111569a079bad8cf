/*
 * Binds the FAQ fragment layout, a RelativeLayout holding a back control, a progress bar and a
 * CustomWebview, to typed fields. inflate creates the view, and bind resolves the three required
 * children by id. bind returns the binding only when all three are present and otherwise throws
 * with the missing id's name.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.webviews.CustomWebview;

/**
 * ViewBinding clas for {@link R.layout#fragment_faq}
 */
@SuppressWarnings("unused")
public final class FragmentFaqBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * back button
     */
    public final AppCompatImageView lyButtonBack;

    /**
     * progress bar
     */
    public final ProgressBar progressBar;

    /**
     * webview
     */
    @NonNull
    public final CustomWebview wvView;

    private FragmentFaqBinding(@NonNull RelativeLayout rootView, AppCompatImageView lyButtonBack,
                               ProgressBar progressBar, @NonNull CustomWebview wvView) {
        this.rootView = rootView;
        this.lyButtonBack = lyButtonBack;
        this.progressBar = progressBar;
        this.wvView = wvView;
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
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent, when given, supplies layout params only; attachment is done by addView below
        // and needs a non-null parent.
        @NonNull View view = inflater.inflate(R.layout.fragment_faq, parent, false);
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
    public static FragmentFaqBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path after the block; the block itself can only end
        // by returning.
        missingId:
        {
            id = R.id.lyButtonBack;
            AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (lyButtonBack == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // wvView is looked up last, so a missing web view is reported only when the back
            // control and progress bar were found.
            id = R.id.wvView;
            // findChildViewById is generic in its return type, so assigning to CustomWebview casts
            // at this call: a view with this id of another type throws ClassCastException here.
            CustomWebview wvView = ViewBindings.findChildViewById(rootView, id);
            if (wvView == null) {
                break missingId;
            }

            return new FragmentFaqBinding((RelativeLayout) rootView, lyButtonBack, progressBar,
                    wvView);
        }
        // Example: if progressBar is absent, id is R.id.progressBar and the message ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
