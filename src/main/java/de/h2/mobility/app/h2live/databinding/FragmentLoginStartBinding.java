/*
 * Holds references to the login start screen's views. inflate loads fragment_login_start and
 * passes the root to bind, which finds each child by id in a fixed order and builds the immutable
 * holder. The lyLoginStartForm field is the root layout itself, so only five children are looked
 * up. If any lookup returns null, bind throws NullPointerException naming that resource instead of
 * returning a partial holder.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.h2.mobility.app.h2live.R;

public final class FragmentLoginStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with the widget class; Java tells the two apart by context, so the
   * same name also serves as a local variable in bind.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView ibHelp;

  @NonNull
  public final TextView ibLoginStartLogin;

  @NonNull
  public final TextView ibLoginStartRegister;

  @NonNull
  public final RelativeLayout lyLoginStartForm;

  @NonNull
  public final TextView tvStartScreenLoginText;

  private FragmentLoginStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView ibHelp,
      @NonNull TextView ibLoginStartLogin, @NonNull TextView ibLoginStartRegister,
      @NonNull RelativeLayout lyLoginStartForm, @NonNull TextView tvStartScreenLoginText) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ibHelp = ibHelp;
    this.ibLoginStartLogin = ibLoginStartLogin;
    this.ibLoginStartRegister = ibLoginStartRegister;
    this.lyLoginStartForm = lyLoginStartForm;
    this.tvStartScreenLoginText = tvStartScreenLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the returned root is
    // the inflated view; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_login_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ibHelp;
      TextView ibHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.ibLoginStartLogin;
      TextView ibLoginStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginStartLogin == null) {
        break missingId;
      }

      id = R.id.ibLoginStartRegister;
      TextView ibLoginStartRegister = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginStartRegister == null) {
        break missingId;
      }

      // No lookup is done here because the form is the root view, so there is no null check and id
      // is not updated; a later failure still reports the id set just before it.
      RelativeLayout lyLoginStartForm = (RelativeLayout) rootView;

      id = R.id.tvStartScreenLoginText;
      TextView tvStartScreenLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartScreenLoginText == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as the form field.
      return new FragmentLoginStartBinding((RelativeLayout) rootView, ProgressBar, ibHelp,
          ibLoginStartLogin, ibLoginStartRegister, lyLoginStartForm, tvStartScreenLoginText);
    }
    // id still holds the value from the failed step, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
