/*
 * Builds the single NavDirections from password recovery to the welcome screen. The factory
 * returns a new mutable action, setIdentifier writes the optional identifier into its private map
 * and returns that same object, and getActionId and getArguments supply the id and a fresh Bundle
 * when it is navigated with.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

/**
 * Action from password recovery to sign-up (welcome), with the optional identifier.
 */
public class RecoverPasswordFragmentDirections {
  private RecoverPasswordFragmentDirections() {
  }

  @NonNull
  public static ActionRecoverPasswordFragmentToWelcomeFragment actionRecoverPasswordFragmentToWelcomeFragment() {
    // New object per call, so an identifier set on one action is not carried into the next.
    return new ActionRecoverPasswordFragmentToWelcomeFragment();
  }

  public static class ActionRecoverPasswordFragmentToWelcomeFragment implements NavDirections {
    /**
     * Stays empty without setIdentifier; equals then treats it as different from an action whose
     * identifier was set to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRecoverPasswordFragmentToWelcomeFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRecoverPasswordFragmentToWelcomeFragment setIdentifier(@Nullable String identifier) {
      this.arguments.put("identifier", identifier);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written in both branches, so the receiving screen always finds identifier in
      // the Bundle, possibly null.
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
      return R.id.action_recoverPasswordFragment_to_welcomeFragment;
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
      ActionRecoverPasswordFragmentToWelcomeFragment that = (ActionRecoverPasswordFragmentToWelcomeFragment) object;
      if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
        return false;
      }
      if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        // Every instance of this class has the same id, so inequality here comes only from the
        // identifier or its presence.
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null identifier this gives 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecoverPasswordFragmentToWelcomeFragment(actionId=" + getActionId() + "){"
          + "identifier=" + getIdentifier()
          + "}";
    }
  }
}
