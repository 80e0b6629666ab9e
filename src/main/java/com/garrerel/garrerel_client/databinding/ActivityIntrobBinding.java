/*
 * Gives typed access to the views of the activity_introb layout: two buttons, two TextViews and an
 * ImageView. inflate builds the tree and passes its root to bind, which finds each view by id and
 * creates the binding only when all five are found. If any lookup returns null, bind stops there
 * and throws a NullPointerException naming that id.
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

public final class ActivityIntrobBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backIntrobBtn;

  @NonNull
  public final TextView contentIntrobEt;

  @NonNull
  public final ImageView logoIntrob;

  @NonNull
  public final Button nextIntrobBtn;

  @NonNull
  public final TextView titleIntrobEt;

  private ActivityIntrobBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backIntrobBtn, @NonNull TextView contentIntrobEt,
      @NonNull ImageView logoIntrob, @NonNull Button nextIntrobBtn,
      @NonNull TextView titleIntrobEt) {
    this.rootView = rootView;
    this.backIntrobBtn = backIntrobBtn;
    this.contentIntrobEt = contentIntrobEt;
    this.logoIntrob = logoIntrob;
    this.nextIntrobBtn = nextIntrobBtn;
    this.titleIntrobEt = titleIntrobEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; getRoot() must then be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static ActivityIntrobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityIntrobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent,
    // keeping bind's search rooted at this layout.
    View root = inflater.inflate(R.layout.activity_introb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first failure; a later missing view goes
   * unreported until the earlier ones exist.
   */
  @NonNull
  public static ActivityIntrobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_introb_btn;
      // Null means no view beneath rootView has this id; a view of another class under this id
      // fails with ClassCastException.
      Button backIntrobBtn = ViewBindings.findChildViewById(rootView, id);
      if (backIntrobBtn == null) {
        break missingId;
      }

      id = R.id.content_introb_et;
      TextView contentIntrobEt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntrobEt == null) {
        break missingId;
      }

      id = R.id.logo_introb;
      ImageView logoIntrob = ViewBindings.findChildViewById(rootView, id);
      if (logoIntrob == null) {
        break missingId;
      }

      id = R.id.next_introb_btn;
      Button nextIntrobBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextIntrobBtn == null) {
        break missingId;
      }

      id = R.id.title_introb_et;
      TextView titleIntrobEt = ViewBindings.findChildViewById(rootView, id);
      if (titleIntrobEt == null) {
        break missingId;
      }

      return new ActivityIntrobBinding((ConstraintLayout) rootView, backIntrobBtn,
          contentIntrobEt, logoIntrob, nextIntrobBtn, titleIntrobEt);
    }
    // Example: when only next_introb_btn is absent, the first three lookups succeed, id equals
    // R.id.next_introb_btn, and the message ends with package:id/next_introb_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
