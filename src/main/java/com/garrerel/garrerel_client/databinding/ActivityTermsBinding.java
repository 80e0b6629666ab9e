/*
 * Binds the activity_terms layout, a ConstraintLayout root with three required views, to final
 * fields. inflate builds the tree and passes its root to bind, which looks up the three ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTermsEt;

  @NonNull
  public final ImageView imgTerms;

  @NonNull
  public final TextView titleTermsEt;

  /**
   * Reached only from bind, after all three views were found.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTermsEt, @NonNull ImageView imgTerms,
      @NonNull TextView titleTermsEt) {
    this.rootView = rootView;
    this.contentTermsEt = contentTermsEt;
    this.imgTerms = imgTerms;
    this.titleTermsEt = titleTermsEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the root rather than parent only because attachToRoot is false here; parent
    // gets the root by hand below.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress: if content_terms_et and img_terms are found but
    // title_terms_et is not, id holds R.id.title_terms_et when the block is left.
    missingId: {
      id = R.id.content_terms_et;
      TextView contentTermsEt = ViewBindings.findChildViewById(rootView, id);
      if (contentTermsEt == null) {
        break missingId;
      }

      id = R.id.img_terms;
      ImageView imgTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgTerms == null) {
        break missingId;
      }

      id = R.id.title_terms_et;
      TextView titleTermsEt = ViewBindings.findChildViewById(rootView, id);
      if (titleTermsEt == null) {
        break missingId;
      }

      return new ActivityTermsBinding((ConstraintLayout) rootView, contentTermsEt, imgTerms,
          titleTermsEt);
    }
    // For example, the message reads "com.garrerel.garrerel_client:id/img_terms".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
