/*
 * Holds the FAQ screen's navigation argument in a map under the single key "type" and moves it
 * between that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read it
 * and reject a missing or null value. Builder writes it, also rejecting null, and build copies its
 * map. The to-methods write the value back under the same key, so a round trip gives an equal
 * object.
 */
package org.solvoto.app.clean.presentation.feature.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * FAQFragmentArgs from FAQFragment: the required question type, an FAQType name.
 */
public class FAQFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every way of building an instance puts "type", so getType's cast reads
   * a String.
   */
  private final HashMap arguments = new HashMap();

  private FAQFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FAQFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FAQFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FAQFragmentArgs __result = new FAQFragmentArgs();
    bundle.setClassLoader(FAQFragmentArgs.class.getClassLoader());
    // Two failures, both IllegalArgumentException: the key is absent, or it is present with a null
    // value.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FAQFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FAQFragmentArgs __result = new FAQFragmentArgs();
    // Same rules as fromBundle: an absent key and a null value both throw.
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Any instance built here holds the key, so the value is always written.
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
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
    FAQFragmentArgs that = (FAQFragmentArgs) object;
    // Compares key presence first, then the values with a null-safe equals; types "a" and "a" are
    // equal, "a" and "b" are not.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals: starting from 1, one step gives 31 plus the type's hash, so equal types hash
    // alike.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FAQFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FAQFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String type) {
      // @NonNull is not checked at run time, so a null from Java still needs this guard.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public FAQFragmentArgs build() {
      // Each build gets its own copy, so one Builder can make several independent args.
      FAQFragmentArgs result = new FAQFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
