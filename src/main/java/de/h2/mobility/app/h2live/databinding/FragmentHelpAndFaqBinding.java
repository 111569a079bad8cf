/*
 * Maps the help and FAQ layout to typed fields: a CoordinatorLayout root holding a back icon, FAQ
 * and feedback entries with their icons, a LinearLayout, a RelativeLayout, a ProgressBar and a
 * text view. Callers get a binding from inflate, or from bind on an existing view. bind resolves
 * nine children by ID in a fixed order and builds the binding only when all are found. The first
 * missing child ends the lookup and is reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentHelpAndFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView icFaq;

  @NonNull
  public final AppCompatImageView icFeedbackMail;

  // The types follow the layout, not the prefix: lyButtonBack is an image view, lyFAQ and
  // lyFeedback are text views, and only lyHelp and lyIcon are layouts.
  @NonNull
  public final AppCompatImageView lyButtonBack;

  @NonNull
  public final TextView lyFAQ;

  @NonNull
  public final TextView lyFeedback;

  @NonNull
  public final LinearLayout lyHelp;

  @NonNull
  public final RelativeLayout lyIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewWithFont3;

  // Private and reached only through bind, once all nine children are found.
  private FragmentHelpAndFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView icFaq, @NonNull AppCompatImageView icFeedbackMail,
      @NonNull AppCompatImageView lyButtonBack, @NonNull TextView lyFAQ,
      @NonNull TextView lyFeedback, @NonNull LinearLayout lyHelp, @NonNull RelativeLayout lyIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewWithFont3) {
    this.rootView = rootView;
    this.icFaq = icFaq;
    this.icFeedbackMail = icFeedbackMail;
    this.lyButtonBack = lyButtonBack;
    this.lyFAQ = lyFAQ;
    this.lyFeedback = lyFeedback;
    this.lyHelp = lyHelp;
    this.lyIcon = lyIcon;
    this.progressBar = progressBar;
    this.textViewWithFont3 = textViewWithFont3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_and_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID. The
    // return inside is reached only when none failed.
    missingId: {
      // With ic_feedback_mail and progressBar both absent, the break fires at ic_feedback_mail and
      // the message names only that one.
      id = R.id.ic_faq;
      AppCompatImageView icFaq = ViewBindings.findChildViewById(rootView, id);
      if (icFaq == null) {
        break missingId;
      }

      id = R.id.ic_feedback_mail;
      AppCompatImageView icFeedbackMail = ViewBindings.findChildViewById(rootView, id);
      if (icFeedbackMail == null) {
        break missingId;
      }

      id = R.id.lyButtonBack;
      AppCompatImageView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonBack == null) {
        break missingId;
      }

      id = R.id.lyFAQ;
      TextView lyFAQ = ViewBindings.findChildViewById(rootView, id);
      if (lyFAQ == null) {
        break missingId;
      }

      id = R.id.lyFeedback;
      TextView lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.lyHelp;
      LinearLayout lyHelp = ViewBindings.findChildViewById(rootView, id);
      if (lyHelp == null) {
        break missingId;
      }

      id = R.id.lyIcon;
      RelativeLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewWithFont3;
      TextView textViewWithFont3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWithFont3 == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, which throws ClassCastException if the layout root
      // has another type.
      return new FragmentHelpAndFaqBinding((CoordinatorLayout) rootView, icFaq, icFeedbackMail,
          lyButtonBack, lyFAQ, lyFeedback, lyHelp, lyIcon, progressBar, textViewWithFont3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
