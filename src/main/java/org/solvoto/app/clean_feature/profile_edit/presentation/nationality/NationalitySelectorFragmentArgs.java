/*
 * Stores NationalitySelectorFragment's optional nationality string in a private map and converts
 * it to and from a Bundle or a SavedStateHandle. Reading from either source always records the
 * key, null if missing; a Builder only records it once setNationality is called. equals looks at
 * key presence before the value, so two instances with a null nationality are equal only if both
 * have the key or both lack it.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * NationalitySelectorFragmentArgs from NationalitySelectorFragment: the optional current nationality.
 */
public class NationalitySelectorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; a key mapped to null differs from a missing key in
   * equals.
   */
  private final HashMap arguments = new HashMap();

  private NationalitySelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NationalitySelectorFragmentArgs(HashMap argumentsMap) {
    // Takes a copy, so the builder that produced this instance can change afterwards without
    // affecting it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NationalitySelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NationalitySelectorFragmentArgs __result = new NationalitySelectorFragmentArgs();
    // The loader is set on the caller's bundle, before reading any value from it.
    bundle.setClassLoader(NationalitySelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("nationality")) {
      String nationality;
      // getString returns null for a stored null and also for a non-String value under this key.
      nationality = bundle.getString("nationality");
      __result.arguments.put("nationality", nationality);
    } else {
      // A missing key becomes an explicit null entry, so results from this method always contain
      // nationality.
      __result.arguments.put("nationality", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NationalitySelectorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NationalitySelectorFragmentArgs __result = new NationalitySelectorFragmentArgs();
    if (savedStateHandle.contains("nationality")) {
      String nationality;
      // The assignment casts to String, so a non-String value throws ClassCastException instead of
      // becoming null.
      nationality = savedStateHandle.get("nationality");
      __result.arguments.put("nationality", nationality);
    } else {
      __result.arguments.put("nationality", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNationality() {
    // All puts in this class store a String or null, so the cast cannot meet another type.
    return (String) arguments.get("nationality");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always written, null if never set, so fromBundle on this Bundle gives an instance
    // that contains it.
    if (arguments.containsKey("nationality")) {
      String nationality = (String) arguments.get("nationality");
      __result.putString("nationality", nationality);
    } else {
      __result.putString("nationality", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: the new handle always contains nationality, null when absent.
    if (arguments.containsKey("nationality")) {
      String nationality = (String) arguments.get("nationality");
      __result.set("nationality", nationality);
    } else {
      __result.set("nationality", null);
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
    NationalitySelectorFragmentArgs that = (NationalitySelectorFragmentArgs) object;
    // A missing key and a null value are unequal here, although the value comparison below would
    // accept them.
    if (arguments.containsKey("nationality") != that.arguments.containsKey("nationality")) {
      return false;
    }
    if (getNationality() != null ? !getNationality().equals(that.getNationality()) : that.getNationality() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is not hashed: null gives 31 * 1 + 0 = 31, and "x" (hash 120) gives 31 + 120 =
    // 151.
    result = 31 * result + (getNationality() != null ? getNationality().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NationalitySelectorFragmentArgs{"
        + "nationality=" + getNationality()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NationalitySelectorFragmentArgs original) {
      // Copies the original's map, so setter calls on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public NationalitySelectorFragmentArgs build() {
      // Copies the current map on every build, so one builder can yield several independent
      // instances.
      NationalitySelectorFragmentArgs result = new NationalitySelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNationality(@Nullable String nationality) {
      // Even a null argument marks the key present, which equals then distinguishes from a
      // never-set nationality.
      this.arguments.put("nationality", nationality);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getNationality() {
      return (String) arguments.get("nationality");
    }
  }
}
