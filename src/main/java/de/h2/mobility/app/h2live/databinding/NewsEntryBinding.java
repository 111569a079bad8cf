/*
 * Wraps the inflated news entry layout in one object holding its root ConstraintLayout, two
 * images, a progress bar and a title text. The inflate overloads build the tree and pass it to
 * bind. bind resolves the four children in field order and returns a populated instance, or throws
 * a NullPointerException naming the first missing id.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class corresponding to one news entry item.
 */
public final class NewsEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name is spelled gradiant, matching the R.id.gradiantImageView id it is looked up with;
   * renaming one without the other breaks the lookup.
   */
  @NonNull
  public final AppCompatImageView gradiantImageView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar newsEntryProgressBar;

  @NonNull
  public final TextView title;

  private NewsEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradiantImageView, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar newsEntryProgressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.gradiantImageView = gradiantImageView;
    this.imageView = imageView;
    this.newsEntryProgressBar = newsEntryProgressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters; attaching waits for the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, and id holds the id that failed.
    missingId: {
      id = R.id.gradiantImageView;
      AppCompatImageView gradiantImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradiantImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newsEntryProgressBar;
      ProgressBar newsEntryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsEntryProgressBar == null) {
        break missingId;
      }

      // The last lookup; for example, if only title is missing, the three earlier checks pass and
      // the message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new NewsEntryBinding((ConstraintLayout) rootView, gradiantImageView, imageView,
          newsEntryProgressBar, title);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
