/*
 * Wraps the ticket screen's layout so callers get each of its eleven child views as a typed,
 * non-null field, plus the root LinearLayout. Either inflate overload builds the view tree and
 * hands it to bind, which looks up every child by id and only then calls the private constructor,
 * so a binding never exists with a missing view. bind can also be called alone on a tree that is
 * already inflated. All fields are final and set once, so the binding holds view references but no
 * other state.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

/** A view binding for a {@link View} {@code R.layout.activity_ticket}. */
public final class ActivityTicketBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  
  @NonNull public final TextView addressTickEt;
  
  @NonNull public final ImageView addressTickImg;
  
  @NonNull public final TextView endHourTickEt;
  
  @NonNull public final ImageView endHourTickImg;
  
  @NonNull public final LinearLayout linearticketlayout;
  
  @NonNull public final TextView nameTickTitleEt;
  
  @NonNull public final Button rateTickBtn;
  
  @NonNull public final RatingBar ratingTickBar;
  
  @NonNull public final TextView slotTickEt;
  
  @NonNull public final TextView startHourTickEt;
  
  @NonNull public final ImageView startHourTickImg;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTickEt,
      @NonNull ImageView addressTickImg, @NonNull TextView endHourTickEt,
      @NonNull ImageView endHourTickImg, @NonNull LinearLayout linearticketlayout,
      @NonNull TextView nameTickTitleEt, @NonNull Button rateTickBtn,
      @NonNull RatingBar ratingTickBar, @NonNull TextView slotTickEt,
      @NonNull TextView startHourTickEt, @NonNull ImageView startHourTickImg) {
    this.rootView = rootView;
    this.addressTickEt = addressTickEt;
    this.addressTickImg = addressTickImg;
    this.endHourTickEt = endHourTickEt;
    this.endHourTickImg = endHourTickImg;
    this.linearticketlayout = linearticketlayout;
    this.nameTickTitleEt = nameTickTitleEt;
    this.rateTickBtn = rateTickBtn;
    this.ratingTickBar = ratingTickBar;
    this.slotTickEt = slotTickEt;
    this.startHourTickEt = startHourTickEt;
    this.startHourTickImg = startHourTickImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own top view rather than
    // the parent, and a non-null parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so the first lookup that returns null leaves the
    // block with id naming that view.
    missingId: {
      id = R.id.address_tick_et;
      TextView addressTickEt = ViewBindings.findChildViewById(rootView, id);
      if (addressTickEt == null) {
        break missingId;
      }

      id = R.id.address_tick_img;
      ImageView addressTickImg = ViewBindings.findChildViewById(rootView, id);
      if (addressTickImg == null) {
        break missingId;
      }

      id = R.id.end_hour_tick_et;
      TextView endHourTickEt = ViewBindings.findChildViewById(rootView, id);
      if (endHourTickEt == null) {
        break missingId;
      }

      id = R.id.end_hour_tick_img;
      ImageView endHourTickImg = ViewBindings.findChildViewById(rootView, id);
      if (endHourTickImg == null) {
        break missingId;
      }

      id = R.id.linearticketlayout;
      LinearLayout linearticketlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearticketlayout == null) {
        break missingId;
      }

      id = R.id.name_tick_title_et;
      TextView nameTickTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (nameTickTitleEt == null) {
        break missingId;
      }

      id = R.id.rate_tick_btn;
      Button rateTickBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateTickBtn == null) {
        break missingId;
      }

      id = R.id.rating_tick_bar;
      RatingBar ratingTickBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingTickBar == null) {
        break missingId;
      }

      id = R.id.slot_tick_et;
      TextView slotTickEt = ViewBindings.findChildViewById(rootView, id);
      if (slotTickEt == null) {
        break missingId;
      }

      id = R.id.start_hour_tick_et;
      TextView startHourTickEt = ViewBindings.findChildViewById(rootView, id);
      if (startHourTickEt == null) {
        break missingId;
      }

      id = R.id.start_hour_tick_img;
      ImageView startHourTickImg = ViewBindings.findChildViewById(rootView, id);
      if (startHourTickImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityTicketBinding((LinearLayout) rootView, addressTickEt, addressTickImg,
          endHourTickEt, endHourTickImg, linearticketlayout, nameTickTitleEt, rateTickBtn,
          ratingTickBar, slotTickEt, startHourTickEt, startHourTickImg);
    }
    // For example, if address_tick_et is found but address_tick_img is not, id is
    // R.id.address_tick_img here and the message ends with that id's full resource name in
    // package:type/entry form; later lookups are never tried, so only the first absent view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
