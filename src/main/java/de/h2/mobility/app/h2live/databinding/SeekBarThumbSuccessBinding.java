/*
 * Binds the seek_bar_thumb_success layout, under a ConstraintLayout root, to the same pair of
 * fields as the plain thumb binding: ivRefuelingThumb and ivRefuelingTouchArrow. The two classes
 * share no type beyond ViewBinding, so code that works with either must handle them separately.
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

public final class SeekBarThumbSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefuelingThumb;

  @NonNull
  public final ImageView ivRefuelingTouchArrow;

  private SeekBarThumbSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static SeekBarThumbSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarThumbSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seek_bar_thumb_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarThumbSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Both ids must be present among the root's descendants. The first absent one, checked thumb
    // first and then arrow, ends the block and is named in the exception.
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

      // A root that is not a ConstraintLayout raises ClassCastException here instead of the
      // missing-view error.
      return new SeekBarThumbSuccessBinding((ConstraintLayout) rootView, ivRefuelingThumb,
          ivRefuelingTouchArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
