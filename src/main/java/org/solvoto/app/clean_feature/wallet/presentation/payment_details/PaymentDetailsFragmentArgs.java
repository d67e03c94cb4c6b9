/*
 * Reads and writes the arguments of the payment details screen. fromBundle and
 * fromSavedStateHandle parse incoming state into a private HashMap. They fail when source is
 * missing or null, and they fill edit with false when it is absent. toBundle and
 * toSavedStateHandle write the map back out by the same rules. Builder copies an existing map or
 * starts a new one, lets callers change it, and build copies it into a new instance.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.app.clean.domain.model.Source;

/**
 * PaymentDetailsFragmentArgs from PaymentDetailsFragment: the required source screen and the edit flag (false by default).
 */
public class PaymentDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value; the only keys ever written are source and edit.
   */
  private final HashMap arguments = new HashMap();

  private PaymentDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so later changes to a Builder do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentDetailsFragmentArgs __result = new PaymentDetailsFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so a Parcelable Source can be
    // unmarshalled with the app's classes.
    bundle.setClassLoader(PaymentDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      Source source;
      // Checked on the declared Source class: if it is neither Parcelable nor Serializable,
      // parsing fails with UnsupportedOperationException even when a value is present.
      if (Parcelable.class.isAssignableFrom(Source.class) || Serializable.class.isAssignableFrom(Source.class)) {
        source = (Source) bundle.get("source");
      } else {
        throw new UnsupportedOperationException(Source.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present but null source is rejected just like a missing one, so getSource never returns
      // null for a parsed instance.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("edit")) {
      boolean edit;
      // edit is read only when the key exists; otherwise false is stored, so getEdit on a parsed
      // instance always has a value.
      edit = bundle.getBoolean("edit");
      __result.arguments.put("edit", edit);
    } else {
      __result.arguments.put("edit", false);
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but reading from a SavedStateHandle: source is required and
   * non-null, and edit defaults to false. No class loader is set and no type check is done here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PaymentDetailsFragmentArgs __result = new PaymentDetailsFragmentArgs();
    if (savedStateHandle.contains("source")) {
      Source source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("edit")) {
      boolean edit;
      edit = savedStateHandle.get("edit");
      __result.arguments.put("edit", edit);
    } else {
      __result.arguments.put("edit", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Source getSource() {
    return (Source) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public boolean getEdit() {
    return (Boolean) arguments.get("edit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // source goes out as a Parcelable if the declared class is Parcelable, otherwise as
    // Serializable, and otherwise this throws UnsupportedOperationException.
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      Source source = (Source) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(Source.class) || source == null) {
        __result.putParcelable("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(Source.class)) {
        __result.putSerializable("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(Source.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // edit is always written, as false when the key is absent, for example for args built from a
    // Builder whose setEdit was never called.
    if (arguments.containsKey("edit")) {
      boolean edit = (Boolean) arguments.get("edit");
      __result.putBoolean("edit", edit);
    } else {
      __result.putBoolean("edit", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle into a new SavedStateHandle with the same keys, so fromSavedStateHandle can
    // read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      Source source = (Source) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(Source.class) || source == null) {
        __result.set("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(Source.class)) {
        __result.set("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(Source.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    PaymentDetailsFragmentArgs that = (PaymentDetailsFragmentArgs) object;
    // Compares key presence and then the values of source and edit; unlike the action classes,
    // there is no action id to compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: source hash h with edit false gives 31 * (31 + h) + 0.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentDetailsFragmentArgs{"
        + "source=" + getSource()
        + ", edit=" + getEdit()
        + "}";
  }

  /**
   * Assembles args by hand: start from a source or from an existing instance, change fields with
   * chained setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PaymentDetailsFragmentArgs original) {
      // Copies the original's map into this builder's own map, so setters here leave the original
      // untouched; the Source object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with only source set. edit stays unset until setEdit is called, and toBundle then
     * writes false for it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull Source source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public PaymentDetailsFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and built again
      // without affecting earlier results.
      PaymentDetailsFragmentArgs result = new PaymentDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSource(@NonNull Source source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Source getSource() {
      return (Source) arguments.get("source");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getEdit() {
      return (Boolean) arguments.get("edit");
    }
  }
}
