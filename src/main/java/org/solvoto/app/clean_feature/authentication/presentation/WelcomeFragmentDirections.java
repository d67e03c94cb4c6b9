/*
 * Offers the two navigation actions that leave the welcome screen. The login action is an object
 * that can carry an optional identifier string and turns it into the destination's Bundle. The
 * onboarding action takes no arguments and is a plain ActionOnlyNavDirections wrapping its action
 * id. Equality and hashing of the login action combine the identifier with the action id.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static ActionWelcomeFragmentToLoginFragment actionWelcomeFragmentToLoginFragment() {
    return new ActionWelcomeFragmentToLoginFragment();
  }

  public static NavDirections actionWelcomeFragmentToOnboardingFragment() {
    // Nothing needs configuring, so no argument class exists for this action and each call returns
    // a new object.
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_onboardingFragment);
  }

  public static class ActionWelcomeFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWelcomeFragmentToLoginFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionWelcomeFragmentToLoginFragment setIdentifier(String identifier) {
      this.arguments.put("identifier", identifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("identifier")) {
        String identifier = (String) arguments.get("identifier");
        // This Bundle is what the login screen receives; the identifier key is written in both
        // branches, with null when setIdentifier was not called.
        __result.putString("identifier", identifier);
      } else {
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
      ActionWelcomeFragmentToLoginFragment that = (ActionWelcomeFragmentToLoginFragment) object;
      if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
        return false;
      }
      // Identifier strings compare by content, and two nulls count as equal.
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
      // The action id is constant for this class, so with a null identifier every instance hashes
      // to 31 * 31 + actionId, that is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "identifier=" + getIdentifier()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_welcomeFragment_to_loginFragment;
    }
  }
}
