/*
 * Wraps the onboarding_template layout, a FrameLayout root holding one TextView, in a holder
 * object. Both inflate overloads end in bind, which looks the text view up once, so callers read
 * the tvOnboardingText field instead of searching the view tree again.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class OnboardingTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOnboardingText;

  private OnboardingTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOnboardingText) {
    this.rootView = rootView;
    this.tvOnboardingText = tvOnboardingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root and addView
    // below does the attaching. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.onboarding_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_onboarding_text;
      TextView tvOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout, instead of the
      // missing-view error.
      return new OnboardingTemplateBinding((FrameLayout) rootView, tvOnboardingText);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing text view yields a
    // message ending in id/tv_onboarding_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
