/*
 * Carries PaymentVerificationFragment's optional boolean edit in a raw HashMap and converts it to
 * and from a Bundle or a SavedStateHandle. A missing edit key is never an error there: both
 * readers and both writers fall back to false. The Builder starts either empty or from a copy of
 * another instance, and equals and hashCode depend only on edit.
 */
package org.solvoto.app.clean_feature.wallet.presentation.verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * PaymentVerificationFragmentArgs from PaymentVerificationFragment: the edit flag (false by default).
 */
public class PaymentVerificationFragmentArgs implements NavArgs {
  /**
   * Keyed by "edit", with boxed Boolean values.
   */
  private final HashMap arguments = new HashMap();

  private PaymentVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentVerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentVerificationFragmentArgs __result = new PaymentVerificationFragmentArgs();
    bundle.setClassLoader(PaymentVerificationFragmentArgs.class.getClassLoader());
    // An absent key falls to the else branch, which stores false explicitly so getEdit has a value
    // to unbox.
    if (bundle.containsKey("edit")) {
      boolean edit;
      edit = bundle.getBoolean("edit");
      __result.arguments.put("edit", edit);
    } else {
      __result.arguments.put("edit", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentVerificationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PaymentVerificationFragmentArgs __result = new PaymentVerificationFragmentArgs();
    if (savedStateHandle.contains("edit")) {
      boolean edit;
      // Unboxes the handle's value, so a null stored under the key throws NullPointerException.
      edit = savedStateHandle.get("edit");
      __result.arguments.put("edit", edit);
    } else {
      __result.arguments.put("edit", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEdit() {
    // Unboxes the stored Boolean without a default; fromBundle and fromSavedStateHandle always
    // store one.
    return (Boolean) arguments.get("edit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("edit")) {
      boolean edit = (Boolean) arguments.get("edit");
      __result.putBoolean("edit", edit);
    } else {
      // Writes false when the map lacks edit, so the Bundle always carries the key.
      __result.putBoolean("edit", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("edit")) {
      boolean edit = (Boolean) arguments.get("edit");
      __result.set("edit", edit);
    } else {
      __result.set("edit", false);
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
    PaymentVerificationFragmentArgs that = (PaymentVerificationFragmentArgs) object;
    if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
      return false;
    }
    if (getEdit() != that.getEdit()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true contributes 32 and false contributes 31.
    result = 31 * result + (getEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentVerificationFragmentArgs{"
        + "edit=" + getEdit()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PaymentVerificationFragmentArgs original) {
      // Copies the entries, so later setEdit calls do not touch original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map. getEdit, equals, hashCode and toString on the built instance unbox
     * edit, so call setEdit before build.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PaymentVerificationFragmentArgs build() {
      // The constructor copies the map, so the built instance is independent of later Builder
      // changes.
      PaymentVerificationFragmentArgs result = new PaymentVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getEdit() {
      return (Boolean) arguments.get("edit");
    }
  }
}
