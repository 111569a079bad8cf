/*
 * Holds typed references to the views of the activity_news_detail layout: text views for a news
 * entry, a list, two progress bars, a scroll container and a CustomWebview. Instances are created
 * only by bind, reached directly or through inflate. bind looks up thirteen ids in a fixed order
 * and returns a binding only if all of them exist; otherwise it throws naming the first absent id.
 * No nested bindings are involved, so every field is a view found directly in the tree.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.webviews.CustomWebview;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView lyButtonBack;

  @NonNull
  public final ScrollView lyFeedbackScroll;

  @NonNull
  public final LinearLayout lyWrapper;

  @NonNull
  public final TextView newsEntryAuthor;

  @NonNull
  public final TextView newsEntryPublicationDate;

  @NonNull
  public final TextView newsEntryTitle;

  @NonNull
  public final TextView newsHeadline;

  @NonNull
  public final RecyclerView newsListView;

  /**
   * A separate view from progressBar: the two come from different ids, newsProgressBar and
   * progressBar, so toggling one does not affect the other.
   */
  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final RelativeLayout newsTile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout webViewViewMainLayout;

  /**
   * Looked up as CustomWebview, so the layout must declare that class at this id or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CustomWebview wvView;

  /**
   * Private, so only bind creates instances, after confirming all thirteen views are present.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView lyButtonBack, @NonNull ScrollView lyFeedbackScroll,
      @NonNull LinearLayout lyWrapper, @NonNull TextView newsEntryAuthor,
      @NonNull TextView newsEntryPublicationDate, @NonNull TextView newsEntryTitle,
      @NonNull TextView newsHeadline, @NonNull RecyclerView newsListView,
      @NonNull ProgressBar newsProgressBar, @NonNull RelativeLayout newsTile,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout webViewViewMainLayout,
      @NonNull CustomWebview wvView) {
    this.rootView = rootView;
    this.lyButtonBack = lyButtonBack;
    this.lyFeedbackScroll = lyFeedbackScroll;
    this.lyWrapper = lyWrapper;
    this.newsEntryAuthor = newsEntryAuthor;
    this.newsEntryPublicationDate = newsEntryPublicationDate;
    this.newsEntryTitle = newsEntryTitle;
    this.newsHeadline = newsHeadline;
    this.newsListView = newsListView;
    this.newsProgressBar = newsProgressBar;
    this.newsTile = newsTile;
    this.progressBar = progressBar;
    this.webViewViewMainLayout = webViewViewMainLayout;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout object that was handed to bind and cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller decides where to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachment, if requested, follows through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the failing value; for example, a missing newsTile is reported even when progressBar and
    // wvView are also missing, since newsTile is checked before them.
    missingId: {
      id = R.id.lyButtonBack;
      AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonBack == null) {
        break missingId;
      }

      id = R.id.lyFeedbackScroll;
      ScrollView lyFeedbackScroll = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedbackScroll == null) {
        break missingId;
      }

      id = R.id.lyWrapper;
      LinearLayout lyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lyWrapper == null) {
        break missingId;
      }

      id = R.id.newsEntryAuthor;
      TextView newsEntryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (newsEntryAuthor == null) {
        break missingId;
      }

      id = R.id.newsEntryPublicationDate;
      TextView newsEntryPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (newsEntryPublicationDate == null) {
        break missingId;
      }

      id = R.id.newsEntryTitle;
      TextView newsEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsEntryTitle == null) {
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

      // Runs only after all lookups succeeded; casting the root means the layout's outer element
      // must be a RelativeLayout.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, lyButtonBack,
          lyFeedbackScroll, lyWrapper, newsEntryAuthor, newsEntryPublicationDate, newsEntryTitle,
          newsHeadline, newsListView, newsProgressBar, newsTile, progressBar, webViewViewMainLayout,
          wvView);
    }
    // Converts the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
