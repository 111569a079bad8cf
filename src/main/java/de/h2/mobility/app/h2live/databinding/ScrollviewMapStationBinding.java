/*
 * Binds the scrollview_map_station layout, whose root is the app's CustomHorizontalScrollView, to
 * typed fields. The fields cover a station image with its progress bar, a map view, two frames and
 * a distance label. inflate produces the root and passes it to bind, which checks the six
 * descendants in order and throws on the first one that is absent.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.ScrollViews.CustomHorizontalScrollView;

public final class ScrollviewMapStationBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  /**
   * This refers to the same object as the root, so hsv and getRoot() are interchangeable.
   */
  @NonNull
  public final CustomHorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivImageStation;

  @NonNull
  public final FrameLayout lyImageStationFrame;

  @NonNull
  public final FrameLayout lyViewDetailFrame;

  /**
   * The map view is only located here; this class makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView mapViewDetail;

  @NonNull
  public final ProgressBar stationImageProgressBar;

  @NonNull
  public final TextView tvDistance;

  private ScrollviewMapStationBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull CustomHorizontalScrollView hsv, @NonNull AppCompatImageView ivImageStation,
      @NonNull FrameLayout lyImageStationFrame, @NonNull FrameLayout lyViewDetailFrame,
      @NonNull MapView mapViewDetail, @NonNull ProgressBar stationImageProgressBar,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.ivImageStation = ivImageStation;
    this.lyImageStationFrame = lyImageStationFrame;
    this.lyViewDetailFrame = lyViewDetailFrame;
    this.mapViewDetail = mapViewDetail;
    this.stationImageProgressBar = stationImageProgressBar;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollviewMapStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewMapStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.scrollview_map_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewMapStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message. findChildViewById could not
      // return the root anyway, as it searches only below the given view.
      CustomHorizontalScrollView hsv = (CustomHorizontalScrollView) rootView;

      id = R.id.ivImageStation;
      AppCompatImageView ivImageStation = ViewBindings.findChildViewById(rootView, id);
      if (ivImageStation == null) {
        break missingId;
      }

      id = R.id.lyImageStationFrame;
      FrameLayout lyImageStationFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyImageStationFrame == null) {
        break missingId;
      }

      id = R.id.lyViewDetailFrame;
      FrameLayout lyViewDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyViewDetailFrame == null) {
        break missingId;
      }

      id = R.id.mapViewDetail;
      // The cast inside findChildViewById is unchecked. A view of another type with this id would
      // fail with ClassCastException only where the result is assigned.
      MapView mapViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDetail == null) {
        break missingId;
      }

      id = R.id.stationImageProgressBar;
      ProgressBar stationImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stationImageProgressBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ScrollviewMapStationBinding((CustomHorizontalScrollView) rootView, hsv,
          ivImageStation, lyImageStationFrame, lyViewDetailFrame, mapViewDetail,
          stationImageProgressBar, tvDistance);
    }
    // id holds the lookup that failed; with tvDistance missing, the message names the tvDistance
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
