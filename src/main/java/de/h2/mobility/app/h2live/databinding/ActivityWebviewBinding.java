/*
 * Holds typed references to the views of the activity_webview layout: a back image, a progress
 * bar, a wrapper layout and a CustomWebview. inflate creates the tree and passes it to bind, which
 * checks the four ids in order. bind either returns a binding holding all four views or throws
 * naming the first one missing.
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
import de.h2.mobility.app.h2live.webviews.CustomWebview;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView lyButtonBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout webViewViewMainLayout;

  @NonNull
  public final CustomWebview wvView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView lyButtonBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout webViewViewMainLayout, @NonNull CustomWebview wvView) {
    this.rootView = rootView;
    this.lyButtonBack = lyButtonBack;
    this.progressBar = progressBar;
    this.webViewViewMainLayout = webViewViewMainLayout;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; when attachToParent is true, the root is added
    // separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so after a break it names the missing view: with
    // progressBar absent, the message names progressBar even if wvView is also absent.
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

      id = R.id.webViewViewMainLayout;
      RelativeLayout webViewViewMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewViewMainLayout == null) {
        break missingId;
      }

      id = R.id.wvView;
      CustomWebview wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown after all lookups passed.
      return new ActivityWebviewBinding((RelativeLayout) rootView, lyButtonBack, progressBar,
          webViewViewMainLayout, wvView);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
