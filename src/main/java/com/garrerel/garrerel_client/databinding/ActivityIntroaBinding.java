/*
 * Binds the activity_introa layout to typed references for two buttons, two TextViews and an
 * ImageView. inflate creates the tree and hands its root to bind, which finds each view by id in
 * turn and builds the binding only when all five are present. If a view is absent, bind throws a
 * NullPointerException with that view's resource name.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityIntroaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed by getRoot; bind casts it to ConstraintLayout, so the
   * layout root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backIntroaBtn;

  @NonNull
  public final TextView contentIntroaEt;

  @NonNull
  public final ImageView logoIntroa;

  @NonNull
  public final Button nextIntroaBtn;

  @NonNull
  public final TextView titleIntroaEt;

  private ActivityIntroaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backIntroaBtn, @NonNull TextView contentIntroaEt,
      @NonNull ImageView logoIntroa, @NonNull Button nextIntroaBtn,
      @NonNull TextView titleIntroaEt) {
    this.rootView = rootView;
    this.backIntroaBtn = backIntroaBtn;
    this.contentIntroaEt = contentIntroaEt;
    this.logoIntroa = logoIntroa;
    this.nextIntroaBtn = nextIntroaBtn;
    this.titleIntroaEt = titleIntroaEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither attaches nor parents the view; the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityIntroaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityIntroaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // receive; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_introa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes id before testing, so on a break id names the view that was not found; for
   * example, a missing logo leaves id equal to R.id.logo_introa.
   */
  @NonNull
  public static ActivityIntroaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_introa_btn;
      // Yields null when nothing beneath rootView carries this id, and throws ClassCastException
      // if the view found is not a Button.
      Button backIntroaBtn = ViewBindings.findChildViewById(rootView, id);
      if (backIntroaBtn == null) {
        break missingId;
      }

      id = R.id.content_introa_et;
      TextView contentIntroaEt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntroaEt == null) {
        break missingId;
      }

      id = R.id.logo_introa;
      ImageView logoIntroa = ViewBindings.findChildViewById(rootView, id);
      if (logoIntroa == null) {
        break missingId;
      }

      id = R.id.next_introa_btn;
      Button nextIntroaBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextIntroaBtn == null) {
        break missingId;
      }

      id = R.id.title_introa_et;
      TextView titleIntroaEt = ViewBindings.findChildViewById(rootView, id);
      if (titleIntroaEt == null) {
        break missingId;
      }

      return new ActivityIntroaBinding((ConstraintLayout) rootView, backIntroaBtn,
          contentIntroaEt, logoIntroa, nextIntroaBtn, titleIntroaEt);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
