/*
 * Wraps the activity_slot layout: a ConstraintLayout root plus seven required child views, among
 * them a RadioGroup, a horizontal and a vertical scroll view and a button. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves the seven ids in order and throws
 * a NullPointerException naming the first id that has no view. After construction the final fields
 * fix which view objects the binding exposes.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivitySlotBinding implements ViewBinding {
  /**
   * The same object bind received, kept under its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAreaIv;

  @NonNull
  public final LinearLayout layoutButtonsSlotLl;

  @NonNull
  public final TextView nameSlotPlacesEt;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Button reserveButton;

  @NonNull
  public final HorizontalScrollView scrollButtonsSlotSv;

  @NonNull
  public final ScrollView scrollRadiosSlotsSv;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivitySlotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageAreaIv,
      @NonNull LinearLayout layoutButtonsSlotLl, @NonNull TextView nameSlotPlacesEt,
      @NonNull RadioGroup radiogroup, @NonNull Button reserveButton,
      @NonNull HorizontalScrollView scrollButtonsSlotSv, @NonNull ScrollView scrollRadiosSlotsSv) {
    this.rootView = rootView;
    this.imageAreaIv = imageAreaIv;
    this.layoutButtonsSlotLl = layoutButtonsSlotLl;
    this.nameSlotPlacesEt = nameSlotPlacesEt;
    this.radiogroup = radiogroup;
    this.reserveButton = reserveButton;
    this.scrollButtonsSlotSv = scrollButtonsSlotSv;
    this.scrollRadiosSlotsSv = scrollRadiosSlotsSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root itself instead of parent.
    View root = inflater.inflate(R.layout.activity_slot, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Any missing view breaks out to the error below with its id.
  public static ActivitySlotBinding bind(View rootView) {
    int id;
    // id is set before each lookup and left untouched by it, so after a break it is the id that
    // failed; with image_area_iv present and layout_buttons_slot_ll absent, the error names
    // layout_buttons_slot_ll.
    missingId: {
      id = R.id.image_area_iv;
      // A view that has the right id but a different class throws ClassCastException at this cast
      // instead of producing a missing-view error.
      ImageView imageAreaIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAreaIv == null) {
        break missingId;
      }

      id = R.id.layout_buttons_slot_ll;
      LinearLayout layoutButtonsSlotLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsSlotLl == null) {
        break missingId;
      }

      id = R.id.name_slot_places_et;
      TextView nameSlotPlacesEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameSlotPlacesEt == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.reserve_button;
      Button reserveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.scroll_buttons_slot_sv;
      HorizontalScrollView scrollButtonsSlotSv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollButtonsSlotSv == null) {
        break missingId;
      }

      id = R.id.scroll_radios_slots_sv;
      ScrollView scrollRadiosSlotsSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollRadiosSlotsSv == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView must also be a ConstraintLayout for this cast to pass.
      return new ActivitySlotBinding((ConstraintLayout) rootView, imageAreaIv, layoutButtonsSlotLl,
          nameSlotPlacesEt, radiogroup, reserveButton, scrollButtonsSlotSv, scrollRadiosSlotsSv);
    }
    // For example, the message reads "com.garrerel.garrerel_client:id/radiogroup" when the
    // RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing id; the rest are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
