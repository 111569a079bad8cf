/*
 * Holds typed references to the views of the bottom_menu layout, whose root is a
 * CustomVerticalScrollView. bind first resolves two included layouts into their own bindings,
 * ContentStatusQuoTopBinding and ScrollviewInnerBottomMenuBinding. It then finds four plain
 * layouts and finally exposes the root itself as vsv. ActivityFuelStationsMapBinding.bind calls
 * this bind on its included bottom menu, so a missing id here is also thrown out of that outer
 * bind.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.CustomVerticalScrollView;

public final class BottomMenuBinding implements ViewBinding {
  /**
   * The same object as vsv; getRoot and the vsv field return one view.
   */
  @NonNull
  private final CustomVerticalScrollView rootView;

  /**
   * Nested binding whose root is the view found under includeContentStatusQuoTop.
   */
  @NonNull
  public final ContentStatusQuoTopBinding includeContentStatusQuoTop;

  @NonNull
  public final ScrollviewInnerBottomMenuBinding includeScrollviewInnerBottomMenu;

  @NonNull
  public final LinearLayout lyBackground;

  @NonNull
  public final RelativeLayout lyBottomWrapper;

  @NonNull
  public final LinearLayout lyDummy;

  @NonNull
  public final RelativeLayout lyWrapperStatusQuoTop;

  @NonNull
  public final CustomVerticalScrollView vsv;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private BottomMenuBinding(@NonNull CustomVerticalScrollView rootView,
      @NonNull ContentStatusQuoTopBinding includeContentStatusQuoTop,
      @NonNull ScrollviewInnerBottomMenuBinding includeScrollviewInnerBottomMenu,
      @NonNull LinearLayout lyBackground, @NonNull RelativeLayout lyBottomWrapper,
      @NonNull LinearLayout lyDummy, @NonNull RelativeLayout lyWrapperStatusQuoTop,
      @NonNull CustomVerticalScrollView vsv) {
    this.rootView = rootView;
    this.includeContentStatusQuoTop = includeContentStatusQuoTop;
    this.includeScrollviewInnerBottomMenu = includeScrollviewInnerBottomMenu;
    this.lyBackground = lyBackground;
    this.lyBottomWrapper = lyBottomWrapper;
    this.lyDummy = lyDummy;
    this.lyWrapperStatusQuoTop = lyWrapperStatusQuoTop;
    this.vsv = vsv;
  }

  @Override
  @NonNull
  public CustomVerticalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachment happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id for the error message,
    // and earlier checks win when several views are missing.
    missingId: {
      id = R.id.includeContentStatusQuoTop;
      View includeContentStatusQuoTop = ViewBindings.findChildViewById(rootView, id);
      if (includeContentStatusQuoTop == null) {
        break missingId;
      }
      // Binding the include here means its own required children are checked before any later view
      // in this layout; a failure inside it throws from that nested bind.
      ContentStatusQuoTopBinding binding_includeContentStatusQuoTop = ContentStatusQuoTopBinding.bind(includeContentStatusQuoTop);

      id = R.id.includeScrollviewInnerBottomMenu;
      View includeScrollviewInnerBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeScrollviewInnerBottomMenu == null) {
        break missingId;
      }
      // Wrapped the same way as the status include, giving access to the inner menu's views
      // through a nested binding.
      ScrollviewInnerBottomMenuBinding binding_includeScrollviewInnerBottomMenu = ScrollviewInnerBottomMenuBinding.bind(includeScrollviewInnerBottomMenu);

      id = R.id.lyBackground;
      LinearLayout lyBackground = ViewBindings.findChildViewById(rootView, id);
      if (lyBackground == null) {
        break missingId;
      }

      id = R.id.lyBottomWrapper;
      RelativeLayout lyBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomWrapper == null) {
        break missingId;
      }

      id = R.id.lyDummy;
      LinearLayout lyDummy = ViewBindings.findChildViewById(rootView, id);
      if (lyDummy == null) {
        break missingId;
      }

      id = R.id.lyWrapperStatusQuoTop;
      RelativeLayout lyWrapperStatusQuoTop = ViewBindings.findChildViewById(rootView, id);
      if (lyWrapperStatusQuoTop == null) {
        break missingId;
      }

      // vsv is the root view itself, so it is taken by cast rather than by lookup, since
      // findChildViewById searches only beneath the root.
      CustomVerticalScrollView vsv = (CustomVerticalScrollView) rootView;

      // Casts the root again for the rootView field, so rootView and vsv end up as the same
      // object.
      return new BottomMenuBinding((CustomVerticalScrollView) rootView,
          binding_includeContentStatusQuoTop, binding_includeScrollviewInnerBottomMenu,
          lyBackground, lyBottomWrapper, lyDummy, lyWrapperStatusQuoTop, vsv);
    }
    // Converts the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
