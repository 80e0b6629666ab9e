/*
 * Gives typed access to the root and five child views of the action screen layout. The inflate
 * methods create the layout and pass its root to bind. bind finds each child by ID under that root
 * and builds the binding only when all five are present. Otherwise it throws, naming the first
 * missing ID. The root must be a ConstraintLayout.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountActBtn;

  @NonNull
  public final LinearLayout footerMenu;

  @NonNull
  public final Button homeActBtn;

  @NonNull
  public final Button reservationsActBtn;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView slotsActRv;

  @NonNull
  public final TextView titleActEt;

  private ActivityActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountActBtn, @NonNull LinearLayout footerMenu,
      @NonNull Button homeActBtn, @NonNull Button reservationsActBtn,
      @NonNull RecyclerView slotsActRv, @NonNull TextView titleActEt) {
    this.rootView = rootView;
    this.accountActBtn = accountActBtn;
    this.footerMenu = footerMenu;
    this.homeActBtn = homeActBtn;
    this.reservationsActBtn = reservationsActBtn;
    this.slotsActRv = slotsActRv;
    this.titleActEt = titleActEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params suited to that
    // parent. The view is attached only by the addView call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's ID. Only that one is named even if others are also missing. For example, a missing
    // slots_act_rv ends the block after the fifth lookup.
    missingId: {
      id = R.id.account_act_btn;
      Button accountActBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (accountActBtn == null) {
        break missingId;
      }

      id = R.id.footer_menu;
      LinearLayout footerMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerMenu == null) {
        break missingId;
      }

      id = R.id.home_act_btn;
      Button homeActBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeActBtn == null) {
        break missingId;
      }

      id = R.id.reservations_act_btn;
      Button reservationsActBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reservationsActBtn == null) {
        break missingId;
      }

      id = R.id.slots_act_rv;
      RecyclerView slotsActRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (slotsActRv == null) {
        break missingId;
      }

      id = R.id.title_act_et;
      TextView titleActEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleActEt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityActionBinding((ConstraintLayout) rootView, accountActBtn, footerMenu,
          homeActBtn, reservationsActBtn, slotsActRv, titleActEt);
    }
    // Resolves the failing ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
