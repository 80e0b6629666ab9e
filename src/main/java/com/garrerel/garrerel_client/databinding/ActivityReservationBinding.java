/*
 * Holds typed references to the nineteen required views of the activity_reservation layout, whose
 * root is a LinearLayout rather than the ConstraintLayout used by the other bindings in this
 * package. Inflation happens in the inflate overloads, which always route through bind. bind alone
 * does the lookups, one id at a time, and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Once built, the final fields point
 * at views inside the tree that getRoot returns.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityReservationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; any other root type throws ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressResEt;

  @NonNull
  public final ImageView addressResImg;

  @NonNull
  public final Button cancelResBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView hourResEt;

  @NonNull
  public final ImageView hourResImg;

  @NonNull
  public final ImageView imageAdsIv;

  @NonNull
  public final ImageView imageResIv;

  @NonNull
  public final TextView instructionsResEt;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView nameResTitleEt;

  @NonNull
  public final TextView paidResEt;

  @NonNull
  public final ImageView paidStatusResImg;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final ImageView qrResImg;

  @NonNull
  public final ImageView shareResImg;

  @NonNull
  public final TextView slotResEt;

  @NonNull
  public final TextView statusResEt;

  @NonNull
  public final ImageView statusResImg;

  /**
   * Does no checks of its own; the argument order must match the call in bind, since many
   * parameters share a type such as ImageView or TextView and a swapped pair would still compile.
   */
  private ActivityReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressResEt, @NonNull ImageView addressResImg,
      @NonNull Button cancelResBtn, @NonNull CardView cardView, @NonNull TextView hourResEt,
      @NonNull ImageView hourResImg, @NonNull ImageView imageAdsIv, @NonNull ImageView imageResIv,
      @NonNull TextView instructionsResEt, @NonNull LinearLayout linearlayout,
      @NonNull TextView nameResTitleEt, @NonNull TextView paidResEt,
      @NonNull ImageView paidStatusResImg, @NonNull LinearLayout qrLayout,
      @NonNull ImageView qrResImg, @NonNull ImageView shareResImg, @NonNull TextView slotResEt,
      @NonNull TextView statusResEt, @NonNull ImageView statusResImg) {
    this.rootView = rootView;
    this.addressResEt = addressResEt;
    this.addressResImg = addressResImg;
    this.cancelResBtn = cancelResBtn;
    this.cardView = cardView;
    this.hourResEt = hourResEt;
    this.hourResImg = hourResImg;
    this.imageAdsIv = imageAdsIv;
    this.imageResIv = imageResIv;
    this.instructionsResEt = instructionsResEt;
    this.linearlayout = linearlayout;
    this.nameResTitleEt = nameResTitleEt;
    this.paidResEt = paidResEt;
    this.paidStatusResImg = paidStatusResImg;
    this.qrLayout = qrLayout;
    this.qrResImg = qrResImg;
    this.shareResImg = shareResImg;
    this.slotResEt = slotResEt;
    this.statusResEt = statusResEt;
    this.statusResImg = statusResImg;
  }

  /**
   * Typed as LinearLayout, narrowing the View return type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView fails on it.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the new root itself, which bind
    // needs as its starting point; a non-null parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    // Attached only after inflation, so the root added here is the same object that bind wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it holds all nineteen ids below a
   * LinearLayout root.
   */
  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so at a break it names the view that was just not
    // found; with the first fourteen views present and qr_res_img absent, id holds
    // R.id.qr_res_img.
    missingId: {
      id = R.id.address_res_et;
      TextView addressResEt = ViewBindings.findChildViewById(rootView, id);
      if (addressResEt == null) {
        break missingId;
      }

      id = R.id.address_res_img;
      ImageView addressResImg = ViewBindings.findChildViewById(rootView, id);
      if (addressResImg == null) {
        break missingId;
      }

      id = R.id.cancel_res_btn;
      Button cancelResBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelResBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hour_res_et;
      TextView hourResEt = ViewBindings.findChildViewById(rootView, id);
      if (hourResEt == null) {
        break missingId;
      }

      id = R.id.hour_res_img;
      ImageView hourResImg = ViewBindings.findChildViewById(rootView, id);
      if (hourResImg == null) {
        break missingId;
      }

      id = R.id.image_ads_iv;
      ImageView imageAdsIv = ViewBindings.findChildViewById(rootView, id);
      if (imageAdsIv == null) {
        break missingId;
      }

      id = R.id.image_res_iv;
      ImageView imageResIv = ViewBindings.findChildViewById(rootView, id);
      if (imageResIv == null) {
        break missingId;
      }

      id = R.id.instructions_res_et;
      TextView instructionsResEt = ViewBindings.findChildViewById(rootView, id);
      if (instructionsResEt == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.name_res_title_et;
      TextView nameResTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (nameResTitleEt == null) {
        break missingId;
      }

      id = R.id.paid_res_et;
      TextView paidResEt = ViewBindings.findChildViewById(rootView, id);
      if (paidResEt == null) {
        break missingId;
      }

      id = R.id.paid_status_res_img;
      ImageView paidStatusResImg = ViewBindings.findChildViewById(rootView, id);
      if (paidStatusResImg == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_res_img;
      ImageView qrResImg = ViewBindings.findChildViewById(rootView, id);
      if (qrResImg == null) {
        break missingId;
      }

      id = R.id.share_res_img;
      ImageView shareResImg = ViewBindings.findChildViewById(rootView, id);
      if (shareResImg == null) {
        break missingId;
      }

      id = R.id.slot_res_et;
      TextView slotResEt = ViewBindings.findChildViewById(rootView, id);
      if (slotResEt == null) {
        break missingId;
      }

      id = R.id.status_res_et;
      TextView statusResEt = ViewBindings.findChildViewById(rootView, id);
      if (statusResEt == null) {
        break missingId;
      }

      id = R.id.status_res_img;
      ImageView statusResImg = ViewBindings.findChildViewById(rootView, id);
      if (statusResImg == null) {
        break missingId;
      }

      // Only reached with every one of the nineteen local views non-null.
      return new ActivityReservationBinding((LinearLayout) rootView, addressResEt, addressResImg,
          cancelResBtn, cardView, hourResEt, hourResImg, imageAdsIv, imageResIv, instructionsResEt,
          linearlayout, nameResTitleEt, paidResEt, paidStatusResImg, qrLayout, qrResImg,
          shareResImg, slotResEt, statusResEt, statusResImg);
    }
    // For example, the message reads "com.garrerel.garrerel_client:id/qr_res_img" when
    // qr_res_img is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; the remaining ids are not looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
