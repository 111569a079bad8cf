/*
 * Wraps the inflated additional-nozzle list item in one object holding its root RelativeLayout and
 * a single text view. The inflate overloads build the tree and hand it to bind. bind constructs
 * the instance if the text view exists and otherwise throws, naming its id.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class corresponding to the specific nozzle information at the nozzle selection screen.
 */
@SuppressWarnings("ResourceType")
public final class ListviewAdditionalNozzlesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNozzleItem;

  private ListviewAdditionalNozzlesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNozzleItem) {
    this.rootView = rootView;
    this.tvNozzleItem = tvNozzleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewAdditionalNozzlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewAdditionalNozzlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_additional_nozzles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewAdditionalNozzlesItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.tvNozzleItem;
      TextView tvNozzleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzleItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListviewAdditionalNozzlesItemBinding((RelativeLayout) rootView, tvNozzleItem);
    }
    // Reached only when tvNozzleItem was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
