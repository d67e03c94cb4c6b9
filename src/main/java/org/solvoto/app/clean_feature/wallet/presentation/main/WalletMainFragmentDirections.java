/*
 * Builds NavDirections for three navigation actions out of the wallet main screen. Each static
 * factory returns an action object that keeps its arguments in a private HashMap. Setters change
 * that map, getArguments copies it into a Bundle, and getActionId names the navigation action to
 * run. Required arguments are set in the factory, are null-checked where they are objects, and
 * always reach the Bundle; the optional edit flag is written as false when it was never set.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;

/**
 * Actions from the wallet main screen to a receipt, to the payment details and to the FAQ.
 */
public class WalletMainFragmentDirections {
  /**
   * Private, because the class only groups the static factories and the action types.
   */
  private WalletMainFragmentDirections() {
  }

  /**
   * transactionId is a primitive long, so no null check is needed; it is stored boxed as a Long
   * and unboxed again by the getter.
   */
  @NonNull
  public static ActionPaymentStatusFragmentToWalletReceiptFragment actionPaymentStatusFragmentToWalletReceiptFragment(long transactionId) {
    return new ActionPaymentStatusFragmentToWalletReceiptFragment(transactionId);
  }

  /**
   * The constructor throws IllegalArgumentException if source is null, so a returned action always
   * carries a source.
   */
  @NonNull
  public static ActionMainWalletFragmentToPaymentDetailsFragment actionMainWalletFragmentToPaymentDetailsFragment(@NonNull Source source) {
    return new ActionMainWalletFragmentToPaymentDetailsFragment(source);
  }

  /**
   * type may be any non-null string, empty included; null is rejected with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionPaymentStatusFragmentToFAQFragment actionPaymentStatusFragmentToFAQFragment(@NonNull String type) {
    return new ActionPaymentStatusFragmentToFAQFragment(type);
  }

  public static class ActionPaymentStatusFragmentToWalletReceiptFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; it holds only transactionId, which the constructor always
     * sets.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentStatusFragmentToWalletReceiptFragment(long transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentStatusFragmentToWalletReceiptFragment setTransactionId(long transactionId) {
      // Replaces the stored id and returns this, so calls can be chained after the factory.
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since the constructor stores the key.
      if (arguments.containsKey("transactionId")) {
        long transactionId = (Long) arguments.get("transactionId");
        __result.putLong("transactionId", transactionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for the class: every instance returns the same action resource id.
      return R.id.action_paymentStatusFragment_to_walletReceiptFragment;
    }

    @SuppressWarnings("unchecked")
    public long getTransactionId() {
      return (Long) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentStatusFragmentToWalletReceiptFragment that = (ActionPaymentStatusFragmentToWalletReceiptFragment) object;
      // Key presence is compared first, then its value, then the action id, which is constant per
      // class, so in practice only transactionId decides equality.
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != that.getTransactionId()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves. Id 5 folds to 5, so
      // result is 31 * 36 + actionId; ids 1 and 1L << 32 both fold to 1 and collide.
      result = 31 * result + (int)(getTransactionId() ^ (getTransactionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as the class name with (actionId=<id>) followed by {transactionId=<value>}.
      return "ActionPaymentStatusFragmentToWalletReceiptFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }
  }

  public static class ActionMainWalletFragmentToPaymentDetailsFragment implements NavDirections {
    /**
     * Holds source from construction, and holds edit only once setEdit has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainWalletFragmentToPaymentDetailsFragment(@NonNull Source source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainWalletFragmentToPaymentDetailsFragment setSource(@NonNull Source source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainWalletFragmentToPaymentDetailsFragment setEdit(boolean edit) {
      // Optional flag. Until this is called the key is absent, and getArguments writes false in
      // its place.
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
        // The transport is chosen by the declared Source class, not by the instance: Parcelable is
        // tried first, then Serializable, and otherwise building the Bundle throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Source.class) || source == null) {
          __result.putParcelable("source", Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(Source.class)) {
          __result.putSerializable("source", Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(Source.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An absent edit key still yields edit=false, so the Bundle always contains the flag.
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
      return R.id.action_mainWalletFragment_to_paymentDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Source getSource() {
      // Non-null for any instance, since both the constructor and setSource reject null.
      return (Source) arguments.get("source");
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
      ActionMainWalletFragmentToPaymentDetailsFragment that = (ActionMainWalletFragmentToPaymentDetailsFragment) object;
      // Source values are compared with equals in a null-safe way; edit follows, then the constant
      // action id.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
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
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // edit contributes 1 or 0. With source hash h and edit true, the result is 31 * (31 * (31 +
      // h) + 1) + actionId.
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainWalletFragmentToPaymentDetailsFragment(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", edit=" + getEdit()
          + "}";
    }
  }

  public static class ActionPaymentStatusFragmentToFAQFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentStatusFragmentToFAQFragment(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Same null rule as the factory: a null type throws before the put, so the stored value is
     * left unchanged.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentStatusFragmentToFAQFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        // Passed as a String extra under the key type, without conversion.
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentStatusFragment_to_FAQFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentStatusFragmentToFAQFragment that = (ActionPaymentStatusFragmentToFAQFragment) object;
      // Both actions must hold the key, and the strings are then compared with equals, so equal
      // text in different String objects still matches.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Uses String.hashCode, which is consistent with the equals check above.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentStatusFragmentToFAQFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
