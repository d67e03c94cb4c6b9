/*
 * Holds the optional Serializable "type" argument of ProfileFieldSelectorFragment and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * the argument in, toBundle and toSavedStateHandle write it out, and Builder creates or copies an
 * instance and sets the value. The value lives in a private map under the key "type". Both readers
 * add that key with null when the source lacks it, while a Builder leaves the key out unless
 * setType is called.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.field_selector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFieldSelectorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileFieldSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFieldSelectorFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFieldSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFieldSelectorFragmentArgs __result = new ProfileFieldSelectorFragmentArgs();
    // The class loader is set before reading so that a custom Serializable type can be resolved
    // when the bundle is unparcelled.
    bundle.setClassLoader(ProfileFieldSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      Serializable type;
      // The stored object is fetched with bundle.get and cast to Serializable; a value of any
      // other type fails here with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        type = (Serializable) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("type", type);
    } else {
      // A missing key becomes an explicit null entry, so getType returns null and equals treats
      // the instance like one built with setType(null).
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFieldSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFieldSelectorFragmentArgs __result = new ProfileFieldSelectorFragmentArgs();
    if (savedStateHandle.contains("type")) {
      Serializable type = (Serializable) savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings({
      "unchecked",
      "CastCanBeRemovedNarrowingVariableType"
  })
  @Nullable
  public Serializable getType() {
    return (Serializable) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      Serializable type = (Serializable) arguments.get("type");
      // Serializable does not extend Parcelable, so this branch runs only for a null type; a
      // non-null value is written with putSerializable below.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With the key absent from the map, the bundle still gets "type" set to null, which matches
      // the default used when reading.
      __result.putSerializable("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      Serializable type = (Serializable) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(Serializable.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("type", null);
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
    ProfileFieldSelectorFragmentArgs that = (ProfileFieldSelectorFragmentArgs) object;
    // Key presence is compared first, so a Builder-made instance without setType is not equal to
    // one read from a bundle lacking the key, although both return null from getType.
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
    // Only the type contributes to the hash; with a null type the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFieldSelectorFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * Collects arguments in its own map, and build copies them, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProfileFieldSelectorFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, including whether the "type" key is
      // present.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ProfileFieldSelectorFragmentArgs build() {
      ProfileFieldSelectorFragmentArgs result = new ProfileFieldSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@Nullable Serializable type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "CastCanBeRemovedNarrowingVariableType"
    })
    @Nullable
    public Serializable getType() {
      return (Serializable) arguments.get("type");
    }
  }
}
