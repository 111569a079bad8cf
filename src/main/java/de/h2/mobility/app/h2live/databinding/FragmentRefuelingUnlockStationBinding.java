/*
 * Wraps the inflated unlock-station layout in one object whose final fields hold its root
 * ConstraintLayout and eleven child views, so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * resolves each child in a fixed order and either constructs the object or throws. The constructor
 * is private, so bind is the only way to get an instance, and every public field comes from a
 * successful lookup. No reference changes after construction.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.refueling.RefuelingSeekbar;

/**
 * Binding class corresponding to the unlock station screen in the refueling process.
 */
public final class FragmentRefuelingUnlockStationBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it stays private and is reached only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomBarCardView;

  @NonNull
  public final ImageView ivRefuelingBackground;

  @NonNull
  public final ImageView ivRefuelingCardIcon;

  @NonNull
  public final ConstraintLayout lyRefuelingText;

  @NonNull
  public final RefuelingSeekbar refuelingSeekbar;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View tvRefuelingAgainSpace;

  @NonNull
  public final TextView tvRefuelingAgainText1;

  @NonNull
  public final TextView tvRefuelingAgainText2;

  @NonNull
  public final TextView tvRefuelingCardNumber;

  @NonNull
  public final TextView tvRefuelingHeading;

  @NonNull
  public final TextView tvRefuelingUnlock;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument is null here.
   */
  private FragmentRefuelingUnlockStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomBarCardView, @NonNull ImageView ivRefuelingBackground,
      @NonNull ImageView ivRefuelingCardIcon, @NonNull ConstraintLayout lyRefuelingText,
      @NonNull RefuelingSeekbar refuelingSeekbar, @NonNull View tvRefuelingAgainSpace,
      @NonNull TextView tvRefuelingAgainText1, @NonNull TextView tvRefuelingAgainText2,
      @NonNull TextView tvRefuelingCardNumber, @NonNull TextView tvRefuelingHeading,
      @NonNull TextView tvRefuelingUnlock) {
    this.rootView = rootView;
    this.bottomBarCardView = bottomBarCardView;
    this.ivRefuelingBackground = ivRefuelingBackground;
    this.ivRefuelingCardIcon = ivRefuelingCardIcon;
    this.lyRefuelingText = lyRefuelingText;
    this.refuelingSeekbar = refuelingSeekbar;
    this.tvRefuelingAgainSpace = tvRefuelingAgainSpace;
    this.tvRefuelingAgainText1 = tvRefuelingAgainText1;
    this.tvRefuelingAgainText2 = tvRefuelingAgainText2;
    this.tvRefuelingCardNumber = tvRefuelingCardNumber;
    this.tvRefuelingHeading = tvRefuelingHeading;
    this.tvRefuelingUnlock = tvRefuelingUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefuelingUnlockStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuelingUnlockStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the inflater can build layout
    // parameters for the root from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_refueling_unlock_station, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, since addView
      // would otherwise be called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuelingUnlockStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception while id still holds the id that failed. For example, if tvRefuelingHeading
    // is absent, the nine lookups before it succeed and the message names tvRefuelingHeading.
    missingId: {
      id = R.id.bottom_bar_card_view;
      // findChildViewById searches below rootView, so the order of these checks decides which
      // missing view gets reported when several are absent.
      CardView bottomBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCardView == null) {
        break missingId;
      }

      id = R.id.ivRefuelingBackground;
      ImageView ivRefuelingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuelingBackground == null) {
        break missingId;
      }

      id = R.id.ivRefuelingCardIcon;
      ImageView ivRefuelingCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuelingCardIcon == null) {
        break missingId;
      }

      id = R.id.lyRefuelingText;
      ConstraintLayout lyRefuelingText = ViewBindings.findChildViewById(rootView, id);
      if (lyRefuelingText == null) {
        break missingId;
      }

      id = R.id.refuelingSeekbar;
      RefuelingSeekbar refuelingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (refuelingSeekbar == null) {
        break missingId;
      }

      id = R.id.tvRefuelingAgainSpace;
      View tvRefuelingAgainSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingAgainSpace == null) {
        break missingId;
      }

      id = R.id.tvRefuelingAgainText1;
      TextView tvRefuelingAgainText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingAgainText1 == null) {
        break missingId;
      }

      id = R.id.tvRefuelingAgainText2;
      TextView tvRefuelingAgainText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingAgainText2 == null) {
        break missingId;
      }

      id = R.id.tvRefuelingCardNumber;
      TextView tvRefuelingCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingCardNumber == null) {
        break missingId;
      }

      id = R.id.tvRefuelingHeading;
      TextView tvRefuelingHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingHeading == null) {
        break missingId;
      }

      id = R.id.tvRefuelingUnlock;
      TextView tvRefuelingUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingUnlock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentRefuelingUnlockStationBinding((ConstraintLayout) rootView,
          bottomBarCardView, ivRefuelingBackground, ivRefuelingCardIcon, lyRefuelingText,
          refuelingSeekbar, tvRefuelingAgainSpace, tvRefuelingAgainText1, tvRefuelingAgainText2,
          tvRefuelingCardNumber, tvRefuelingHeading, tvRefuelingUnlock);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
