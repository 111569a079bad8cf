/*
 * Wraps the inflated app widget layout in one object holding its root RelativeLayout and seven
 * view fields, one of which, appwidgetLayout, is the root itself. The other six are found by id
 * under the root. The inflate overloads build the tree and call bind. bind either returns a fully
 * populated instance or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class corresponding to the app widget layout.
 */
@SuppressWarnings("ResourceType")
public final class H2AppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appwidget;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final LinearLayout iconTextGroup;

  @NonNull
  public final AppCompatImageView ivNewsCounter;

  @NonNull
  public final FrameLayout lyNewsCounter;

  @NonNull
  public final TextView tvNewsCounter;

  /**
   * Reached only from bind, so every reference passed in has already been resolved.
   */
  private H2AppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView appwidget,
      @NonNull RelativeLayout appwidgetLayout, @NonNull TextView appwidgetText,
      @NonNull LinearLayout iconTextGroup, @NonNull AppCompatImageView ivNewsCounter,
      @NonNull FrameLayout lyNewsCounter, @NonNull TextView tvNewsCounter) {
    this.rootView = rootView;
    this.appwidget = appwidget;
    this.appwidgetLayout = appwidgetLayout;
    this.appwidgetText = appwidgetText;
    this.iconTextGroup = iconTextGroup;
    this.ivNewsCounter = ivNewsCounter;
    this.lyNewsCounter = lyNewsCounter;
    this.tvNewsCounter = tvNewsCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H2AppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H2AppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; it is attached below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.h2_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H2AppWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, with id still holding the id that was tried last.
    missingId: {
      id = R.id.appwidget;
      AppCompatImageView appwidget = ViewBindings.findChildViewById(rootView, id);
      if (appwidget == null) {
        break missingId;
      }

      // The root view itself is the widget layout.
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when later children are missing.
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.iconTextGroup;
      LinearLayout iconTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconTextGroup == null) {
        break missingId;
      }

      id = R.id.ivNewsCounter;
      AppCompatImageView ivNewsCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCounter == null) {
        break missingId;
      }

      id = R.id.lyNewsCounter;
      FrameLayout lyNewsCounter = ViewBindings.findChildViewById(rootView, id);
      if (lyNewsCounter == null) {
        break missingId;
      }

      id = R.id.tvNewsCounter;
      TextView tvNewsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCounter == null) {
        break missingId;
      }

      // rootView fills two parameters, the root and appwidgetLayout, so both fields refer to the
      // same view.
      return new H2AppWidgetBinding((RelativeLayout) rootView, appwidget, appwidgetLayout,
          appwidgetText, iconTextGroup, ivNewsCounter, lyNewsCounter, tvNewsCounter);
    }
    // Looks up the resource name of the failing id so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
