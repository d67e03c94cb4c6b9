/*
 * Builds the navigation request from the SplashNeom screen to the welcome screen. The static
 * factory returns an action object, setIdentifier stores an optional string in its map, and
 * getArguments turns that map into the Bundle that navigation passes to the destination. Equality
 * and hashing cover both the identifier and the fixed action id.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

public class SplashNeomFragmentDirections {
  private SplashNeomFragmentDirections() {
  }

  public static ActionSplashNeomFragmentToWelcomeFragment actionSplashNeomFragmentToWelcomeFragment(
      ) {
    return new ActionSplashNeomFragmentToWelcomeFragment();
  }

  public static class ActionSplashNeomFragmentToWelcomeFragment implements NavDirections {
    /**
     * Holds the identifier key only once setIdentifier has run; getArguments writes both an absent
     * key and a null value as a null string.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashNeomFragmentToWelcomeFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSplashNeomFragmentToWelcomeFragment setIdentifier(
        String identifier) {
      this.arguments.put("identifier", identifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("identifier")) {
        String identifier = (String) arguments.get("identifier");
        __result.putString("identifier", identifier);
      } else {
        // Keeps the key present even when setIdentifier was never called, so the destination
        // always finds an identifier entry, with a null value.
        __result.putString("identifier", null);
      }
      return __result;
    }

    public String getIdentifier() {
      return (String) arguments.get("identifier");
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
      ActionSplashNeomFragmentToWelcomeFragment that = (ActionSplashNeomFragmentToWelcomeFragment) object;
      // An explicitly stored null and a never-set identifier differ here, so those two actions
      // compare unequal, although hashCode gives both the same value.
      if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
        return false;
      }
      if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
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
      result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashNeomFragmentToWelcomeFragment(actionId=" + getActionId() + "){"
          + "identifier=" + getIdentifier()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_splashNeomFragment_to_welcomeFragment;
    }
  }
}
