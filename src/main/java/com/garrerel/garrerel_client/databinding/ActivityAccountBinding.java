/*
 * Holds typed references to the views of the account screen layout so callers can reach them
 * without doing their own lookups. Callers either use an inflate method, which creates the layout
 * and hands its root to bind, or pass an existing root straight to bind. bind finds each view by
 * ID under the root in a fixed order and builds the object only when every one is found. Otherwise
 * it throws, naming the first ID that was absent.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; linearLayout2 points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountAccBtn;

  @NonNull
  public final TextView emailEt;

  @NonNull
  public final LinearLayout footerMenu;

  @NonNull
  public final Button helpAccBtn;

  @NonNull
  public final Button homeAccBtn;

  @NonNull
  public final TextView infoEt;

  /**
   * Never looked up by ID: bind fills it with the root itself, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final Button paymentsAccBtn;

  @NonNull
  public final Button reservationsAccBtn;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView signoutEt;

  @NonNull
  public final TextView subtitleTerms;

  @NonNull
  public final TextView titleActEt;

  @NonNull
  public final TextView usernameEt;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountAccBtn, @NonNull TextView emailEt, @NonNull LinearLayout footerMenu,
      @NonNull Button helpAccBtn, @NonNull Button homeAccBtn, @NonNull TextView infoEt,
      @NonNull ConstraintLayout linearLayout2, @NonNull Button paymentsAccBtn,
      @NonNull Button reservationsAccBtn, @NonNull ScrollView scrollView2,
      @NonNull TextView signoutEt, @NonNull TextView subtitleTerms, @NonNull TextView titleActEt,
      @NonNull TextView usernameEt) {
    this.rootView = rootView;
    this.accountAccBtn = accountAccBtn;
    this.emailEt = emailEt;
    this.footerMenu = footerMenu;
    this.helpAccBtn = helpAccBtn;
    this.homeAccBtn = homeAccBtn;
    this.infoEt = infoEt;
    this.linearLayout2 = linearLayout2;
    this.paymentsAccBtn = paymentsAccBtn;
    this.reservationsAccBtn = reservationsAccBtn;
    this.scrollView2 = scrollView2;
    this.signoutEt = signoutEt;
    this.subtitleTerms = subtitleTerms;
    this.titleActEt = titleActEt;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent. Adding the view is left to the addView call below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Each break leaves this labeled block at the first view not found and skips the constructor.
    // Later lookups are not tried, so if several IDs are absent only the first in this order is
    // reported. For example, if email_et is missing, the block ends after the second lookup with
    // id equal to R.id.email_et.
    missingId: {
      id = R.id.account_acc_btn;
      Button accountAccBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (accountAccBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextView emailEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.footer_menu;
      LinearLayout footerMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerMenu == null) {
        break missingId;
      }

      id = R.id.help_acc_btn;
      Button helpAccBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (helpAccBtn == null) {
        break missingId;
      }

      id = R.id.home_acc_btn;
      Button homeAccBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeAccBtn == null) {
        break missingId;
      }

      id = R.id.info_et;
      TextView infoEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoEt == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.payments_acc_btn;
      Button paymentsAccBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentsAccBtn == null) {
        break missingId;
      }

      id = R.id.reservations_acc_btn;
      Button reservationsAccBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reservationsAccBtn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.signout_et;
      TextView signoutEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signoutEt == null) {
        break missingId;
      }

      id = R.id.subtitle_terms;
      TextView subtitleTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTerms == null) {
        break missingId;
      }

      id = R.id.title_act_et;
      TextView titleActEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleActEt == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextView usernameEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      return new ActivityAccountBinding((ConstraintLayout) rootView, accountAccBtn, emailEt,
          footerMenu, helpAccBtn, homeAccBtn, infoEt, linearLayout2, paymentsAccBtn,
          reservationsAccBtn, scrollView2, signoutEt, subtitleTerms, titleActEt, usernameEt);
    }
    // Turns the numeric ID left in id into its resource name, so the error names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
