/*
 * Holds references to the onboarding screen: two onboarding images, left and right active markers,
 * a loading progress bar, a swipe indicator row, back, close and continue texts, and a ViewPager.
 * inflate loads fragment_onboarding and passes the root to bind, which resolves the ten children
 * by id in a fixed order and builds the immutable holder. Several layout ids use underscores, such
 * as ic_onboarding_1, and each maps to a camel-case field such as icOnboarding1. A missing child
 * stops bind with a NullPointerException naming the first id that was not found, so no partial
 * holder is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.h2.mobility.app.h2live.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icOnboarding1;

  @NonNull
  public final AppCompatImageView icOnboarding2;

  @NonNull
  public final AppCompatImageView ivActiveLeft;

  @NonNull
  public final AppCompatImageView ivActiveRight;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout lyOnboardingSwipeIndicator;

  @NonNull
  public final TextView tvOnboardingBack;

  @NonNull
  public final TextView tvOnboardingClose;

  @NonNull
  public final TextView tvOnboardingContinue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances only come from bind after every view has been checked.
   */
  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icOnboarding1, @NonNull AppCompatImageView icOnboarding2,
      @NonNull AppCompatImageView ivActiveLeft, @NonNull AppCompatImageView ivActiveRight,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout lyOnboardingSwipeIndicator,
      @NonNull TextView tvOnboardingBack, @NonNull TextView tvOnboardingClose,
      @NonNull TextView tvOnboardingContinue, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icOnboarding1 = icOnboarding1;
    this.icOnboarding2 = icOnboarding2;
    this.ivActiveLeft = ivActiveLeft;
    this.ivActiveRight = ivActiveRight;
    this.loadingProgressBar = loadingProgressBar;
    this.lyOnboardingSwipeIndicator = lyOnboardingSwipeIndicator;
    this.tvOnboardingBack = tvOnboardingBack;
    this.tvOnboardingClose = tvOnboardingClose;
    this.tvOnboardingContinue = tvOnboardingContinue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so the returned binding always wraps the
    // inflated root; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id is updated before each
    // lookup so the message names the right view.
    missingId: {
      // The snake_case id ic_onboarding_1 fills the camel-case field icOnboarding1; the other
      // underscore ids below map the same way.
      id = R.id.ic_onboarding_1;
      AppCompatImageView icOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (icOnboarding1 == null) {
        break missingId;
      }

      id = R.id.ic_onboarding_2;
      AppCompatImageView icOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (icOnboarding2 == null) {
        break missingId;
      }

      id = R.id.ivActiveLeft;
      AppCompatImageView ivActiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveLeft == null) {
        break missingId;
      }

      id = R.id.ivActiveRight;
      AppCompatImageView ivActiveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveRight == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.ly_onboarding_swipe_indicator;
      LinearLayout lyOnboardingSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyOnboardingSwipeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_back;
      TextView tvOnboardingBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingBack == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_close;
      TextView tvOnboardingClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingClose == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_continue;
      TextView tvOnboardingContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingContinue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id that is not a ViewPager, for example another pager class, fails with
      // ClassCastException here instead of the missing-id error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, icOnboarding1, icOnboarding2,
          ivActiveLeft, ivActiveRight, loadingProgressBar, lyOnboardingSwipeIndicator,
          tvOnboardingBack, tvOnboardingClose, tvOnboardingContinue, viewPager);
    }
    // If several ids are missing, only the first in lookup order is reported, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
