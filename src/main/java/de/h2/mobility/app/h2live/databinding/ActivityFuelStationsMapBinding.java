/*
 * Holds typed references to the views of the activity_fuel_stations_map layout, so callers reach
 * each view through a final field instead of repeated lookups. A caller either inflates the
 * layout, which then hands the new tree to bind, or calls bind on a tree that already exists. bind
 * looks up every required id in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws with the name of the first absent id. The two include ids are wrapped
 * in nested bindings, so BottomMenuBinding.bind, which checks its own children, runs inside this
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import de.h2.mobility.app.h2live.R;

public final class ActivityFuelStationsMapBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed RelativeLayout because bind casts the passed root to
   * that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout fuelTypeSelectionContainer;

  @NonNull
  public final AppCompatImageView ibLocation;

  @NonNull
  public final FrameLayout ibMapFilterButton;

  @NonNull
  public final AppCompatImageView ibZoomout;

  /**
   * A nested binding rather than a view: its root is the view found under includeBottomMenu, and
   * its own fields reach the bottom menu's children.
   */
  @NonNull
  public final BottomMenuBinding includeBottomMenu;

  /**
   * Nested binding for the included deprecation notice, built from the view found under
   * includeContentDeprecationNotice in the same way as the bottom menu.
   */
  @NonNull
  public final ContentDeprecationNoticeBinding includeContentDeprecationNotice;

  @NonNull
  public final AppCompatImageView ivH2Logo;

  @NonNull
  public final RelativeLayout lyControls;

  @NonNull
  public final LinearLayout lyH2Logo;

  @NonNull
  public final RelativeLayout lyMapView;

  @NonNull
  public final ConstraintLayout lyRefuelingFragmentContainer;

  @NonNull
  public final LinearLayout lyZoom;

  /**
   * Typed as plain View, so the layout may use any view class at this id without a cast failure.
   */
  @NonNull
  public final View mapFilterBackgroud;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout mapViewMainLayout;

  @NonNull
  public final RelativeLayout noInternetNoticeContainer;

  @NonNull
  public final RelativeLayout splashScreenContainer;

  @NonNull
  public final TextView tvLoginLink;

  @NonNull
  public final TextView tvMapFilterButtonPressureLabel;

  @NonNull
  public final TextView tvUserLoginName;

  private ActivityFuelStationsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull RelativeLayout fuelTypeSelectionContainer,
      @NonNull AppCompatImageView ibLocation, @NonNull FrameLayout ibMapFilterButton,
      @NonNull AppCompatImageView ibZoomout, @NonNull BottomMenuBinding includeBottomMenu,
      @NonNull ContentDeprecationNoticeBinding includeContentDeprecationNotice,
      @NonNull AppCompatImageView ivH2Logo, @NonNull RelativeLayout lyControls,
      @NonNull LinearLayout lyH2Logo, @NonNull RelativeLayout lyMapView,
      @NonNull ConstraintLayout lyRefuelingFragmentContainer, @NonNull LinearLayout lyZoom,
      @NonNull View mapFilterBackgroud, @NonNull MapView mapView,
      @NonNull RelativeLayout mapViewMainLayout, @NonNull RelativeLayout noInternetNoticeContainer,
      @NonNull RelativeLayout splashScreenContainer, @NonNull TextView tvLoginLink,
      @NonNull TextView tvMapFilterButtonPressureLabel, @NonNull TextView tvUserLoginName) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fuelTypeSelectionContainer = fuelTypeSelectionContainer;
    this.ibLocation = ibLocation;
    this.ibMapFilterButton = ibMapFilterButton;
    this.ibZoomout = ibZoomout;
    this.includeBottomMenu = includeBottomMenu;
    this.includeContentDeprecationNotice = includeContentDeprecationNotice;
    this.ivH2Logo = ivH2Logo;
    this.lyControls = lyControls;
    this.lyH2Logo = lyH2Logo;
    this.lyMapView = lyMapView;
    this.lyRefuelingFragmentContainer = lyRefuelingFragmentContainer;
    this.lyZoom = lyZoom;
    this.mapFilterBackgroud = mapFilterBackgroud;
    this.mapView = mapView;
    this.mapViewMainLayout = mapViewMainLayout;
    this.noInternetNoticeContainer = noInternetNoticeContainer;
    this.splashScreenContainer = splashScreenContainer;
    this.tvLoginLink = tvLoginLink;
    this.tvMapFilterButtonPressureLabel = tvMapFilterButtonPressureLabel;
    this.tvUserLoginName = tvUserLoginName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityFuelStationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no layout params from a parent and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelStationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching; attaching is done separately just below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fuel_stations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelStationsMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one that failed.
    // Order decides what is reported: if ibLocation and mapView are both absent, only ibLocation
    // is named because it is checked first.
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent; the result is cast to the declared type, so a view of another class at this id
      // fails with a ClassCastException rather than a break.
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fuelTypeSelectionContainer;
      RelativeLayout fuelTypeSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeSelectionContainer == null) {
        break missingId;
      }

      id = R.id.ibLocation;
      AppCompatImageView ibLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibLocation == null) {
        break missingId;
      }

      id = R.id.ibMapFilterButton;
      FrameLayout ibMapFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (ibMapFilterButton == null) {
        break missingId;
      }

      id = R.id.ibZoomout;
      AppCompatImageView ibZoomout = ViewBindings.findChildViewById(rootView, id);
      if (ibZoomout == null) {
        break missingId;
      }

      id = R.id.includeBottomMenu;
      // Found as a plain View because only its id is checked here; its contents are checked by the
      // nested bind below.
      View includeBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomMenu == null) {
        break missingId;
      }
      // If the bottom menu lacks one of its own required children, BottomMenuBinding.bind throws
      // its own exception naming that inner id, and it propagates out of this bind.
      BottomMenuBinding binding_includeBottomMenu = BottomMenuBinding.bind(includeBottomMenu);

      id = R.id.includeContentDeprecationNotice;
      View includeContentDeprecationNotice = ViewBindings.findChildViewById(rootView, id);
      if (includeContentDeprecationNotice == null) {
        break missingId;
      }
      // Same wrapping as the bottom menu, applied to the deprecation notice include.
      ContentDeprecationNoticeBinding binding_includeContentDeprecationNotice = ContentDeprecationNoticeBinding.bind(includeContentDeprecationNotice);

      id = R.id.ivH2Logo;
      AppCompatImageView ivH2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivH2Logo == null) {
        break missingId;
      }

      id = R.id.lyControls;
      RelativeLayout lyControls = ViewBindings.findChildViewById(rootView, id);
      if (lyControls == null) {
        break missingId;
      }

      id = R.id.lyH2Logo;
      LinearLayout lyH2Logo = ViewBindings.findChildViewById(rootView, id);
      if (lyH2Logo == null) {
        break missingId;
      }

      id = R.id.lyMapView;
      RelativeLayout lyMapView = ViewBindings.findChildViewById(rootView, id);
      if (lyMapView == null) {
        break missingId;
      }

      id = R.id.lyRefuelingFragmentContainer;
      ConstraintLayout lyRefuelingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyRefuelingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lyZoom;
      LinearLayout lyZoom = ViewBindings.findChildViewById(rootView, id);
      if (lyZoom == null) {
        break missingId;
      }

      id = R.id.mapFilterBackgroud;
      View mapFilterBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterBackgroud == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewMainLayout;
      RelativeLayout mapViewMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewMainLayout == null) {
        break missingId;
      }

      id = R.id.noInternetNoticeContainer;
      RelativeLayout noInternetNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noInternetNoticeContainer == null) {
        break missingId;
      }

      id = R.id.splashScreenContainer;
      RelativeLayout splashScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenContainer == null) {
        break missingId;
      }

      id = R.id.tvLoginLink;
      TextView tvLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLink == null) {
        break missingId;
      }

      id = R.id.tvMapFilterButtonPressureLabel;
      TextView tvMapFilterButtonPressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapFilterButtonPressureLabel == null) {
        break missingId;
      }

      id = R.id.tvUserLoginName;
      TextView tvUserLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast here, so a layout
      // whose outer element is not a RelativeLayout fails with a ClassCastException even when
      // every id exists.
      return new ActivityFuelStationsMapBinding((RelativeLayout) rootView, fragmentContainer,
          fuelTypeSelectionContainer, ibLocation, ibMapFilterButton, ibZoomout,
          binding_includeBottomMenu, binding_includeContentDeprecationNotice, ivH2Logo, lyControls,
          lyH2Logo, lyMapView, lyRefuelingFragmentContainer, lyZoom, mapFilterBackgroud, mapView,
          mapViewMainLayout, noInternetNoticeContainer, splashScreenContainer, tvLoginLink,
          tvMapFilterButtonPressureLabel, tvUserLoginName);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no instance ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
