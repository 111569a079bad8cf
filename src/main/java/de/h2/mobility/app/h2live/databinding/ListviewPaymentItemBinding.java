/*
 * Wraps the inflated payment list item in one object holding its root RelativeLayout, an icon and
 * a text view. The inflate overloads create the tree and call bind. bind looks up the icon, then
 * the text, and builds the instance only when both exist; otherwise it throws, naming the first id
 * that is missing.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class for one payment method item.
 */
@SuppressWarnings("ResourceType")
public final class ListviewPaymentItemBinding implements ViewBinding {
  /**
   * The item's outermost view, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentItem;

  @NonNull
  public final TextView tvPaymentItem;

  private ListviewPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPaymentItem, @NonNull TextView tvPaymentItem) {
    this.rootView = rootView;
    this.ivPaymentItem = ivPaymentItem;
    this.tvPaymentItem = tvPaymentItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout parameters for the root are derived from it; adding to the parent
    // needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.listview_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewPaymentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id set to the
    // failed lookup.
    missingId: {
      id = R.id.ivPaymentItem;
      AppCompatImageView ivPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentItem == null) {
        break missingId;
      }

      id = R.id.tvPaymentItem;
      TextView tvPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentItem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after both lookups succeed.
      return new ListviewPaymentItemBinding((RelativeLayout) rootView, ivPaymentItem, tvPaymentItem);
    }
    // If both views are absent, only ivPaymentItem is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
