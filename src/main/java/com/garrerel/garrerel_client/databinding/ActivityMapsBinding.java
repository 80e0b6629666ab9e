/*
 * Binds the activity_maps layout to typed references: three buttons and a LinearLayout. inflate
 * builds the tree and passes its root to bind. bind finds the four views by id and builds the
 * binding only if each one is present. Otherwise it throws a NullPointerException that names the
 * first id not found.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountMapsBtn;

  /**
   * Looked up by its own id, separately from the three buttons, so it must exist in the layout
   * even if the buttons sit inside it.
   */
  @NonNull
  public final LinearLayout footerMenu;

  @NonNull
  public final Button homeMapsBtn;

  @NonNull
  public final Button reservationsMapsBtn;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull Button accountMapsBtn,
      @NonNull LinearLayout footerMenu, @NonNull Button homeMapsBtn,
      @NonNull Button reservationsMapsBtn) {
    this.rootView = rootView;
    this.accountMapsBtn = accountMapsBtn;
    this.footerMenu = footerMenu;
    this.homeMapsBtn = homeMapsBtn;
    this.reservationsMapsBtn = reservationsMapsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in listed order; a break leaves id at the failed lookup, so a missing
   * home_maps_btn is reported even if reservations_maps_btn is also absent.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_maps_btn;
      Button accountMapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountMapsBtn == null) {
        break missingId;
      }

      id = R.id.footer_menu;
      LinearLayout footerMenu = ViewBindings.findChildViewById(rootView, id);
      if (footerMenu == null) {
        break missingId;
      }

      id = R.id.home_maps_btn;
      Button homeMapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMapsBtn == null) {
        break missingId;
      }

      id = R.id.reservations_maps_btn;
      Button reservationsMapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (reservationsMapsBtn == null) {
        break missingId;
      }

      return new ActivityMapsBinding((ConstraintLayout) rootView, accountMapsBtn, footerMenu,
          homeMapsBtn, reservationsMapsBtn);
    }
    // The int id becomes a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
