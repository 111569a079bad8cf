/*
 * Binds the view_time_notice layout, a RelativeLayout holding a status icon, a wrapper
 * LinearLayout and header and notice texts, to typed fields. inflate creates the root, and bind
 * resolves the four descendants in a set order. bind builds the holder only if all four are found;
 * otherwise it throws with the first missing id's resource name.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class ViewTimeNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTimeNoticeStatusIcon;

  @NonNull
  public final LinearLayout lyTimeNoticeWrapper;

  @NonNull
  public final TextView tvTimeHeader;

  @NonNull
  public final TextView tvTimeNotice;

  private ViewTimeNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTimeNoticeStatusIcon,
      @NonNull LinearLayout lyTimeNoticeWrapper, @NonNull TextView tvTimeHeader,
      @NonNull TextView tvTimeNotice) {
    this.rootView = rootView;
    this.ivTimeNoticeStatusIcon = ivTimeNoticeStatusIcon;
    this.lyTimeNoticeWrapper = lyTimeNoticeWrapper;
    this.tvTimeHeader = tvTimeHeader;
    this.tvTimeNotice = tvTimeNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is icon, wrapper, header, notice. With both text views missing, the message names
    // tvTimeHeader because that lookup fails first.
    missingId: {
      id = R.id.ivTimeNoticeStatusIcon;
      // The generic lookup casts unchecked, so a view of another class under this id throws
      // ClassCastException at this assignment, not the missing-view error.
      AppCompatImageView ivTimeNoticeStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNoticeStatusIcon == null) {
        break missingId;
      }

      id = R.id.lyTimeNoticeWrapper;
      LinearLayout lyTimeNoticeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeNoticeWrapper == null) {
        break missingId;
      }

      id = R.id.tvTimeHeader;
      TextView tvTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeader == null) {
        break missingId;
      }

      id = R.id.tvTimeNotice;
      TextView tvTimeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewTimeNoticeBinding((RelativeLayout) rootView, ivTimeNoticeStatusIcon,
          lyTimeNoticeWrapper, tvTimeHeader, tvTimeNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
