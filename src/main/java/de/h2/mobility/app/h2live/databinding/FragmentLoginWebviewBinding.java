/*
 * Holds references to the login web view screen: a back image, a progress bar and a LoginWebview.
 * inflate loads fragment_login_webview and passes the root to bind, which resolves the three
 * children by id in order and builds the holder. A missing child ends in a NullPointerException
 * that names its resource.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.login.LoginWebview;

public final class FragmentLoginWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView lyButtonBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LoginWebview wvView;

  private FragmentLoginWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView lyButtonBack, @NonNull ProgressBar progressBar,
      @NonNull LoginWebview wvView) {
    this.rootView = rootView;
    this.lyButtonBack = lyButtonBack;
    this.progressBar = progressBar;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so the inflated root is returned; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_login_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyButtonBack;
      AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wvView;
      // findChildViewById is generic, so a view with this id that is not a LoginWebview fails with
      // ClassCastException at this assignment, not with the missing-id error.
      LoginWebview wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLoginWebviewBinding((RelativeLayout) rootView, lyButtonBack, progressBar,
          wvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
