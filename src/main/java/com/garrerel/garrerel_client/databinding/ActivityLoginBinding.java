/*
 * Creates typed references to the views of the activity_login layout: two EditTexts, two
 * TextViews, an ImageView and a Button. inflate builds the tree and sends its root to bind. bind
 * finds the six views by id in a fixed order and constructs the binding only if none is missing. A
 * missing view ends the search at once with a NullPointerException naming its id.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backRegistrationLoginTv;

  /**
   * The two EditTexts are looked up only as views here; nothing in this class reads or checks
   * their text.
   */
  @NonNull
  public final EditText emailLoginEt;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Button loginLoginButton;

  @NonNull
  public final EditText passwordLoginEt;

  @NonNull
  public final TextView welcomeLoginEt;

  /**
   * Reachable only through bind, so every reference passed in has already been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backRegistrationLoginTv, @NonNull EditText emailLoginEt,
      @NonNull ImageView imageView4, @NonNull Button loginLoginButton,
      @NonNull EditText passwordLoginEt, @NonNull TextView welcomeLoginEt) {
    this.rootView = rootView;
    this.backRegistrationLoginTv = backRegistrationLoginTv;
    this.emailLoginEt = emailLoginEt;
    this.imageView4 = imageView4;
    this.loginLoginButton = loginLoginButton;
    this.passwordLoginEt = passwordLoginEt;
    this.welcomeLoginEt = welcomeLoginEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is used, so the root is unattached and has no container layout params; the caller
   * adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since the true branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the listed order and the first failure stops the rest; for example, if both
   * EditTexts are missing, only email_login_et is reported.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_registration_login_tv;
      // Returns null when no view beneath rootView has this id; a match of another class throws
      // ClassCastException at this assignment.
      TextView backRegistrationLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (backRegistrationLoginTv == null) {
        break missingId;
      }

      id = R.id.email_login_et;
      EditText emailLoginEt = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginEt == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.login_login_button;
      Button loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      id = R.id.password_login_et;
      EditText passwordLoginEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginEt == null) {
        break missingId;
      }

      id = R.id.welcome_login_et;
      TextView welcomeLoginEt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginEt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backRegistrationLoginTv,
          emailLoginEt, imageView4, loginLoginButton, passwordLoginEt, welcomeLoginEt);
    }
    // For a missing password field, id equals R.id.password_login_et and getResourceName gives a
    // name of the form package:id/password_login_et for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
