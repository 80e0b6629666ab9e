/*
 * Binds the views of the activity_register layout, whose root is a ConstraintLayout, to final
 * fields. The inflate overloads build the layout and pass its root to bind. bind alone checks that
 * all eight required views exist, looking them up in a fixed order, and constructs the binding
 * only once every lookup has succeeded. A missing view ends the lookups at once with a
 * NullPointerException that names its resource.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyAccountRegTv;

  @NonNull
  public final EditText emailRegEt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText passwordRegEt;

  @NonNull
  public final Button registerRegButton;

  @NonNull
  public final CheckBox termsRegCheck;

  @NonNull
  public final TextView termsTermsEt;

  @NonNull
  public final EditText usernameRegEt;

  /**
   * Private, so the only way in is through bind, which has already rejected a null for every
   * argument.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyAccountRegTv, @NonNull EditText emailRegEt,
      @NonNull ImageView imageView2, @NonNull EditText passwordRegEt,
      @NonNull Button registerRegButton, @NonNull CheckBox termsRegCheck,
      @NonNull TextView termsTermsEt, @NonNull EditText usernameRegEt) {
    this.rootView = rootView;
    this.alreadyAccountRegTv = alreadyAccountRegTv;
    this.emailRegEt = emailRegEt;
    this.imageView2 = imageView2;
    this.passwordRegEt = passwordRegEt;
    this.registerRegButton = registerRegButton;
    this.termsRegCheck = termsRegCheck;
    this.termsTermsEt = termsTermsEt;
    this.usernameRegEt = usernameRegEt;
  }

  /**
   * Returns the same view bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching root, so root, not parent, is what this call
    // returns and what bind receives; with a null parent no parent-derived layout params are
    // applied either.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the eight ids; a root of another type than
   * ConstraintLayout passes the lookups but fails with ClassCastException when the binding is
   * built.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id before its lookup, so the value left in id after a break is the
    // missing one: with already_account_reg_tv and email_reg_et present but imageView2 absent, the
    // error names imageView2.
    missingId: {
      id = R.id.already_account_reg_tv;
      TextView alreadyAccountRegTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAccountRegTv == null) {
        break missingId;
      }

      id = R.id.email_reg_et;
      EditText emailRegEt = ViewBindings.findChildViewById(rootView, id);
      if (emailRegEt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.password_reg_et;
      EditText passwordRegEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegEt == null) {
        break missingId;
      }

      id = R.id.register_reg_button;
      Button registerRegButton = ViewBindings.findChildViewById(rootView, id);
      if (registerRegButton == null) {
        break missingId;
      }

      id = R.id.terms_reg_check;
      CheckBox termsRegCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsRegCheck == null) {
        break missingId;
      }

      id = R.id.terms_terms_et;
      TextView termsTermsEt = ViewBindings.findChildViewById(rootView, id);
      if (termsTermsEt == null) {
        break missingId;
      }

      id = R.id.username_reg_et;
      EditText usernameRegEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameRegEt == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so no field can be null.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, alreadyAccountRegTv,
          emailRegEt, imageView2, passwordRegEt, registerRegButton, termsRegCheck, termsTermsEt,
          usernameRegEt);
    }
    // The message carries the full resource name, such as
    // "com.garrerel.garrerel_client:id/email_reg_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so when several views are absent only one of them is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
