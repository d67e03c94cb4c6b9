/*
 * Builds the navigation action from the withdraw screen to the payment details screen, carrying a
 * required Source and an optional boolean edit. The static factory checks and stores the source,
 * and the setters update a raw HashMap. getArguments converts that map into the Bundle passed with
 * the action, filling in false for edit when it was never set. getActionId names the navigation
 * action resource, and equals and hashCode cover source, edit and action id.
 */
package org.solvoto.app.clean_feature.wallet.presentation.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;

/**
 * Action from the withdraw screen to the payment details, with the source and the edit flag.
 */
public class WithdrawFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private WithdrawFragmentDirections() {
  }

  @NonNull
  public static ActionWithdrawFragmentToPaymentDetailsFragment actionWithdrawFragmentToPaymentDetailsFragment(@NonNull Source source) {
    return new ActionWithdrawFragmentToPaymentDetailsFragment(source);
  }

  public static class ActionWithdrawFragmentToPaymentDetailsFragment implements NavDirections {
    /**
     * Always holds source after construction; edit appears only once setEdit is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWithdrawFragmentToPaymentDetailsFragment(@NonNull Source source) {
      // A runtime check is needed because @NonNull is only an annotation and does not stop a null
      // from being passed.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWithdrawFragmentToPaymentDetailsFragment setSource(@NonNull Source source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWithdrawFragmentToPaymentDetailsFragment setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        Source source = (Source) arguments.get("source");
        // Picks the Bundle form from Source's declared type, trying Parcelable before
        // Serializable; source is never null here, because the constructor and setSource reject
        // null.
        if (Parcelable.class.isAssignableFrom(Source.class) || source == null) {
          __result.putParcelable("source", Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(Source.class)) {
          __result.putSerializable("source", Serializable.class.cast(source));
        } else {
          // Reached only when Source implements neither interface, and then every getArguments
          // call throws.
          throw new UnsupportedOperationException(Source.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("edit")) {
        boolean edit = (Boolean) arguments.get("edit");
        __result.putBoolean("edit", edit);
      } else {
        // Gives the receiver edit = false when setEdit was never called.
        __result.putBoolean("edit", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_withdrawFragment_to_paymentDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Source getSource() {
      return (Source) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getEdit() {
      // Unboxes without a default, so setEdit must have been called first; only getArguments
      // supplies false.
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
      ActionWithdrawFragmentToPaymentDetailsFragment that = (ActionWithdrawFragmentToPaymentDetailsFragment) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Compares the sources with null handling, then edit, then the action id.
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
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
      // Combines the source hash, edit as 1 or 0, and the action id with multiplier 31, in the
      // same order that equals checks them.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWithdrawFragmentToPaymentDetailsFragment(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", edit=" + getEdit()
          + "}";
    }
  }
}
