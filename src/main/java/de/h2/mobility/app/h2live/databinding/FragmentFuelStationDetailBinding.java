/*
 * Binds the fuel station detail fragment layout, rooted in a CoordinatorLayout, to a nested
 * binding for its embedded detail content plus a container and a back control. bind locates the
 * embedded layout's root by id and hands it to ContentFuelStationDetailBinding.bind. That nested
 * bind runs before this one checks the remaining two children. A missing id here stops the binding
 * with an exception, and whatever the nested bind throws propagates unchanged.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * ViewBinding clas for {@link R.layout#fragment_fuel_station_detail}
 */
@SuppressWarnings("unused")
public final class FragmentFuelStationDetailBinding implements ViewBinding {
    /**
     * root view
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /** layout */
    @NonNull
    public final ContentFuelStationDetailBinding contentFuelStationDetail;

    /** fragment container */
    @NonNull
    public final RelativeLayout fragmentContainer2;

    /** back button */
    @NonNull
    public final AppCompatImageView lyButtonBack;

    /**
     * All four parameters are non-null because bind only calls this after every lookup succeeded.
     */
    private FragmentFuelStationDetailBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ContentFuelStationDetailBinding contentFuelStationDetail,
            @NonNull RelativeLayout fragmentContainer2, @NonNull AppCompatImageView lyButtonBack
    ) {
        this.rootView = rootView;
        this.contentFuelStationDetail = contentFuelStationDetail;
        this.fragmentContainer2 = fragmentContainer2;
        this.lyButtonBack = lyButtonBack;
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
    public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater layout inflater
     * @return ViewBinding
     */
    @NonNull
    public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is left to addView, which needs a non-null
        // parent when attachToParent is true.
        @NonNull View view = inflater.inflate(R.layout.fragment_fuel_station_detail, parent, false);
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
    public static FragmentFuelStationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The embedded layout's root is looked up as a plain View because only that root is
            // needed here; its typed children are resolved by the nested binding.
            id = R.id.content_fuel_station_detail;
            View contentFuelStationDetail = ViewBindings.findChildViewById(rootView, id);
            if (contentFuelStationDetail == null) {
                break missingId;
            }
            // Runs before fragmentContainer2 and lyButtonBack are checked, so a problem inside the
            // embedded layout surfaces first, from the nested bind rather than from this method's
            // error path.
            ContentFuelStationDetailBinding binding_contentFuelStationDetail = ContentFuelStationDetailBinding.bind(contentFuelStationDetail);

            id = R.id.fragmentContainer2;
            RelativeLayout fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer2 == null) {
                break missingId;
            }

            id = R.id.lyButtonBack;
            AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (lyButtonBack == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; another root type
            // throws ClassCastException.
            return new FragmentFuelStationDetailBinding((CoordinatorLayout) rootView,
                    binding_contentFuelStationDetail, fragmentContainer2, lyButtonBack);
        }
        // Example: if the embedded layout's root id is missing, id is
        // R.id.content_fuel_station_detail and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
