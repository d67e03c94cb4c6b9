/*
 * Carries RecoverPasswordFragment's optional identifier in a private map and moves it between that
 * map, a Bundle and a SavedStateHandle. Both from-methods always leave the key in the map, null
 * when missing, whereas a fresh Builder has no key until setIdentifier runs. Because equals
 * compares key presence first, an instance from an empty Bundle and one built from an untouched
 * Builder are unequal although both return null from getIdentifier.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * RecoverPasswordFragmentArgs from RecoverPasswordFragment: the optional identifier from the login screen.
 */
public class RecoverPasswordFragmentArgs implements NavArgs {
  /**
   * Key presence here is part of equality, independent of whether the value is null.
   */
  private final HashMap arguments = new HashMap();

  private RecoverPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecoverPasswordFragmentArgs(HashMap argumentsMap) {
    // A copy of the builder's map, so the builder can keep changing without affecting this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecoverPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    // Changes the passed bundle itself, setting its loader before any value is read out of it.
    bundle.setClassLoader(RecoverPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("identifier")) {
      String identifier;
      // Null here can mean a stored null or a value of a non-String type under this key.
      identifier = bundle.getString("identifier");
      __result.arguments.put("identifier", identifier);
    } else {
      // Storing an explicit null keeps the key present, so every instance from this method
      // contains it.
      __result.arguments.put("identifier", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecoverPasswordFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    if (savedStateHandle.contains("identifier")) {
      String identifier;
      // Assigning to String casts the value, so a non-String entry throws ClassCastException here
      // rather than turning into null.
      identifier = savedStateHandle.get("identifier");
      __result.arguments.put("identifier", identifier);
    } else {
      __result.arguments.put("identifier", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getIdentifier() {
    // Only setters and the from-methods put into the map, all with a String or null, so the cast
    // holds.
    return (String) arguments.get("identifier");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the Bundle always has identifier, null when it was never
    // set.
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.putString("identifier", identifier);
    } else {
      __result.putString("identifier", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same rule as toBundle: the handle always ends up with the key, null when absent.
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.set("identifier", identifier);
    } else {
      __result.set("identifier", null);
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
    RecoverPasswordFragmentArgs that = (RecoverPasswordFragmentArgs) object;
    // An unset identifier and one set to null fail here even though the value check below would
    // pass.
    if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
      return false;
    }
    if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Presence is not hashed, so a null identifier always yields 31, and "a" (hash 97) yields 31 +
    // 97 = 128.
    result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecoverPasswordFragmentArgs{"
        + "identifier=" + getIdentifier()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RecoverPasswordFragmentArgs original) {
      // Copies the original's entries, leaving the original untouched by later setter calls.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public RecoverPasswordFragmentArgs build() {
      // Every call copies the current map, so one builder can build several independent instances.
      RecoverPasswordFragmentArgs result = new RecoverPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdentifier(@Nullable String identifier) {
      // Marks the key present even for null, which changes how equals treats the built instance.
      this.arguments.put("identifier", identifier);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getIdentifier() {
      return (String) arguments.get("identifier");
    }
  }
}
