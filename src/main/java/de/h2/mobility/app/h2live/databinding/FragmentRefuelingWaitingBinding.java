/*
 * Wraps the inflated refueling waiting layout in one object that holds its root ConstraintLayout
 * and ten further view fields, one of which, lyWaiting, is the root itself rather than a child.
 * The inflate overloads create the tree and pass it to bind. bind checks the children in a fixed
 * order and builds the object only when all are found; otherwise it throws, naming the first
 * absent id. The instance is immutable once returned.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Binding class corresponding to the waiting screen in the refueling process.
 */
public final class FragmentRefuelingWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomBarCardView;

  @NonNull
  public final ImageView ivStart;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout lyWaiting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCounter1;

  @NonNull
  public final TextView tvCounter2;

  @NonNull
  public final TextView tvParagraph1;

  @NonNull
  public final TextView tvParagraph2;

  @NonNull
  public final TextView tvRefuelingHeading;

  @NonNull
  public final CardView waitingCardView;

  private FragmentRefuelingWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomBarCardView, @NonNull ImageView ivStart,
      @NonNull ConstraintLayout lyWaiting, @NonNull TextView tvCancel, @NonNull TextView tvCounter1,
      @NonNull TextView tvCounter2, @NonNull TextView tvParagraph1, @NonNull TextView tvParagraph2,
      @NonNull TextView tvRefuelingHeading, @NonNull CardView waitingCardView) {
    this.rootView = rootView;
    this.bottomBarCardView = bottomBarCardView;
    this.ivStart = ivStart;
    this.lyWaiting = lyWaiting;
    this.tvCancel = tvCancel;
    this.tvCounter1 = tvCounter1;
    this.tvCounter2 = tvCounter2;
    this.tvParagraph1 = tvParagraph1;
    this.tvParagraph2 = tvParagraph2;
    this.tvRefuelingHeading = tvRefuelingHeading;
    this.waitingCardView = waitingCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefuelingWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuelingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, even though attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_refueling_waiting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuelingWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the throw, with id still set to the id that was
    // just tried.
    missingId: {
      id = R.id.bottom_bar_card_view;
      CardView bottomBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCardView == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The root view itself is the waiting layout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The cast above runs before these checks, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any later view is examined.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCounter1;
      TextView tvCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter1 == null) {
        break missingId;
      }

      id = R.id.tvCounter2;
      TextView tvCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter2 == null) {
        break missingId;
      }

      id = R.id.tvParagraph1;
      TextView tvParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph1 == null) {
        break missingId;
      }

      id = R.id.tvParagraph2;
      TextView tvParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph2 == null) {
        break missingId;
      }

      id = R.id.tvRefuelingHeading;
      TextView tvRefuelingHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingHeading == null) {
        break missingId;
      }

      id = R.id.waiting_card_view;
      CardView waitingCardView = ViewBindings.findChildViewById(rootView, id);
      if (waitingCardView == null) {
        break missingId;
      }

      // rootView and root are the same object, passed once as the root and once as lyWaiting.
      return new FragmentRefuelingWaitingBinding((ConstraintLayout) rootView, bottomBarCardView,
          ivStart, root, tvCancel, tvCounter1, tvCounter2, tvParagraph1, tvParagraph2,
          tvRefuelingHeading, waitingCardView);
    }
    // Converts the failing id into its resource name so the exception text identifies the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
