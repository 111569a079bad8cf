/*
 * Holds typed references to the views of the content_status_quo layout: its RelativeLayout root
 * plus 23 named views, 22 of them found by id among the root's descendants. Callers get an
 * instance from either inflate overload, which inflates the layout and passes it to bind, or by
 * calling bind on a view tree they already have. bind walks the ids in a fixed order and stops at
 * the first one it cannot find, so an instance exists only when every view is present. After
 * construction the public final fields are read directly, and nothing here changes them.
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

public final class ContentStatusQuoBinding implements ViewBinding {
    /**
     * The same object as lyStatusQuo; getRoot returns it under the RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headline;

    /**
     * Declared as AppCompatImageView. Because findChildViewById is generic, a view of another
     * class under this id makes the assignment in bind throw ClassCastException instead of
     * reaching the constructor. The same check applies to every typed field below.
     */
    @NonNull
    public final AppCompatImageView ivProgressBlue1;

    @NonNull
    public final AppCompatImageView ivProgressBlue2;

    @NonNull
    public final AppCompatImageView ivProgressBlue3;

    @NonNull
    public final AppCompatImageView ivProgressBlue4;

    @NonNull
    public final AppCompatImageView ivStatusOpenDE;

    @NonNull
    public final TextView leftButton;

    /**
     * Not looked up: bind assigns the root itself here, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout lyStatusQuo;

    /**
     * Declared as LinearLayout, unlike the FrameLayout containers around it, and the assignment in
     * bind enforces that class.
     */
    @NonNull
    public final LinearLayout pressureSwitchContainer;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView status01Label;

    /**
     * Each of the four numbered containers is its own FrameLayout field, with its own id and its
     * own check in bind.
     */
    @NonNull
    public final FrameLayout status01NumberContainer;

    @NonNull
    public final FrameLayout status02NumberContainer;

    @NonNull
    public final FrameLayout status03NumberContainer;

    @NonNull
    public final FrameLayout status04NumberContainer;

    @NonNull
    public final FrameLayout statusOpenDEContainer;

    @NonNull
    public final TextView statusOpenDELabel;

    @NonNull
    public final TextView subheadline;

    @NonNull
    public final TextView tvProgressBlue1;

    @NonNull
    public final TextView tvProgressBlue2;

    @NonNull
    public final TextView tvProgressBlue3;

    @NonNull
    public final TextView tvProgressBlue4;

    @NonNull
    public final TextView tvStatusOpenDE;

    /**
     * Parameters are positional, in the same order as the fields. With this many of one type,
     * swapping two TextViews still compiles but stores each in the other's field.
     */
    private ContentStatusQuoBinding(@NonNull RelativeLayout rootView, @NonNull TextView headline,
            @NonNull AppCompatImageView ivProgressBlue1,
            @NonNull AppCompatImageView ivProgressBlue2,
            @NonNull AppCompatImageView ivProgressBlue3,
            @NonNull AppCompatImageView ivProgressBlue4,
            @NonNull AppCompatImageView ivStatusOpenDE, @NonNull TextView leftButton,
            @NonNull RelativeLayout lyStatusQuo, @NonNull LinearLayout pressureSwitchContainer,
            @NonNull TextView rightButton, @NonNull TextView status01Label,
            @NonNull FrameLayout status01NumberContainer,
            @NonNull FrameLayout status02NumberContainer,
            @NonNull FrameLayout status03NumberContainer,
            @NonNull FrameLayout status04NumberContainer,
            @NonNull FrameLayout statusOpenDEContainer, @NonNull TextView statusOpenDELabel,
            @NonNull TextView subheadline, @NonNull TextView tvProgressBlue1,
            @NonNull TextView tvProgressBlue2, @NonNull TextView tvProgressBlue3,
            @NonNull TextView tvProgressBlue4, @NonNull TextView tvStatusOpenDE) {
        this.rootView = rootView;
        this.headline = headline;
        this.ivProgressBlue1 = ivProgressBlue1;
        this.ivProgressBlue2 = ivProgressBlue2;
        this.ivProgressBlue3 = ivProgressBlue3;
        this.ivProgressBlue4 = ivProgressBlue4;
        this.ivStatusOpenDE = ivStatusOpenDE;
        this.leftButton = leftButton;
        this.lyStatusQuo = lyStatusQuo;
        this.pressureSwitchContainer = pressureSwitchContainer;
        this.rightButton = rightButton;
        this.status01Label = status01Label;
        this.status01NumberContainer = status01NumberContainer;
        this.status02NumberContainer = status02NumberContainer;
        this.status03NumberContainer = status03NumberContainer;
        this.status04NumberContainer = status04NumberContainer;
        this.statusOpenDEContainer = statusOpenDEContainer;
        this.statusOpenDELabel = statusOpenDELabel;
        this.subheadline = subheadline;
        this.tvProgressBlue1 = tvProgressBlue1;
        this.tvProgressBlue2 = tvProgressBlue2;
        this.tvProgressBlue3 = tvProgressBlue3;
        this.tvProgressBlue4 = tvProgressBlue4;
        this.tvStatusOpenDE = tvStatusOpenDE;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentStatusQuoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater drops the layout parameters declared on the root
        // element of content_status_quo.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentStatusQuoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout parameters from
        // parent. Attachment happens by hand below and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.content_status_quo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated view either way. An incomplete layout therefore throws
        // even after the view has been added to parent.
        return bind(root);
    }

    /**
     * Each lookup searches only the root's descendants, never rootView itself, and returns null
     * when nothing carries the id.
     */
    @NonNull
    public static ContentStatusQuoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every id assignment comes before its lookup, so on a break the variable id still names
        // the view that failed. The return statement is the only way out of the block without a
        // break.
        missingId: {
            id = R.id.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.ivProgressBlue1;
            AppCompatImageView ivProgressBlue1 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBlue1 == null) {
                break missingId;
            }

            id = R.id.ivProgressBlue2;
            AppCompatImageView ivProgressBlue2 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBlue2 == null) {
                break missingId;
            }

            id = R.id.ivProgressBlue3;
            AppCompatImageView ivProgressBlue3 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBlue3 == null) {
                break missingId;
            }

            id = R.id.ivProgressBlue4;
            AppCompatImageView ivProgressBlue4 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBlue4 == null) {
                break missingId;
            }

            id = R.id.ivStatusOpenDE;
            AppCompatImageView ivStatusOpenDE = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusOpenDE == null) {
                break missingId;
            }

            id = R.id.leftButton;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            // This cast sits between lookups. If headline through leftButton are all found but the
            // root is not a RelativeLayout, ClassCastException escapes here. If, say,
            // ivProgressBlue3 is missing, the missing-view exception is thrown first and this cast
            // never runs.
            RelativeLayout lyStatusQuo = (RelativeLayout) rootView;

            id = R.id.pressureSwitchContainer;
            LinearLayout pressureSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (pressureSwitchContainer == null) {
                break missingId;
            }

            id = R.id.rightButton;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.status01Label;
            TextView status01Label = ViewBindings.findChildViewById(rootView, id);
            if (status01Label == null) {
                break missingId;
            }

            id = R.id.status01NumberContainer;
            FrameLayout status01NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (status01NumberContainer == null) {
                break missingId;
            }

            id = R.id.status02NumberContainer;
            FrameLayout status02NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (status02NumberContainer == null) {
                break missingId;
            }

            id = R.id.status03NumberContainer;
            FrameLayout status03NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (status03NumberContainer == null) {
                break missingId;
            }

            id = R.id.status04NumberContainer;
            FrameLayout status04NumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (status04NumberContainer == null) {
                break missingId;
            }

            id = R.id.statusOpenDEContainer;
            FrameLayout statusOpenDEContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusOpenDEContainer == null) {
                break missingId;
            }

            id = R.id.statusOpenDELabel;
            TextView statusOpenDELabel = ViewBindings.findChildViewById(rootView, id);
            if (statusOpenDELabel == null) {
                break missingId;
            }

            id = R.id.subheadline;
            TextView subheadline = ViewBindings.findChildViewById(rootView, id);
            if (subheadline == null) {
                break missingId;
            }

            id = R.id.tvProgressBlue1;
            TextView tvProgressBlue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBlue1 == null) {
                break missingId;
            }

            id = R.id.tvProgressBlue2;
            TextView tvProgressBlue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBlue2 == null) {
                break missingId;
            }

            id = R.id.tvProgressBlue3;
            TextView tvProgressBlue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBlue3 == null) {
                break missingId;
            }

            id = R.id.tvProgressBlue4;
            TextView tvProgressBlue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBlue4 == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all 22 lookups returned
            // non-null views.
            id = R.id.tvStatusOpenDE;
            TextView tvStatusOpenDE = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusOpenDE == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, giving the same object that
            // lyStatusQuo already holds. The arguments must stay in constructor order.
            return new ContentStatusQuoBinding((RelativeLayout) rootView, headline, ivProgressBlue1,
                    ivProgressBlue2, ivProgressBlue3, ivProgressBlue4, ivStatusOpenDE, leftButton,
                    lyStatusQuo, pressureSwitchContainer, rightButton, status01Label,
                    status01NumberContainer, status02NumberContainer, status03NumberContainer,
                    status04NumberContainer, statusOpenDEContainer, statusOpenDELabel, subheadline,
                    tvProgressBlue1, tvProgressBlue2, tvProgressBlue3, tvProgressBlue4,
                    tvStatusOpenDE);
        }
        // getResourceName yields the full package:id/entry name, so a missing subheadline produces
        // a message ending in id/subheadline. Only the first missing view in check order is named,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so a catch for that type also catches a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
