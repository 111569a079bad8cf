/*
 * Gives typed access to the views of the fuel type selection layout: two RelativeLayout buttons
 * with left and right labels, two images and two text views. inflate creates the view tree and
 * passes its root to bind. bind looks up each of the ten children by ID and only then calls the
 * private constructor, so every field of a returned binding is set. If a child is absent, bind
 * throws with that child's resource name instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentFuelTypeSelectionBinding implements ViewBinding {
  // Returned by getRoot. Unlike the other fields, it comes from a cast of the root rather than an
  // ID lookup.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ib350barButton;

  @NonNull
  public final RelativeLayout ib700barButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv350barButtonLabelLeft;

  @NonNull
  public final TextView tv350barButtonLabelRight;

  @NonNull
  public final TextView tv700barButtonLabelLeft;

  @NonNull
  public final TextView tv700barButtonLabelRight;

  // Called only from bind, after all ten lookups have succeeded.
  private FragmentFuelTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ib350barButton, @NonNull RelativeLayout ib700barButton,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tv350barButtonLabelLeft,
      @NonNull TextView tv350barButtonLabelRight, @NonNull TextView tv700barButtonLabelLeft,
      @NonNull TextView tv700barButtonLabelRight) {
    this.rootView = rootView;
    this.ib350barButton = ib350barButton;
    this.ib700barButton = ib700barButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv350barButtonLabelLeft = tv350barButtonLabelLeft;
    this.tv350barButtonLabelRight = tv350barButtonLabelRight;
    this.tv700barButtonLabelLeft = tv700barButtonLabelLeft;
    this.tv700barButtonLabelRight = tv700barButtonLabelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
  @NonNull
  public static FragmentFuelTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it, and parent is used here
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_fuel_type_selection, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // Order matters only for the error message. If ib700barButton and textView2 were both
      // missing, the message would name ib700barButton.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFuelTypeSelectionBinding((ConstraintLayout) rootView, ib350barButton,
          ib700barButton, imageView, imageView2, textView, textView2, tv350barButtonLabelLeft,
          tv350barButtonLabelRight, tv700barButtonLabelLeft, tv700barButtonLabelRight);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
