/*
 * Holds typed references to the views of the content_status_quo_top layout: a RelativeLayout root
 * and 17 views found by id below it. Either inflate overload inflates that layout and passes it to
 * bind, and bind can also wrap a tree built elsewhere. bind looks the ids up in a fixed order and
 * leaves at the first absent one with an exception that names it; otherwise it casts the root and
 * builds the instance. Unlike lyStatusQuo in ContentStatusQuoBinding, lyStatusQuoTop here is a
 * looked-up descendant, not the root.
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

public final class ContentStatusQuoTopBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a different view from lyStatusQuoTop, since that field comes from
     * a descendant lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout handleContainer;

    /**
     * Each typed field is filled from a generic lookup, so a view under this id whose class is not
     * AppCompatImageView throws ClassCastException at bind's assignment.
     */
    @NonNull
    public final AppCompatImageView ivCircleBorder;

    @NonNull
    public final AppCompatImageView ivNews;

    @NonNull
    public final AppCompatImageView ivNewsCounter;

    @NonNull
    public final AppCompatImageView ivProgressBlue;

    @NonNull
    public final AppCompatImageView ivProgressGreen;

    @NonNull
    public final AppCompatImageView ivProgressRed;

    @NonNull
    public final AppCompatImageView ivSwiperArrow;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout lyNews;

    @NonNull
    public final FrameLayout lyNewsCounter;

    @NonNull
    public final FrameLayout lyProgressRed;

    /**
     * Found with findChildViewById, which skips rootView. A layout in which only the root carries
     * this id fails bind, with this id in the message.
     */
    @NonNull
    public final RelativeLayout lyStatusQuoTop;

    @NonNull
    public final TextView tvNewsCounter;

    @NonNull
    public final TextView tvProgressBlue;

    @NonNull
    public final TextView tvProgressGreen;

    @NonNull
    public final TextView tvProgressRed;

    /**
     * Parameters are positional, in the same order as the fields and the checks in bind. After the
     * root there are two RelativeLayout, two LinearLayout, two FrameLayout, seven
     * AppCompatImageView and four TextView parameters, so a swap within one type still compiles.
     */
    private ContentStatusQuoTopBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout handleContainer, @NonNull AppCompatImageView ivCircleBorder,
            @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivNewsCounter,
            @NonNull AppCompatImageView ivProgressBlue,
            @NonNull AppCompatImageView ivProgressGreen, @NonNull AppCompatImageView ivProgressRed,
            @NonNull AppCompatImageView ivSwiperArrow, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout lyNews, @NonNull FrameLayout lyNewsCounter,
            @NonNull FrameLayout lyProgressRed, @NonNull RelativeLayout lyStatusQuoTop,
            @NonNull TextView tvNewsCounter, @NonNull TextView tvProgressBlue,
            @NonNull TextView tvProgressGreen, @NonNull TextView tvProgressRed) {
        this.rootView = rootView;
        this.handleContainer = handleContainer;
        this.ivCircleBorder = ivCircleBorder;
        this.ivNews = ivNews;
        this.ivNewsCounter = ivNewsCounter;
        this.ivProgressBlue = ivProgressBlue;
        this.ivProgressGreen = ivProgressGreen;
        this.ivProgressRed = ivProgressRed;
        this.ivSwiperArrow = ivSwiperArrow;
        this.linearLayout = linearLayout;
        this.lyNews = lyNews;
        this.lyNewsCounter = lyNewsCounter;
        this.lyProgressRed = lyProgressRed;
        this.lyStatusQuoTop = lyStatusQuoTop;
        this.tvNewsCounter = tvNewsCounter;
        this.tvProgressBlue = tvProgressBlue;
        this.tvProgressGreen = tvProgressGreen;
        this.tvProgressRed = tvProgressRed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentStatusQuoTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so LayoutInflater drops the root element's own layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentStatusQuoTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes the layout parameters. Adding happens
        // next, and a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_status_quo_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because the view is added before bind, a failed bind leaves it already inside parent.
        return bind(root);
    }

    @NonNull
    public static ContentStatusQuoTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id assignment precedes each lookup, so after a break it identifies the view that was
        // missing. Only the return exits the block normally.
        missingId: {
            // The order of these checks decides the message. If both ivNews and tvProgressRed are
            // absent, the exception names ivNews and the later lookups never run.
            id = R.id.handleContainer;
            RelativeLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
            if (handleContainer == null) {
                break missingId;
            }

            id = R.id.ivCircleBorder;
            AppCompatImageView ivCircleBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleBorder == null) {
                break missingId;
            }

            id = R.id.ivNews;
            AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.ivNewsCounter;
            AppCompatImageView ivNewsCounter = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsCounter == null) {
                break missingId;
            }

            id = R.id.ivProgressBlue;
            AppCompatImageView ivProgressBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBlue == null) {
                break missingId;
            }

            id = R.id.ivProgressGreen;
            AppCompatImageView ivProgressGreen = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressGreen == null) {
                break missingId;
            }

            id = R.id.ivProgressRed;
            AppCompatImageView ivProgressRed = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressRed == null) {
                break missingId;
            }

            id = R.id.ivSwiperArrow;
            AppCompatImageView ivSwiperArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSwiperArrow == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lyNews;
            LinearLayout lyNews = ViewBindings.findChildViewById(rootView, id);
            if (lyNews == null) {
                break missingId;
            }

            id = R.id.lyNewsCounter;
            FrameLayout lyNewsCounter = ViewBindings.findChildViewById(rootView, id);
            if (lyNewsCounter == null) {
                break missingId;
            }

            id = R.id.lyProgressRed;
            FrameLayout lyProgressRed = ViewBindings.findChildViewById(rootView, id);
            if (lyProgressRed == null) {
                break missingId;
            }

            id = R.id.lyStatusQuoTop;
            RelativeLayout lyStatusQuoTop = ViewBindings.findChildViewById(rootView, id);
            if (lyStatusQuoTop == null) {
                break missingId;
            }

            id = R.id.tvNewsCounter;
            TextView tvNewsCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCounter == null) {
                break missingId;
            }

            id = R.id.tvProgressBlue;
            TextView tvProgressBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBlue == null) {
                break missingId;
            }

            id = R.id.tvProgressGreen;
            TextView tvProgressGreen = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressGreen == null) {
                break missingId;
            }

            id = R.id.tvProgressRed;
            TextView tvProgressRed = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressRed == null) {
                break missingId;
            }

            // The root is cast only here, after all 17 lookups succeed. A root that is not a
            // RelativeLayout, in an otherwise complete tree, throws ClassCastException at this
            // point.
            return new ContentStatusQuoTopBinding((RelativeLayout) rootView, handleContainer,
                    ivCircleBorder, ivNews, ivNewsCounter, ivProgressBlue, ivProgressGreen,
                    ivProgressRed, ivSwiperArrow, linearLayout, lyNews, lyNewsCounter, lyProgressRed,
                    lyStatusQuoTop, tvNewsCounter, tvProgressBlue, tvProgressGreen, tvProgressRed);
        }
        // getResourceName maps the id to its package:id/entry form, so a missing lyNewsCounter
        // gives a message ending in id/lyNewsCounter.
        String missingId = rootView.getResources().getResourceName(id);
        // This is a NullPointerException rather than a checked exception, so callers need no
        // throws clause for a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
