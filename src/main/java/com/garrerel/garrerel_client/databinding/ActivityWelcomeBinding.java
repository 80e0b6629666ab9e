/*
 * Binds the welcome screen's layout, a ConstraintLayout root holding two buttons, two text views
 * and an image, to typed final fields. The inflate overloads create the view tree and pass it to
 * bind, which finds every child by id before the private constructor runs, so a returned binding
 * always has all five views. Views are searched in field order, and the first one missing stops
 * the search.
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

/** A view binding for a {@link View} {@code R.layout.activity_welcome}. */
public final class ActivityWelcomeBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the view passed in must
   * be the layout's own top view.
   */
  @NonNull private final ConstraintLayout rootView;

  
  @NonNull public final Button afterWelcBtn;
  
  @NonNull public final TextView contentIntroaEt;
  
  @NonNull public final ImageView logoIntroa;
  
  @NonNull public final Button startWelcBtn;
  
  @NonNull public final TextView titleIntrobEt;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button afterWelcBtn,
      @NonNull TextView contentIntroaEt, @NonNull ImageView logoIntroa,
      @NonNull Button startWelcBtn, @NonNull TextView titleIntrobEt) {
    this.rootView = rootView;
    this.afterWelcBtn = afterWelcBtn;
    this.contentIntroaEt = contentIntroaEt;
    this.logoIntroa = logoIntroa;
    this.startWelcBtn = startWelcBtn;
    this.titleIntrobEt = titleIntrobEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout
    // root and not the parent; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id naming that view, which skips the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.after_welc_btn;
      Button afterWelcBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterWelcBtn == null) {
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

      id = R.id.start_welc_btn;
      Button startWelcBtn = ViewBindings.findChildViewById(rootView, id);
      if (startWelcBtn == null) {
        break missingId;
      }

      id = R.id.title_introb_et;
      TextView titleIntrobEt = ViewBindings.findChildViewById(rootView, id);
      if (titleIntrobEt == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, afterWelcBtn,
          contentIntroaEt, logoIntroa, startWelcBtn, titleIntrobEt);
    }
    // Example: if after_welc_btn is present but content_introa_et is not, id is
    // R.id.content_introa_et and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
