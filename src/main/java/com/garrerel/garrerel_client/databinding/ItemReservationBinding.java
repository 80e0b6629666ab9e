/*
 * Binds the reservation list item's layout, a ConstraintLayout root with a nested LinearLayout, an
 * image and two text views, to typed final fields. Either inflate overload creates the tree and
 * passes it to bind. bind looks up all four children by id in field order and calls the private
 * constructor only when each one is found. bind can also wrap a view tree that already exists, as
 * long as its root is a ConstraintLayout.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

/** A view binding for a {@link View} {@code R.layout.item_reservation}. */
public final class ItemReservationBinding implements ViewBinding {
  
  @NonNull private final ConstraintLayout rootView;

  
  /**
   * A child found by the id linearLayout inside the root, not the root itself, which getRoot
   * returns.
   */
  @NonNull public final LinearLayout linearLayout;
  
  @NonNull public final ImageView moreResImg;
  
  @NonNull public final TextView nameActionIEt;
  
  @NonNull public final TextView starthourActionIEt;

  private ItemReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView moreResImg,
      @NonNull TextView nameActionIEt, @NonNull TextView starthourActionIEt) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.moreResImg = moreResImg;
    this.nameActionIEt = nameActionIEt;
    this.starthourActionIEt = starthourActionIEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here so that the inflater returns the layout root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.more_res_img;
      ImageView moreResImg = ViewBindings.findChildViewById(rootView, id);
      if (moreResImg == null) {
        break missingId;
      }

      id = R.id.name_action_i_et;
      TextView nameActionIEt = ViewBindings.findChildViewById(rootView, id);
      if (nameActionIEt == null) {
        break missingId;
      }

      id = R.id.starthour_action_i_et;
      TextView starthourActionIEt = ViewBindings.findChildViewById(rootView, id);
      if (starthourActionIEt == null) {
        break missingId;
      }

      return new ItemReservationBinding((ConstraintLayout) rootView, linearLayout, moreResImg,
          nameActionIEt, starthourActionIEt);
    }
    // Example: with linearLayout and more_res_img found but name_action_i_et absent, id is
    // R.id.name_action_i_et and the NullPointerException message ends with its full resource name;
    // starthour_action_i_et is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
