/*
 * Wraps one inflated detail-screen view tree so that code can reach each named child view through
 * a typed final field instead of repeated lookups. The inflate methods load the layout resource
 * and hand its root to bind, which resolves each child ID in a fixed order beneath that root. bind
 * either returns a fully populated binding or throws, so a caller never receives a half-filled
 * object. The root must be a NestedScrollView: it is cast to that type, stored as the private
 * root, and stored again in the public lyVsv field. Instances hold no other state and have no
 * setters.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

/**
 * Implements ViewBinding, so generic code can get the top-level view through getRoot. The only way
 * to build one is the static bind method, which is also the final step of both inflate overloads,
 * because the constructor is private. After bind returns, all fields point into the same view tree
 * and stay fixed for the life of the object.
 */
public final class ContentFuelStationDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it is given to
   * NestedScrollView, so a root of any other type fails with a ClassCastException before any
   * object is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field has the same name as its type. Inside bind the same name is also used for a local
   * variable, so text that reads ProgressBar can mean either the class or the view, depending on
   * context.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final CardView cardOperatorFeedback;

  @NonNull
  public final CardView cardOperatorPhone;

  /**
   * A Guideline takes part only in ConstraintLayout positioning and draws nothing itself. It is
   * still looked up, so leaving it out of the layout still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ibNotificationToggle;

  @NonNull
  public final AppCompatImageView ibRoute;

  @NonNull
  public final AppCompatImageView ibRouteHeader;

  @NonNull
  public final AppCompatImageView ivActiveLeft;

  @NonNull
  public final AppCompatImageView ivActiveRight;

  @NonNull
  public final AppCompatImageView ivAdditionalNozzles;

  /**
   * The separator fields are typed as plain View, not as an image class, so only View methods such
   * as setVisibility are available on them without a cast. Each one is still required: if any is
   * absent, binding fails.
   */
  @NonNull
  public final View ivAdditionalNozzlesSeparator;

  @NonNull
  public final View ivAddressSeparator;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final View ivClockSeparator;

  @NonNull
  public final View ivCommentsSeparator;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivOperator;

  @NonNull
  public final View ivOperatorSeparator;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final View ivPaymentSeparator;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final View ivPriceSeparator;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * A RecyclerView displays nothing until a layout manager and an adapter are attached to it. This
   * binding only finds the view and does neither, so whoever uses the field must supply both.
   */
  @NonNull
  public final RecyclerView lvPayment;

  @NonNull
  public final LinearLayout lyActiveIndicator;

  @NonNull
  public final RelativeLayout lyActivityMessage;

  @NonNull
  public final ConstraintLayout lyAdditionalNozzles;

  @NonNull
  public final ConstraintLayout lyAddress;

  @NonNull
  public final ConstraintLayout lyClock;

  @NonNull
  public final ConstraintLayout lyComments;

  @NonNull
  public final RelativeLayout lyCommissioning;

  @NonNull
  public final RelativeLayout lyCurrentMessage;

  @NonNull
  public final ConstraintLayout lyFragmentRefueling;

  @NonNull
  public final LinearLayout lyFunding;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final ConstraintLayout lyMainFailure;

  @NonNull
  public final RelativeLayout lyNewsMessage;

  @NonNull
  public final ConstraintLayout lyNotification;

  @NonNull
  public final RelativeLayout lyOpeninghoursNextchangeMessage;

  @NonNull
  public final ConstraintLayout lyOperator;

  @NonNull
  public final ConstraintLayout lyPayment;

  @NonNull
  public final ConstraintLayout lyPrice;

  @NonNull
  public final RelativeLayout lyProgressExtraText;

  /**
   * This is the same object as rootView, not a separate child. bind fills it by casting the root
   * instead of searching for it. Changing the scroll state through this field therefore changes
   * the view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView lyVsv;

  @NonNull
  public final TextView textNewsHeader;

  @NonNull
  public final TextView textViewWithFont2;

  @NonNull
  public final TextView tvActivityMessage;

  @NonNull
  public final TextView tvAdditionalNozzles;

  @NonNull
  public final TextView tvAdditionalNozzlesInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHeader;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvCommentHeader;

  @NonNull
  public final TextView tvCommentTxt;

  @NonNull
  public final TextView tvCommissioning;

  @NonNull
  public final TextView tvCommissioningText;

  @NonNull
  public final TextView tvCurrentMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFailure;

  @NonNull
  public final TextView tvNewsMessage;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationOff;

  @NonNull
  public final TextView tvOpeninghoursNextchangeMessage;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvOperatorPhone;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProgressExtraText;

  @NonNull
  public final TextView tvRefuelingTypes;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. That is why each
   * parameter can be marked NonNull. The parameter order must match the argument order in bind
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ContentFuelStationDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar ProgressBar, @NonNull CardView cardOperatorFeedback,
      @NonNull CardView cardOperatorPhone, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ibNotificationToggle, @NonNull AppCompatImageView ibRoute,
      @NonNull AppCompatImageView ibRouteHeader, @NonNull AppCompatImageView ivActiveLeft,
      @NonNull AppCompatImageView ivActiveRight, @NonNull AppCompatImageView ivAdditionalNozzles,
      @NonNull View ivAdditionalNozzlesSeparator, @NonNull View ivAddressSeparator,
      @NonNull AppCompatImageView ivClock, @NonNull View ivClockSeparator,
      @NonNull View ivCommentsSeparator, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivOperator, @NonNull View ivOperatorSeparator,
      @NonNull AppCompatImageView ivPayment, @NonNull View ivPaymentSeparator,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivPrice,
      @NonNull View ivPriceSeparator, @NonNull AppCompatImageView ivStatus,
      @NonNull RecyclerView lvPayment, @NonNull LinearLayout lyActiveIndicator,
      @NonNull RelativeLayout lyActivityMessage,
      @NonNull ConstraintLayout lyAdditionalNozzles, @NonNull ConstraintLayout lyAddress,
      @NonNull ConstraintLayout lyClock, @NonNull ConstraintLayout lyComments,
      @NonNull RelativeLayout lyCommissioning, @NonNull RelativeLayout lyCurrentMessage,
      @NonNull ConstraintLayout lyFragmentRefueling, @NonNull LinearLayout lyFunding,
      @NonNull LinearLayout lyMain, @NonNull ConstraintLayout lyMainFailure,
      @NonNull RelativeLayout lyNewsMessage, @NonNull ConstraintLayout lyNotification,
      @NonNull RelativeLayout lyOpeninghoursNextchangeMessage,
      @NonNull ConstraintLayout lyOperator, @NonNull ConstraintLayout lyPayment,
      @NonNull ConstraintLayout lyPrice, @NonNull RelativeLayout lyProgressExtraText,
      @NonNull NestedScrollView lyVsv, @NonNull TextView textNewsHeader,
      @NonNull TextView textViewWithFont2, @NonNull TextView tvActivityMessage,
      @NonNull TextView tvAdditionalNozzles, @NonNull TextView tvAdditionalNozzlesInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressHeader, @NonNull TextView tvClock,
      @NonNull TextView tvCommentHeader, @NonNull TextView tvCommentTxt,
      @NonNull TextView tvCommissioning, @NonNull TextView tvCommissioningText,
      @NonNull TextView tvCurrentMessage, @NonNull TextView tvName,
      @NonNull TextView tvNameFailure, @NonNull TextView tvNewsMessage,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationOff,
      @NonNull TextView tvOpeninghoursNextchangeMessage, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorLabel, @NonNull TextView tvOperatorPhone,
      @NonNull TextView tvPayment, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvProgressExtraText, @NonNull TextView tvRefuelingTypes,
      @NonNull TextView tvStatus) {
    // Each field is final and assigned exactly once here, so a binding can never be pointed at a
    // different view later. The order of these assignments has no effect.
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.cardOperatorFeedback = cardOperatorFeedback;
    this.cardOperatorPhone = cardOperatorPhone;
    this.guideline = guideline;
    this.ibNotificationToggle = ibNotificationToggle;
    this.ibRoute = ibRoute;
    this.ibRouteHeader = ibRouteHeader;
    this.ivActiveLeft = ivActiveLeft;
    this.ivActiveRight = ivActiveRight;
    this.ivAdditionalNozzles = ivAdditionalNozzles;
    this.ivAdditionalNozzlesSeparator = ivAdditionalNozzlesSeparator;
    this.ivAddressSeparator = ivAddressSeparator;
    this.ivClock = ivClock;
    this.ivClockSeparator = ivClockSeparator;
    this.ivCommentsSeparator = ivCommentsSeparator;
    this.ivNotification = ivNotification;
    this.ivOperator = ivOperator;
    this.ivOperatorSeparator = ivOperatorSeparator;
    this.ivPayment = ivPayment;
    this.ivPaymentSeparator = ivPaymentSeparator;
    this.ivPin = ivPin;
    this.ivPrice = ivPrice;
    this.ivPriceSeparator = ivPriceSeparator;
    this.ivStatus = ivStatus;
    this.lvPayment = lvPayment;
    this.lyActiveIndicator = lyActiveIndicator;
    this.lyActivityMessage = lyActivityMessage;
    this.lyAdditionalNozzles = lyAdditionalNozzles;
    this.lyAddress = lyAddress;
    this.lyClock = lyClock;
    this.lyComments = lyComments;
    this.lyCommissioning = lyCommissioning;
    this.lyCurrentMessage = lyCurrentMessage;
    this.lyFragmentRefueling = lyFragmentRefueling;
    this.lyFunding = lyFunding;
    this.lyMain = lyMain;
    this.lyMainFailure = lyMainFailure;
    this.lyNewsMessage = lyNewsMessage;
    this.lyNotification = lyNotification;
    this.lyOpeninghoursNextchangeMessage = lyOpeninghoursNextchangeMessage;
    this.lyOperator = lyOperator;
    this.lyPayment = lyPayment;
    this.lyPrice = lyPrice;
    this.lyProgressExtraText = lyProgressExtraText;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // parameters.
    this.lyVsv = lyVsv;
    this.textNewsHeader = textNewsHeader;
    this.textViewWithFont2 = textViewWithFont2;
    this.tvActivityMessage = tvActivityMessage;
    this.tvAdditionalNozzles = tvAdditionalNozzles;
    this.tvAdditionalNozzlesInfo = tvAdditionalNozzlesInfo;
    this.tvAddress = tvAddress;
    this.tvAddressHeader = tvAddressHeader;
    this.tvClock = tvClock;
    this.tvCommentHeader = tvCommentHeader;
    this.tvCommentTxt = tvCommentTxt;
    this.tvCommissioning = tvCommissioning;
    this.tvCommissioningText = tvCommissioningText;
    this.tvCurrentMessage = tvCurrentMessage;
    this.tvName = tvName;
    this.tvNameFailure = tvNameFailure;
    this.tvNewsMessage = tvNewsMessage;
    this.tvNotification = tvNotification;
    this.tvNotificationOff = tvNotificationOff;
    this.tvOpeninghoursNextchangeMessage = tvOpeninghoursNextchangeMessage;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvOperatorPhone = tvOperatorPhone;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProgressExtraText = tvProgressExtraText;
    this.tvRefuelingTypes = tvRefuelingTypes;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without casting. It always returns the object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and does not attach it, leaving the caller to place the
   * returned root with getRoot. Without a parent, the root's layout parameters come only from the
   * layout file and not from any container.
   */
  @NonNull
  public static ContentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the layout take its layout parameters from that container. The
   * attachToParent flag decides whether the root is also added to that container before binding.
   * With attachToParent set to true, parent must not be null.
   */
  @NonNull
  public static ContentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false,
    // inflate returns the layout's own root rather than the parent, and bind needs the layout's
    // root so that it can cast it and search beneath it.
    View root = inflater.inflate(R.layout.content_fuel_station_detail, parent, false);
    // Adding the root here, after inflation, keeps the returned view as the layout's root. If
    // attachToParent is true and parent is null, the addView call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path that builds a binding ends in bind, so a layout missing one of the required IDs
    // fails in the same way whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view inflated from the matching layout, for example one returned by a fragment's
   * view creation. It runs one lookup per ID and checks each result at once, so the cost grows
   * with the number of fields, and a tree that lacks nothing yields exactly one new object.
   */
  @NonNull
  public static ContentFuelStationDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit. Breaking out skips the
    // constructor call and falls through to the error code below, with id still holding the ID
    // that failed. A normal pass never leaves the block except through its return statement.
    missingId: {
      // id is set before each lookup, not after. This ordering is what lets the error code below
      // name the view that failed to resolve, rather than the last one that succeeded.
      id = R.id.ProgressBar;
      // findChildViewById searches the views below rootView and returns null when the ID is
      // absent. The assignment target's declared type also fixes the class the found view must
      // have, so a view of the wrong class shows up as a cast failure, not as a null result.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once. Later IDs are never looked up, so a layout with
      // several absent views reports only the first one in this order.
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.cardOperatorFeedback;
      CardView cardOperatorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardOperatorFeedback == null) {
        break missingId;
      }

      id = R.id.cardOperatorPhone;
      CardView cardOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardOperatorPhone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibNotificationToggle;
      AppCompatImageView ibNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibNotificationToggle == null) {
        break missingId;
      }

      id = R.id.ibRoute;
      AppCompatImageView ibRoute = ViewBindings.findChildViewById(rootView, id);
      if (ibRoute == null) {
        break missingId;
      }

      id = R.id.ibRouteHeader;
      AppCompatImageView ibRouteHeader = ViewBindings.findChildViewById(rootView, id);
      if (ibRouteHeader == null) {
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

      id = R.id.ivAdditionalNozzles;
      AppCompatImageView ivAdditionalNozzles = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalNozzles == null) {
        break missingId;
      }

      id = R.id.ivAdditionalNozzlesSeparator;
      View ivAdditionalNozzlesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalNozzlesSeparator == null) {
        break missingId;
      }

      id = R.id.ivAddressSeparator;
      View ivAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSeparator == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivClockSeparator;
      View ivClockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivClockSeparator == null) {
        break missingId;
      }

      id = R.id.ivCommentsSeparator;
      View ivCommentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsSeparator == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivOperator;
      AppCompatImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.ivOperatorSeparator;
      View ivOperatorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorSeparator == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivPaymentSeparator;
      View ivPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSeparator == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivPriceSeparator;
      View ivPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSeparator == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Lookups continue in the same pattern for each required ID. A layout with the right IDs but
      // a different view class under one of them, such as a ListView here, fails with a
      // ClassCastException rather than the missing-view error.
      id = R.id.lvPayment;
      RecyclerView lvPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvPayment == null) {
        break missingId;
      }

      id = R.id.lyActiveIndicator;
      LinearLayout lyActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyActiveIndicator == null) {
        break missingId;
      }

      id = R.id.lyActivityMessage;
      RelativeLayout lyActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyActivityMessage == null) {
        break missingId;
      }

      id = R.id.lyAdditionalNozzles;
      ConstraintLayout lyAdditionalNozzles = ViewBindings.findChildViewById(rootView, id);
      if (lyAdditionalNozzles == null) {
        break missingId;
      }

      id = R.id.lyAddress;
      ConstraintLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyClock;
      ConstraintLayout lyClock = ViewBindings.findChildViewById(rootView, id);
      if (lyClock == null) {
        break missingId;
      }

      id = R.id.lyComments;
      ConstraintLayout lyComments = ViewBindings.findChildViewById(rootView, id);
      if (lyComments == null) {
        break missingId;
      }

      id = R.id.lyCommissioning;
      RelativeLayout lyCommissioning = ViewBindings.findChildViewById(rootView, id);
      if (lyCommissioning == null) {
        break missingId;
      }

      id = R.id.lyCurrentMessage;
      RelativeLayout lyCurrentMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentMessage == null) {
        break missingId;
      }

      id = R.id.lyFragmentRefueling;
      ConstraintLayout lyFragmentRefueling = ViewBindings.findChildViewById(rootView, id);
      if (lyFragmentRefueling == null) {
        break missingId;
      }

      id = R.id.lyFunding;
      LinearLayout lyFunding = ViewBindings.findChildViewById(rootView, id);
      if (lyFunding == null) {
        break missingId;
      }

      id = R.id.lyMain;
      LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.lyMainFailure;
      ConstraintLayout lyMainFailure = ViewBindings.findChildViewById(rootView, id);
      if (lyMainFailure == null) {
        break missingId;
      }

      id = R.id.lyNewsMessage;
      RelativeLayout lyNewsMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyNewsMessage == null) {
        break missingId;
      }

      id = R.id.lyNotification;
      ConstraintLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.lyOpeninghoursNextchangeMessage;
      RelativeLayout lyOpeninghoursNextchangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyOpeninghoursNextchangeMessage == null) {
        break missingId;
      }

      id = R.id.lyOperator;
      ConstraintLayout lyOperator = ViewBindings.findChildViewById(rootView, id);
      if (lyOperator == null) {
        break missingId;
      }

      id = R.id.lyPayment;
      ConstraintLayout lyPayment = ViewBindings.findChildViewById(rootView, id);
      if (lyPayment == null) {
        break missingId;
      }

      id = R.id.lyPrice;
      ConstraintLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.lyProgressExtraText;
      RelativeLayout lyProgressExtraText = ViewBindings.findChildViewById(rootView, id);
      if (lyProgressExtraText == null) {
        break missingId;
      }

      // The root is not searched for, because the child lookup looks below the root and would not
      // return the root itself. The cast sits inside the block at this point, so if the root is
      // not a NestedScrollView, the ClassCastException happens only after every earlier lookup has
      // succeeded.
      NestedScrollView lyVsv = (NestedScrollView) rootView;

      // Lookups resume after the root cast and follow the same rule: the first ID that comes back
      // null ends the block.
      id = R.id.textNewsHeader;
      TextView textNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textNewsHeader == null) {
        break missingId;
      }

      id = R.id.textViewWithFont2;
      TextView textViewWithFont2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWithFont2 == null) {
        break missingId;
      }

      id = R.id.tvActivityMessage;
      TextView tvActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMessage == null) {
        break missingId;
      }

      id = R.id.tvAdditionalNozzles;
      TextView tvAdditionalNozzles = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNozzles == null) {
        break missingId;
      }

      id = R.id.tvAdditionalNozzlesInfo;
      TextView tvAdditionalNozzlesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNozzlesInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressHeader;
      TextView tvAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeader == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvCommentHeader;
      TextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      id = R.id.tvCommentTxt;
      TextView tvCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTxt == null) {
        break missingId;
      }

      id = R.id.tvCommissioning;
      TextView tvCommissioning = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissioning == null) {
        break missingId;
      }

      id = R.id.tvCommissioningText;
      TextView tvCommissioningText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissioningText == null) {
        break missingId;
      }

      id = R.id.tvCurrentMessage;
      TextView tvCurrentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameFailure;
      TextView tvNameFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFailure == null) {
        break missingId;
      }

      id = R.id.tvNewsMessage;
      TextView tvNewsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMessage == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationOff;
      TextView tvNotificationOff = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationOff == null) {
        break missingId;
      }

      id = R.id.tvOpeninghoursNextchangeMessage;
      TextView tvOpeninghoursNextchangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeninghoursNextchangeMessage == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvOperatorLabel;
      TextView tvOperatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tvOperatorPhone;
      TextView tvOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvProgressExtraText;
      TextView tvProgressExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressExtraText == null) {
        break missingId;
      }

      id = R.id.tvRefuelingTypes;
      TextView tvRefuelingTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuelingTypes == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all of the child lookups
      // found a view and the root cast succeeded.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast root is passed twice,
      // once as rootView and once as lyVsv. For example, if a layout lacks both tvName and
      // tvPrice, the block exits at the tvName check, this line never runs, and tvName is the one
      // reported.
      return new ContentFuelStationDetailBinding((NestedScrollView) rootView, ProgressBar,
          cardOperatorFeedback, cardOperatorPhone, guideline, ibNotificationToggle, ibRoute,
          ibRouteHeader, ivActiveLeft, ivActiveRight, ivAdditionalNozzles,
          ivAdditionalNozzlesSeparator, ivAddressSeparator, ivClock, ivClockSeparator,
          ivCommentsSeparator, ivNotification, ivOperator, ivOperatorSeparator, ivPayment,
          ivPaymentSeparator, ivPin, ivPrice, ivPriceSeparator, ivStatus, lvPayment,
          lyActiveIndicator, lyActivityMessage, lyAdditionalNozzles, lyAddress, lyClock, lyComments,
          lyCommissioning, lyCurrentMessage, lyFragmentRefueling, lyFunding, lyMain, lyMainFailure,
          lyNewsMessage, lyNotification, lyOpeninghoursNextchangeMessage, lyOperator, lyPayment,
          lyPrice, lyProgressExtraText, lyVsv, textNewsHeader, textViewWithFont2, tvActivityMessage,
          tvAdditionalNozzles, tvAdditionalNozzlesInfo, tvAddress, tvAddressHeader, tvClock,
          tvCommentHeader, tvCommentTxt, tvCommissioning, tvCommissioningText, tvCurrentMessage,
          tvName, tvNameFailure, tvNewsMessage, tvNotification, tvNotificationOff,
          tvOpeninghoursNextchangeMessage, tvOperator, tvOperatorLabel, tvOperatorPhone, tvPayment,
          tvPrice, tvPriceLabel, tvProgressExtraText, tvRefuelingTypes, tvStatus);
    }
    // getResourceName turns the stored numeric ID back into its full resource name, in the form
    // package:id/entryName. For example, a missing tvStatus yields a name that ends in
    // id/tvStatus. If the ID did not belong to these resources, this call would throw
    // NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the resource name. Code that
    // catches it learns which view was absent but gets no binding and no partly filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
