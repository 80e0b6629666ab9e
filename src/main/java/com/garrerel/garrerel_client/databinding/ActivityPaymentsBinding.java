/*
 * Gives typed access to the payments layout's root ConstraintLayout, add-card button and cards
 * RecyclerView. Both inflate overloads inflate without attaching, attach by hand only when asked,
 * and pass the root to bind. bind looks up each required child by id and throws an exception
 * naming the first one it cannot find.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

/** A view binding for a {@link View} {@code R.layout.activity_payments}. */
public final class ActivityPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCardPayBtn;

  @NonNull
  public final RecyclerView cardsPayRv;

  private ActivityPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCardPayBtn, @NonNull RecyclerView cardsPayRv) {
    this.rootView = rootView;
    this.addCardPayBtn = addCardPayBtn;
    this.cardsPayRv = cardsPayRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so attaching stays under this method's control; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.add_card_pay_btn;
      Button addCardPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardPayBtn == null) {
        break missingId;
      }

      id = R.id.cards_pay_rv;
      RecyclerView cardsPayRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsPayRv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPaymentsBinding((ConstraintLayout) rootView, addCardPayBtn, cardsPayRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
