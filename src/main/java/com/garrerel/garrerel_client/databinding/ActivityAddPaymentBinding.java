/*
 * Turns the activity_add_payment layout into a typed set of view references. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up twelve child views by id and
 * calls the private constructor only when every lookup succeeds. The result holds final references
 * to three EditTexts, two Spinners, a Button and six TextViews, so callers never repeat the
 * lookups. A missing id makes bind throw a NullPointerException that names the id, and no binding
 * is returned.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrerel.garrerel_client.R;

public final class ActivityAddPaymentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; because bind casts it, the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cardAddpayEt;

  @NonNull
  public final EditText cvvAddpayEt;

  @NonNull
  public final Spinner expmonthAddyearSp;

  @NonNull
  public final Spinner expyearAddyearSp;

  @NonNull
  public final Button saveAddpayBtn;

  @NonNull
  public final TextView titleActEt;

  @NonNull
  public final TextView titleCardEt;

  @NonNull
  public final TextView titleCvvEt;

  @NonNull
  public final TextView titleExpdateEt;

  @NonNull
  public final TextView titleExpdateEt2;

  @NonNull
  public final TextView titleTitularEt;

  @NonNull
  public final EditText titularAddpayEt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAddPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText cardAddpayEt, @NonNull EditText cvvAddpayEt,
      @NonNull Spinner expmonthAddyearSp, @NonNull Spinner expyearAddyearSp,
      @NonNull Button saveAddpayBtn, @NonNull TextView titleActEt, @NonNull TextView titleCardEt,
      @NonNull TextView titleCvvEt, @NonNull TextView titleExpdateEt,
      @NonNull TextView titleExpdateEt2, @NonNull TextView titleTitularEt,
      @NonNull EditText titularAddpayEt) {
    this.rootView = rootView;
    this.cardAddpayEt = cardAddpayEt;
    this.cvvAddpayEt = cvvAddpayEt;
    this.expmonthAddyearSp = expmonthAddyearSp;
    this.expyearAddyearSp = expyearAddyearSp;
    this.saveAddpayBtn = saveAddpayBtn;
    this.titleActEt = titleActEt;
    this.titleCardEt = titleCardEt;
    this.titleCvvEt = titleCvvEt;
    this.titleExpdateEt = titleExpdateEt;
    this.titleExpdateEt2 = titleExpdateEt2;
    this.titleTitularEt = titleTitularEt;
    this.titularAddpayEt = titularAddpayEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given container layout params;
   * the caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view even when a parent is given,
    // while the parent can still supply layout params; had the inflater attached it, the parent
    // would come back and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; ids are checked in the order listed,
   * so the reported id is the first one missing, not every missing one.
   */
  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_addpay_et;
      // Returns null when no view beneath rootView has this id; the result is typed by the
      // assignment, so a view of another class under this id fails with ClassCastException.
      EditText cardAddpayEt = ViewBindings.findChildViewById(rootView, id);
      if (cardAddpayEt == null) {
        break missingId;
      }

      id = R.id.cvv_addpay_et;
      EditText cvvAddpayEt = ViewBindings.findChildViewById(rootView, id);
      if (cvvAddpayEt == null) {
        break missingId;
      }

      id = R.id.expmonth_addyear_sp;
      Spinner expmonthAddyearSp = ViewBindings.findChildViewById(rootView, id);
      if (expmonthAddyearSp == null) {
        break missingId;
      }

      id = R.id.expyear_addyear_sp;
      Spinner expyearAddyearSp = ViewBindings.findChildViewById(rootView, id);
      if (expyearAddyearSp == null) {
        break missingId;
      }

      id = R.id.save_addpay_btn;
      Button saveAddpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAddpayBtn == null) {
        break missingId;
      }

      id = R.id.title_act_et;
      TextView titleActEt = ViewBindings.findChildViewById(rootView, id);
      if (titleActEt == null) {
        break missingId;
      }

      id = R.id.title_card_et;
      TextView titleCardEt = ViewBindings.findChildViewById(rootView, id);
      if (titleCardEt == null) {
        break missingId;
      }

      id = R.id.title_cvv_et;
      TextView titleCvvEt = ViewBindings.findChildViewById(rootView, id);
      if (titleCvvEt == null) {
        break missingId;
      }

      id = R.id.title_expdate_et;
      TextView titleExpdateEt = ViewBindings.findChildViewById(rootView, id);
      if (titleExpdateEt == null) {
        break missingId;
      }

      id = R.id.title_expdate_et2;
      TextView titleExpdateEt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleExpdateEt2 == null) {
        break missingId;
      }

      id = R.id.title_titular_et;
      TextView titleTitularEt = ViewBindings.findChildViewById(rootView, id);
      if (titleTitularEt == null) {
        break missingId;
      }

      id = R.id.titular_addpay_et;
      EditText titularAddpayEt = ViewBindings.findChildViewById(rootView, id);
      if (titularAddpayEt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new ActivityAddPaymentBinding((ConstraintLayout) rootView, cardAddpayEt, cvvAddpayEt,
          expmonthAddyearSp, expyearAddyearSp, saveAddpayBtn, titleActEt, titleCardEt, titleCvvEt,
          titleExpdateEt, titleExpdateEt2, titleTitularEt, titularAddpayEt);
    }
    // Example: the card field is found but the CVV field is not, so id still equals
    // R.id.cvv_addpay_et and the message ends with a name of the form package:id/cvv_addpay_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
