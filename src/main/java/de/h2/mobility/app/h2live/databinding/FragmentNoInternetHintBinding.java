/*
 * Holds references to the hint shown when there is no internet connection: a headline, an icon,
 * texts for the last update and missing data, and a nested update layout. inflate loads
 * fragment_no_internet_hint and passes the root to bind, which looks up six children by id in
 * order and builds the holder. The noInternetHintLayout field is the root ConstraintLayout itself.
 * Any child that cannot be found ends in a NullPointerException naming that resource instead of a
 * partial holder.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentNoInternetHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ConstraintLayout noInternetHintLayout;

  @NonNull
  public final TextView noLiveData;

  @NonNull
  public final ConstraintLayout updateLayout;

  private FragmentNoInternetHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull TextView lastUpdate,
      @NonNull TextView noData, @NonNull ConstraintLayout noInternetHintLayout,
      @NonNull TextView noLiveData, @NonNull ConstraintLayout updateLayout) {
    this.rootView = rootView;
    this.headline = headline;
    this.icon = icon;
    this.lastUpdate = lastUpdate;
    this.noData = noData;
    this.noInternetHintLayout = noInternetHintLayout;
    this.noLiveData = noLiveData;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so the inflated root is what gets returned;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_no_internet_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetHintBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id keeps the previous value until the next
      // lookup.
      ConstraintLayout noInternetHintLayout = (ConstraintLayout) rootView;

      id = R.id.noLiveData;
      TextView noLiveData = ViewBindings.findChildViewById(rootView, id);
      if (noLiveData == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      // updateLayout is a ConstraintLayout nested below the root, found by id like the text views.
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as noInternetHintLayout, and the cast
      // requires it to be a ConstraintLayout.
      return new FragmentNoInternetHintBinding((ConstraintLayout) rootView, headline, icon,
          lastUpdate, noData, noInternetHintLayout, noLiveData, updateLayout);
    }
    // getResourceName gives the package:type/name form of the id so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
