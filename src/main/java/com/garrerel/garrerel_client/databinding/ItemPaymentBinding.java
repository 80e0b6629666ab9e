/*
 * Binds the payment list item's layout, a ConstraintLayout root with two text views, to typed
 * final fields. inflate builds the tree and hands it to bind, which finds both children by id
 * before the private constructor runs, so a binding never holds a missing view.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

/** A view binding for a {@link View} {@code R.layout.item_payment}. */
public final class ItemPaymentBinding implements ViewBinding {
  
  @NonNull private final ConstraintLayout rootView;

  
  @NonNull public final TextView cardPayIEt;
  
  @NonNull public final TextView typePayIEt;

  private ItemPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardPayIEt,
      @NonNull TextView typePayIEt) {
    this.rootView = rootView;
    this.cardPayIEt = cardPayIEt;
    this.typePayIEt = typePayIEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters; pass a parent and false to the
    // three-argument form to get them while leaving the attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_pay_i_et;
      TextView cardPayIEt = ViewBindings.findChildViewById(rootView, id);
      if (cardPayIEt == null) {
        break missingId;
      }

      id = R.id.type_pay_i_et;
      TextView typePayIEt = ViewBindings.findChildViewById(rootView, id);
      if (typePayIEt == null) {
        break missingId;
      }

      return new ItemPaymentBinding((ConstraintLayout) rootView, cardPayIEt, typePayIEt);
    }
    // If card_pay_i_et is missing, type_pay_i_et is never looked up, and id still holds
    // R.id.card_pay_i_et, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
