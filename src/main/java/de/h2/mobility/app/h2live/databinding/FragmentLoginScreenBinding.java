/*
 * Holds direct references to the login form's views. inflate loads fragment_login_screen and hands
 * the root to bind, which looks up each of the seven required children by id and builds this
 * immutable holder. getRoot gives the view to show, and the public fields expose the email and
 * password inputs, the buttons and the progress layout. A layout that lacks any of these ids fails
 * at once with an exception naming the missing resource, instead of returning a partly filled
 * holder.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.EditTextWithFont;

public final class FragmentLoginScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont editLoginEmail;

  @NonNull
  public final EditTextWithFont editLoginPwd;

  @NonNull
  public final TextView ibLoginFormForgotPwd;

  @NonNull
  public final TextView ibLoginFormRegister;

  @NonNull
  public final TextView lyButtonBack;

  @NonNull
  public final LinearLayout lyLoginForm;

  @NonNull
  public final RelativeLayout lyProgressBar;

  /**
   * Kept private so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont editLoginEmail, @NonNull EditTextWithFont editLoginPwd,
      @NonNull TextView ibLoginFormForgotPwd, @NonNull TextView ibLoginFormRegister,
      @NonNull TextView lyButtonBack, @NonNull LinearLayout lyLoginForm,
      @NonNull RelativeLayout lyProgressBar) {
    this.rootView = rootView;
    this.editLoginEmail = editLoginEmail;
    this.editLoginPwd = editLoginPwd;
    this.ibLoginFormForgotPwd = ibLoginFormForgotPwd;
    this.ibLoginFormRegister = ibLoginFormRegister;
    this.lyButtonBack = lyButtonBack;
    this.lyLoginForm = lyLoginForm;
    this.lyProgressBar = lyProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the method returns the inflated
    // root and not the parent, while a non-null parent still supplies layout parameters; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one error path, while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.editLoginEmail;
      EditTextWithFont editLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (editLoginEmail == null) {
        break missingId;
      }

      id = R.id.editLoginPwd;
      EditTextWithFont editLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPwd == null) {
        break missingId;
      }

      id = R.id.ibLoginFormForgotPwd;
      TextView ibLoginFormForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginFormForgotPwd == null) {
        break missingId;
      }

      id = R.id.ibLoginFormRegister;
      TextView ibLoginFormRegister = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginFormRegister == null) {
        break missingId;
      }

      id = R.id.lyButtonBack;
      TextView lyButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonBack == null) {
        break missingId;
      }

      id = R.id.lyLoginForm;
      LinearLayout lyLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginForm == null) {
        break missingId;
      }

      id = R.id.lyProgressBar;
      RelativeLayout lyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lyProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentLoginScreenBinding((RelativeLayout) rootView, editLoginEmail,
          editLoginPwd, ibLoginFormForgotPwd, ibLoginFormRegister, lyButtonBack, lyLoginForm,
          lyProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
