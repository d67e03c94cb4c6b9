/*
 * Holds WalletReceiptFragment's one required argument, a long transactionId, in a raw HashMap and
 * moves it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, and the Builder always puts a value, so every
 * instance carries the id. equals, hashCode and toString all read the id through getTransactionId.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * WalletReceiptFragmentArgs from WalletReceiptFragment: the required transaction id.
 */
public class WalletReceiptFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument name; the value is a boxed Long that the getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private WalletReceiptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletReceiptFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletReceiptFragmentArgs __result = new WalletReceiptFragmentArgs();
    // Gives the bundle this class's loader before any read, because a Bundle needs a loader to
    // unpack custom Parcelable values.
    bundle.setClassLoader(WalletReceiptFragmentArgs.class.getClassLoader());
    // Presence is checked first because getLong returns 0 for a missing key, which could not be
    // told apart from a real id of 0.
    if (bundle.containsKey("transactionId")) {
      long transactionId;
      transactionId = bundle.getLong("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletReceiptFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WalletReceiptFragmentArgs __result = new WalletReceiptFragmentArgs();
    if (savedStateHandle.contains("transactionId")) {
      long transactionId;
      // Unboxes whatever the handle holds, so a null stored under the key throws
      // NullPointerException.
      transactionId = savedStateHandle.get("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTransactionId() {
    // Unboxes directly, relying on every construction path having stored the key.
    return (Long) arguments.get("transactionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transactionId")) {
      long transactionId = (Long) arguments.get("transactionId");
      __result.putLong("transactionId", transactionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transactionId")) {
      long transactionId = (Long) arguments.get("transactionId");
      __result.set("transactionId", transactionId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WalletReceiptFragmentArgs that = (WalletReceiptFragmentArgs) object;
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    // Once both sides agree on having the key, the unboxed ids are compared; for example, two
    // instances built with 42 are equal.
    if (getTransactionId() != that.getTransactionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its upper and lower halves; for id 42 the result
    // is 31 * 1 + 42 = 73.
    result = 31 * result + (int)(getTransactionId() ^ (getTransactionId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "WalletReceiptFragmentArgs{"
        + "transactionId=" + getTransactionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull WalletReceiptFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @NonNull
    public WalletReceiptFragmentArgs build() {
      // The constructor copies the map again, so later setTransactionId calls do not alter an
      // instance already built.
      WalletReceiptFragmentArgs result = new WalletReceiptFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransactionId(long transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getTransactionId() {
      return (Long) arguments.get("transactionId");
    }
  }
}
