/*
 * Declares the data-binding class for the logged-in login layout: typed view fields plus a
 * bindable Customer held in mViewmodel. Unlike the plain view bindings, it extends ViewDataBinding
 * and is abstract. So setViewmodel has no body here, and instances come only from the static
 * inflate and bind methods. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as Object. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_login_logged_in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;

public abstract class FragmentLoginLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibHelp;

  @NonNull
  public final TextView ibLoggedInMyAccount;

  @NonNull
  public final TextView ibLoggedInOrderCard;

  @NonNull
  public final TextView ibLoggedInShowRefuelings;

  @NonNull
  public final TextView ibLoggedInVideoTraining;

  @NonNull
  public final AppCompatImageView ivTrained;

  @NonNull
  public final ConstraintLayout lyLoggedIn;

  @NonNull
  public final ProgressBar lyProgressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLoggedInGreeting;

  /**
   * Protected so the implementation of setViewmodel can store the value. getViewmodel returns it
   * as is, and it may be null before any set.
   */
  @Bindable
  protected Customer mViewmodel;

  /**
   * The first three arguments go to ViewDataBinding. The view arguments are stored as given, with
   * none of the null checks the view bindings' bind methods make.
   */
  protected FragmentLoginLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ibHelp, TextView ibLoggedInMyAccount, TextView ibLoggedInOrderCard,
      TextView ibLoggedInShowRefuelings, TextView ibLoggedInVideoTraining,
      AppCompatImageView ivTrained, ConstraintLayout lyLoggedIn, ProgressBar lyProgressBar,
      TextView textView, TextView tvLoggedInGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHelp = ibHelp;
    this.ibLoggedInMyAccount = ibLoggedInMyAccount;
    this.ibLoggedInOrderCard = ibLoggedInOrderCard;
    this.ibLoggedInShowRefuelings = ibLoggedInShowRefuelings;
    this.ibLoggedInVideoTraining = ibLoggedInVideoTraining;
    this.ivTrained = ivTrained;
    this.lyLoggedIn = lyLoggedIn;
    this.lyProgressBar = lyProgressBar;
    this.textView = textView;
    this.tvLoggedInGreeting = tvLoggedInGreeting;
  }

  public abstract void setViewmodel(@Nullable Customer viewmodel);

  @Nullable
  public Customer getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed on to the inflation call itself, so there is no separate addView step
    // as in the view bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLoggedInBinding>inflateInternal(inflater, R.layout.fragment_login_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLoggedInBinding>inflateInternal(inflater, R.layout.fragment_login_logged_in, null, false, component);
  }

  @NonNull
  public static FragmentLoginLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the given layout ID, so the result
    // is cast to this type.
    return (FragmentLoginLoggedInBinding)bind(component, view, R.layout.fragment_login_logged_in);
  }
}
