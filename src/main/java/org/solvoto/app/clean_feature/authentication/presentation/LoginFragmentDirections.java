/*
 * Builds the two NavDirections that leave the login screen, each carrying the same optional
 * identifier string. A factory method returns a new action object, setIdentifier fills its private
 * map and returns that same object for chaining, and navigating with it reads getActionId and
 * getArguments. The two action classes differ only in the R.id value their getActionId returns.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

/**
 * Actions from the login screen to sign-up (welcome) and to password recovery, each with the optional identifier.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * A new action on every call, so an identifier set on one never reaches the next.
   */
  @NonNull
  public static ActionLoginFragmentToWelcomeFragment actionLoginFragmentToWelcomeFragment() {
    return new ActionLoginFragmentToWelcomeFragment();
  }

  @NonNull
  public static ActionLoginFragmentToRecoverPasswordFragment actionLoginFragmentToRecoverPasswordFragment() {
    return new ActionLoginFragmentToRecoverPasswordFragment();
  }

  public static class ActionLoginFragmentToWelcomeFragment implements NavDirections {
    /**
     * Empty until setIdentifier is called; an unset identifier and one set to null give the same
     * Bundle, yet equals tells them apart by key presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToWelcomeFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToWelcomeFragment setIdentifier(@Nullable String identifier) {
      // Overwrites any earlier value; passing null still marks the key as present.
      this.arguments.put("identifier", identifier);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changing it does not touch this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("identifier")) {
        String identifier = (String) arguments.get("identifier");
        __result.putString("identifier", identifier);
      } else {
        __result.putString("identifier", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_welcomeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIdentifier() {
      return (String) arguments.get("identifier");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToWelcomeFragment that = (ActionLoginFragmentToWelcomeFragment) object;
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
      // With no identifier the hash is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric resource id, not its name.
      return "ActionLoginFragmentToWelcomeFragment(actionId=" + getActionId() + "){"
          + "identifier=" + getIdentifier()
          + "}";
    }
  }

  /**
   * Same layout as the welcome action; the getClass check in equals keeps the two classes unequal
   * even with equal identifiers.
   */
  public static class ActionLoginFragmentToRecoverPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToRecoverPasswordFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToRecoverPasswordFragment setIdentifier(@Nullable String identifier) {
      // Chained after the factory call, as in
      // actionLoginFragmentToRecoverPasswordFragment().setIdentifier(x); the object is mutable, so
      // reusing one action keeps its last identifier.
      this.arguments.put("identifier", identifier);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written either way, so RecoverPasswordFragmentArgs.fromBundle on this Bundle
      // finds identifier present, possibly null.
      if (arguments.containsKey("identifier")) {
        String identifier = (String) arguments.get("identifier");
        __result.putString("identifier", identifier);
      } else {
        __result.putString("identifier", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_recoverPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIdentifier() {
      return (String) arguments.get("identifier");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToRecoverPasswordFragment that = (ActionLoginFragmentToRecoverPasswordFragment) object;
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
      // For identifier "a", whose hash is 97, this gives 31 * (31 + 97) + actionId = 3968 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToRecoverPasswordFragment(actionId=" + getActionId() + "){"
          + "identifier=" + getIdentifier()
          + "}";
    }
  }
}
