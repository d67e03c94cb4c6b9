/*
 * Carries the single optional identifier string for the welcome screen and converts it between a
 * Bundle, a SavedStateHandle and an internal map. fromBundle and fromSavedStateHandle read the
 * incoming container, and toBundle and toSavedStateHandle write it back out. The nested Builder
 * assembles an instance from scratch or from a copy of another one. The four read and write
 * methods always produce the identifier key, with a null value when none is known.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * WelcomeFragmentArgs from WelcomeFragment.
 */
public class WelcomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WelcomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WelcomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WelcomeFragmentArgs fromBundle(Bundle bundle) {
    WelcomeFragmentArgs __result = new WelcomeFragmentArgs();
    // Points the Bundle at this class's loader before any read, so the values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(WelcomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("identifier")) {
      String identifier;
      identifier = bundle.getString("identifier");
      __result.arguments.put("identifier", identifier);
    } else {
      // A missing key still yields an entry, so getIdentifier returns null and equals treats this
      // instance like one built with an explicit null.
      __result.arguments.put("identifier", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WelcomeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WelcomeFragmentArgs __result = new WelcomeFragmentArgs();
    if (savedStateHandle.contains("identifier")) {
      String identifier;
      // No class loader step is needed here; if a non-String were stored under this key, the
      // implicit cast on assignment would throw ClassCastException.
      identifier = savedStateHandle.get("identifier");
      __result.arguments.put("identifier", identifier);
    } else {
      __result.arguments.put("identifier", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getIdentifier() {
    return (String) arguments.get("identifier");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.putString("identifier", identifier);
    } else {
      __result.putString("identifier", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.set("identifier", identifier);
    } else {
      __result.set("identifier", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WelcomeFragmentArgs that = (WelcomeFragmentArgs) object;
    // An instance built from an empty Builder lacks the key, so it differs from a fromBundle
    // result with a null identifier, even though both report null and hash alike.
    if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
      return false;
    }
    if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only the identifier feeds the hash; for a null identifier the result is 31, from 31 * 1 + 0.
    result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WelcomeFragmentArgs{"
        + "identifier=" + getIdentifier()
        + "}";
  }

  @SuppressWarnings("CodeBlock2Expr")
  public static final class Builder {
    /**
     * Starts empty or as a copy of an existing instance's map, so editing it never touches the
     * source instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(WelcomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public WelcomeFragmentArgs build() {
      WelcomeFragmentArgs result = new WelcomeFragmentArgs(arguments);
      return result;
    }

    public Builder setIdentifier(String identifier) {
      this.arguments.put("identifier", identifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getIdentifier() {
      return (String) arguments.get("identifier");
    }
  }
}
