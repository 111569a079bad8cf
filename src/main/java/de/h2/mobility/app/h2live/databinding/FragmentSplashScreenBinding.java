/*
 * Wraps the inflated splash screen layout in one object holding its root RelativeLayout, a logo
 * image, a progress bar and a loading text. The inflate overloads build the tree and pass it to
 * bind, which finds the three children in order and constructs the object only if all exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class corresponding to the splash screen.
 */
@SuppressWarnings("ResourceType")
public final class FragmentSplashScreenBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivH2Logo;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView splashScreenLoadingText;

  private FragmentSplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivH2Logo, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView splashScreenLoadingText) {
    this.rootView = rootView;
    this.ivH2Logo = ivH2Logo;
    this.loadingProgressBar = loadingProgressBar;
    this.splashScreenLoadingText = splashScreenLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the root; attaching happens only in the
    // branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the throw below, and id names that
    // lookup.
    missingId: {
      id = R.id.ivH2Logo;
      AppCompatImageView ivH2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivH2Logo == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.splashScreenLoadingText;
      TextView splashScreenLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLoadingText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after the three lookups succeed.
      return new FragmentSplashScreenBinding((RelativeLayout) rootView, ivH2Logo, loadingProgressBar,
          splashScreenLoadingText);
    }
    // Only the first absent view is named; for example, if loadingProgressBar and
    // splashScreenLoadingText are both missing, the message names loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
