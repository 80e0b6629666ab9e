/*
 * Gives typed access to the views of the activity_park layout. Callers either inflate the layout
 * through one of the inflate methods, which hand the new root to bind, or pass an already inflated
 * root straight to bind. bind looks up ten required child views by id in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find, and otherwise stores each view with
 * the ConstraintLayout root in final fields whose references never change afterwards.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

/**
 * Instances come only from bind because the constructor is private, so every field holds a view
 * that bind actually found.
 */
public final class ActivityParkBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout, so this is the root itself and not a search
   * result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featuresParkEt;

  @NonNull
  public final TextView featuresParkTitleEt;

  @NonNull
  public final Button findplaceParkButton;

  @NonNull
  public final ImageView imageParkIv;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutprice;

  @NonNull
  public final TextView nameParkTitleEt;

  @NonNull
  public final TextView priceParkEt;

  @NonNull
  public final TextView pricetitleParkTitleEt;

  @NonNull
  public final ScrollView scrollFeaturesPark;

  /**
   * Stores the references as given without checks of its own; bind rejects nulls before calling
   * this, which is what backs the NonNull marks on the fields.
   */
  private ActivityParkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView featuresParkEt,
      @NonNull TextView featuresParkTitleEt, @NonNull Button findplaceParkButton,
      @NonNull ImageView imageParkIv, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutprice, @NonNull TextView nameParkTitleEt,
      @NonNull TextView priceParkEt, @NonNull TextView pricetitleParkTitleEt,
      @NonNull ScrollView scrollFeaturesPark) {
    this.rootView = rootView;
    this.featuresParkEt = featuresParkEt;
    this.featuresParkTitleEt = featuresParkTitleEt;
    this.findplaceParkButton = findplaceParkButton;
    this.imageParkIv = imageParkIv;
    this.linearlayout = linearlayout;
    this.linearlayoutprice = linearlayoutprice;
    this.nameParkTitleEt = nameParkTitleEt;
    this.priceParkEt = priceParkEt;
    this.pricetitleParkTitleEt = pricetitleParkTitleEt;
    this.scrollFeaturesPark = scrollFeaturesPark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout params from
   * a container and stays detached.
   */
  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_park, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the value that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its children carry all ten ids; a root
   * that is not a ConstraintLayout gets past the lookups but fails with ClassCastException at the
   * cast below.
   */
  @NonNull
  public static ActivityParkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a break runs it still holds the id just not
    // found: if features_park_et is found but features_park_title_et is not, id is
    // R.id.features_park_title_et at the error.
    missingId: {
      id = R.id.features_park_et;
      TextView featuresParkEt = ViewBindings.findChildViewById(rootView, id);
      if (featuresParkEt == null) {
        break missingId;
      }

      id = R.id.features_park_title_et;
      TextView featuresParkTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (featuresParkTitleEt == null) {
        break missingId;
      }

      id = R.id.findplace_park_button;
      Button findplaceParkButton = ViewBindings.findChildViewById(rootView, id);
      if (findplaceParkButton == null) {
        break missingId;
      }

      id = R.id.image_park_iv;
      ImageView imageParkIv = ViewBindings.findChildViewById(rootView, id);
      if (imageParkIv == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutprice;
      LinearLayout linearlayoutprice = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutprice == null) {
        break missingId;
      }

      id = R.id.name_park_title_et;
      TextView nameParkTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (nameParkTitleEt == null) {
        break missingId;
      }

      id = R.id.price_park_et;
      TextView priceParkEt = ViewBindings.findChildViewById(rootView, id);
      if (priceParkEt == null) {
        break missingId;
      }

      id = R.id.pricetitle_park_title_et;
      TextView pricetitleParkTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (pricetitleParkTitleEt == null) {
        break missingId;
      }

      id = R.id.scroll_features_park;
      ScrollView scrollFeaturesPark = ViewBindings.findChildViewById(rootView, id);
      if (scrollFeaturesPark == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityParkBinding((ConstraintLayout) rootView, featuresParkEt,
          featuresParkTitleEt, findplaceParkButton, imageParkIv, linearlayout, linearlayoutprice,
          nameParkTitleEt, priceParkEt, pricetitleParkTitleEt, scrollFeaturesPark);
    }
    // getResourceName gives the full form, e.g.
    // "com.garrerel.garrerel_client:id/price_park_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
