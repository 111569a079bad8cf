/*
 * Binds the fuel-station map filter layout to typed view references, so callers reach its buttons,
 * labels, toggle, close icon and hint card without their own lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID and then calls the
 * private constructor, or throws naming the first ID it could not find. The layout root doubles as
 * filterLayout, so getRoot and filterLayout return the same object.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after each lookup has returned a view.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentFuelStationMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RelativeLayout ib350barButton;

  @NonNull
  public final RelativeLayout ib700barButton;

  @NonNull
  public final AppCompatImageView ibFutureToggle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mapBlocker;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView stationHintCardView;

  @NonNull
  public final TextView tv350barButtonLabelLeft;

  @NonNull
  public final TextView tv350barButtonLabelRight;

  @NonNull
  public final TextView tv700barButtonLabelLeft;

  @NonNull
  public final TextView tv700barButtonLabelRight;

  @NonNull
  public final TextView tvFuelTypeLabel;

  @NonNull
  public final TextView tvFutureHeadline;

  @NonNull
  public final TextView tvFutureToggleLabel;

  // Private and called only from bind; the first two arguments receive the same root object.
  private FragmentFuelStationMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull RelativeLayout ib350barButton,
      @NonNull RelativeLayout ib700barButton, @NonNull AppCompatImageView ibFutureToggle,
      @NonNull ImageView ivClose, @NonNull View mapBlocker, @NonNull View separator,
      @NonNull CardView stationHintCardView, @NonNull TextView tv350barButtonLabelLeft,
      @NonNull TextView tv350barButtonLabelRight, @NonNull TextView tv700barButtonLabelLeft,
      @NonNull TextView tv700barButtonLabelRight, @NonNull TextView tvFuelTypeLabel,
      @NonNull TextView tvFutureHeadline, @NonNull TextView tvFutureToggleLabel) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.ib350barButton = ib350barButton;
    this.ib700barButton = ib700barButton;
    this.ibFutureToggle = ibFutureToggle;
    this.ivClose = ivClose;
    this.mapBlocker = mapBlocker;
    this.separator = separator;
    this.stationHintCardView = stationHintCardView;
    this.tv350barButtonLabelLeft = tv350barButtonLabelLeft;
    this.tv350barButtonLabelRight = tv350barButtonLabelRight;
    this.tv700barButtonLabelLeft = tv700barButtonLabelLeft;
    this.tv700barButtonLabelRight = tv700barButtonLabelRight;
    this.tvFuelTypeLabel = tvFuelTypeLabel;
    this.tvFutureHeadline = tvFutureHeadline;
    this.tvFutureToggleLabel = tvFutureToggleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Same as inflate(inflater, null, false), so the root gets no layout params from a parent and is
  // not attached anywhere.
  @NonNull
  public static FragmentFuelStationMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching. Passing
    // parent here only lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fuel_station_map_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationMapFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that failed. Only a full pass reaches the return inside.
    missingId: {
      // The root itself serves as filterLayout, so no ID lookup happens for it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, with both ivClose and separator absent, the break fires at ivClose and
      // separator is never checked.
      id = R.id.ib350barButton;
      RelativeLayout ib350barButton = ViewBindings.findChildViewById(rootView, id);
      if (ib350barButton == null) {
        break missingId;
      }

      id = R.id.ib700barButton;
      RelativeLayout ib700barButton = ViewBindings.findChildViewById(rootView, id);
      if (ib700barButton == null) {
        break missingId;
      }

      id = R.id.ibFutureToggle;
      AppCompatImageView ibFutureToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibFutureToggle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mapBlocker;
      View mapBlocker = ViewBindings.findChildViewById(rootView, id);
      if (mapBlocker == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.station_hint_card_view;
      CardView stationHintCardView = ViewBindings.findChildViewById(rootView, id);
      if (stationHintCardView == null) {
        break missingId;
      }

      id = R.id.tv350barButtonLabelLeft;
      TextView tv350barButtonLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tv350barButtonLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv350barButtonLabelRight;
      TextView tv350barButtonLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tv350barButtonLabelRight == null) {
        break missingId;
      }

      id = R.id.tv700barButtonLabelLeft;
      TextView tv700barButtonLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tv700barButtonLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv700barButtonLabelRight;
      TextView tv700barButtonLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tv700barButtonLabelRight == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeLabel;
      TextView tvFuelTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvFutureHeadline;
      TextView tvFutureHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureHeadline == null) {
        break missingId;
      }

      id = R.id.tvFutureToggleLabel;
      TextView tvFutureToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureToggleLabel == null) {
        break missingId;
      }

      return new FragmentFuelStationMapFilterBinding((ConstraintLayout) rootView, filterLayout,
          ib350barButton, ib700barButton, ibFutureToggle, ivClose, mapBlocker, separator,
          stationHintCardView, tv350barButtonLabelLeft, tv350barButtonLabelRight,
          tv700barButtonLabelLeft, tv700barButtonLabelRight, tvFuelTypeLabel, tvFutureHeadline,
          tvFutureToggleLabel);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in an exception rather than a null field, so a returned binding never
    // holds null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
