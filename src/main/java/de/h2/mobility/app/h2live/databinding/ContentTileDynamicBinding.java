/*
 * Holds typed references to the views of the content_tile_dynamic layout: a FrameLayout root and
 * five views found by id beneath it. The inflate overloads inflate that layout and defer to bind.
 * bind checks the five ids in order and throws naming the first one missing; otherwise it casts
 * the root and builds the instance.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class ContentTileDynamicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout lyItemWrapper;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvSubHeader;

    /**
     * Parameters follow field order. tvHeader and tvSubHeader share a type, so swapping them
     * compiles but stores each in the other's field.
     */
    private ContentTileDynamicBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout contentContainer, @NonNull AppCompatImageView ivIcon,
            @NonNull LinearLayout lyItemWrapper, @NonNull TextView tvHeader,
            @NonNull TextView tvSubHeader) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.ivIcon = ivIcon;
        this.lyItemWrapper = lyItemWrapper;
        this.tvHeader = tvHeader;
        this.tvSubHeader = tvSubHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater ignores the layout parameters written on the root
        // element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTileDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. When attachToParent is true it is added next,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.content_tile_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTileDynamicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Since id is set before each lookup, a break leaves it holding the missing view's id.
        missingId: {
            id = R.id.contentContainer;
            // findChildViewById looks only below rootView, so the root itself cannot satisfy this
            // id. The typed assignment throws ClassCastException if the found view has another
            // class.
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lyItemWrapper;
            LinearLayout lyItemWrapper = ViewBindings.findChildViewById(rootView, id);
            if (lyItemWrapper == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvSubHeader;
            TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeader == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all five lookups pass, so a wrong root type in
            // a complete tree fails here with ClassCastException.
            return new ContentTileDynamicBinding((FrameLayout) rootView, contentContainer, ivIcon,
                    lyItemWrapper, tvHeader, tvSubHeader);
        }
        // For a missing tvSubHeader the message ends in id/tvSubHeader, from getResourceName's
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
