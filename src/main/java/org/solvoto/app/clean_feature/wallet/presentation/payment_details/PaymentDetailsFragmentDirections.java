/*
 * Creates the NavDirections for moving from payment details to payment verification. The factory
 * takes no arguments. edit is optional, is stored by a chained setter, and is sent as false when
 * it was never set.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

/**
 * Action from the payment details to their verification, with the edit flag.
 */
public class PaymentDetailsFragmentDirections {
  /**
   * Not instantiable; use the static factory instead.
   */
  private PaymentDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionPaymentDetailsFragmentToPaymentVerificationFragment actionPaymentDetailsFragmentToPaymentVerificationFragment() {
    // Each call returns a new action whose argument map is empty.
    return new ActionPaymentDetailsFragmentToPaymentVerificationFragment();
  }

  public static class ActionPaymentDetailsFragmentToPaymentVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentDetailsFragmentToPaymentVerificationFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentDetailsFragmentToPaymentVerificationFragment setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Whether or not setEdit ran, the Bundle carries an edit boolean, which defaults to false.
      if (arguments.containsKey("edit")) {
        boolean edit = (Boolean) arguments.get("edit");
        __result.putBoolean("edit", edit);
      } else {
        __result.putBoolean("edit", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action resource id, shared by all instances of this class.
      return R.id.action_paymentDetailsFragment_to_paymentVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEdit() {
      return (Boolean) arguments.get("edit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentDetailsFragmentToPaymentVerificationFragment that = (ActionPaymentDetailsFragmentToPaymentVerificationFragment) object;
      // An action with edit set and one without it are unequal even if the set value is false,
      // because key presence is compared first.
      if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
        return false;
      }
      if (getEdit() != that.getEdit()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With edit true, the hash is 31 * (31 + 1) + actionId, which is 992 + actionId.
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentDetailsFragmentToPaymentVerificationFragment(actionId=" + getActionId() + "){"
          + "edit=" + getEdit()
          + "}";
    }
  }
}
