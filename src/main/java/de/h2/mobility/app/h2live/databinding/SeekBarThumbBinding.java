/*
 * Binds the seek_bar_thumb layout, a ConstraintLayout with a thumb image and an arrow image, to
 * two ImageView fields. inflate hands the new root to bind, which requires both views and throws,
 * naming the first one missing.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class SeekBarThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefuelingThumb;

  @NonNull
  public final ImageView ivRefuelingTouchArrow;

  private SeekBarThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefuelingThumb, @NonNull ImageView ivRefuelingTouchArrow) {
    this.rootView = rootView;
    this.ivRefuelingThumb = ivRefuelingThumb;
    this.ivRefuelingTouchArrow = ivRefuelingTouchArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.seek_bar_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarThumbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run thumb first, then arrow. If both are absent, only ivRefuelingThumb is reported,
    // because the break leaves the block at the first failure.
    missingId: {
      id = R.id.ivRefuelingThumb;
      ImageView ivRefuelingThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuelingThumb == null) {
        break missingId;
      }

      id = R.id.ivRefuelingTouchArrow;
      ImageView ivRefuelingTouchArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuelingTouchArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SeekBarThumbBinding((ConstraintLayout) rootView, ivRefuelingThumb,
          ivRefuelingTouchArrow);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
