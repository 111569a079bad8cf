/*
 * Binds the scrollview_inner_bottom_menu layout, a NestedScrollView containing login, menu,
 * privacy, status and news sections, to typed fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind finds each required descendant in a fixed order and wraps the
 * two included sections in their own binding classes. It builds the holder only when every lookup
 * succeeds, and exposes the root twice, through getRoot and through vsvInner.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class ScrollviewInnerBottomMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a binding for the included privacy tile, not the bare view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ContentTilePrivacyBinding includecContentTilePrivacy;

  @NonNull
  public final RelativeLayout lyLoginWrapper;

  @NonNull
  public final LinearLayout lyMenuWrapper;

  @NonNull
  public final RelativeLayout lyPrivacyWrapper;

  /**
   * This is also a nested binding, built from the view with id lyStatusWrapper rather than holding
   * that view directly.
   */
  @NonNull
  public final ContentStatusQuoBinding lyStatusWrapper;

  @NonNull
  public final LinearLayout lyWrapper;

  @NonNull
  public final TextView newsHeadline;

  @NonNull
  public final RecyclerView newsListView;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final RelativeLayout newsTile;

  /**
   * This is the same object as the root; see bind.
   */
  @NonNull
  public final NestedScrollView vsvInner;

  private ScrollviewInnerBottomMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentTilePrivacyBinding includecContentTilePrivacy,
      @NonNull RelativeLayout lyLoginWrapper, @NonNull LinearLayout lyMenuWrapper,
      @NonNull RelativeLayout lyPrivacyWrapper, @NonNull ContentStatusQuoBinding lyStatusWrapper,
      @NonNull LinearLayout lyWrapper, @NonNull TextView newsHeadline,
      @NonNull RecyclerView newsListView, @NonNull ProgressBar newsProgressBar,
      @NonNull RelativeLayout newsTile, @NonNull NestedScrollView vsvInner) {
    this.rootView = rootView;
    this.includecContentTilePrivacy = includecContentTilePrivacy;
    this.lyLoginWrapper = lyLoginWrapper;
    this.lyMenuWrapper = lyMenuWrapper;
    this.lyPrivacyWrapper = lyPrivacyWrapper;
    this.lyStatusWrapper = lyStatusWrapper;
    this.lyWrapper = lyWrapper;
    this.newsHeadline = newsHeadline;
    this.newsListView = newsListView;
    this.newsProgressBar = newsProgressBar;
    this.newsTile = newsTile;
    this.vsvInner = vsvInner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollviewInnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewInnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and attachment
    // happens just below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.scrollview_inner_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewInnerBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup skips the return and lands on the exception below. Only the
    // first missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.includecContentTilePrivacy;
      View includecContentTilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (includecContentTilePrivacy == null) {
        break missingId;
      }
      // ContentTilePrivacyBinding.bind runs here, before lyLoginWrapper is even searched for.
      ContentTilePrivacyBinding binding_includecContentTilePrivacy = ContentTilePrivacyBinding.bind(includecContentTilePrivacy);

      id = R.id.lyLoginWrapper;
      RelativeLayout lyLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginWrapper == null) {
        break missingId;
      }

      id = R.id.lyMenuWrapper;
      LinearLayout lyMenuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyMenuWrapper == null) {
        break missingId;
      }

      id = R.id.lyPrivacyWrapper;
      RelativeLayout lyPrivacyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyWrapper == null) {
        break missingId;
      }

      id = R.id.lyStatusWrapper;
      View lyStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyStatusWrapper == null) {
        break missingId;
      }
      ContentStatusQuoBinding binding_lyStatusWrapper = ContentStatusQuoBinding.bind(lyStatusWrapper);

      id = R.id.lyWrapper;
      LinearLayout lyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyWrapper == null) {
        break missingId;
      }

      id = R.id.newsHeadline;
      TextView newsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (newsHeadline == null) {
        break missingId;
      }

      id = R.id.newsListView;
      RecyclerView newsListView = ViewBindings.findChildViewById(rootView, id);
      if (newsListView == null) {
        break missingId;
      }

      id = R.id.newsProgressBar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.newsTile;
      RelativeLayout newsTile = ViewBindings.findChildViewById(rootView, id);
      if (newsTile == null) {
        break missingId;
      }

      // The vsvInner field is the root itself, cast rather than searched, because
      // findChildViewById looks only below the view it is given. A root of another type raises
      // ClassCastException.
      NestedScrollView vsvInner = (NestedScrollView) rootView;

      return new ScrollviewInnerBottomMenuBinding((NestedScrollView) rootView,
          binding_includecContentTilePrivacy, lyLoginWrapper, lyMenuWrapper, lyPrivacyWrapper,
          binding_lyStatusWrapper, lyWrapper, newsHeadline, newsListView, newsProgressBar, newsTile,
          vsvInner);
    }
    // getResourceName gives a name of the form package:id/entry; for example, a missing newsTile
    // yields a message ending in id/newsTile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
