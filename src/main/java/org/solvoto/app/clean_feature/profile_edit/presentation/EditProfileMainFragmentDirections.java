/*
 * Builds the two navigation actions used from the profile edit screen, one to the field selector
 * and one to the nationality selector. Each is a NavDirections object that pairs a fixed action id
 * with an argument bundle. A caller gets an action from a static factory, may chain a setter, and
 * the action is then read through getActionId and getArguments. Arguments live in a per-action
 * map, and an unset argument is still written to the bundle as null.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.app.R;

public class EditProfileMainFragmentDirections {
  private EditProfileMainFragmentDirections() {
  }

  public static GoToFieldSelector goToFieldSelector() {
    return new GoToFieldSelector();
  }

  public static GoToNationalitySelector goToNationalitySelector() {
    return new GoToNationalitySelector();
  }

  public static class GoToFieldSelector implements NavDirections {
    /**
     * The map is keyed by argument name, and containsKey tells an argument that was never set
     * apart from one set to null, which equals relies on.
     */
    private final HashMap arguments = new HashMap();

    private GoToFieldSelector() {
    }

    /**
     * Returns this so the call can be chained straight onto goToFieldSelector().
     */
    public GoToFieldSelector setType(Serializable type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        Serializable type = (Serializable) arguments.get("type");
        // Serializable does not extend Parcelable, so this branch runs only for a null type and
        // stores a null Parcelable; any non-null value goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(Serializable.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset type still yields a "type" key holding null, so the bundle looks the same as
        // after setType(null).
        __outBundle.putSerializable("type", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({
        "unchecked",
        "CastCanBeRemovedNarrowingVariableType"
    })
    public Serializable getType() {
      return (Serializable) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GoToFieldSelector that = (GoToFieldSelector) object;
      // If only one side has set the argument, the two are unequal even when both values read as
      // null.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // The type's hash is combined with the action id by the usual multiply-by-31 scheme, so
      // equal actions get equal hashes.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GoToFieldSelector(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.go_to_field_selector;
    }
  }

  /**
   * Follows the same pattern as GoToFieldSelector, but carries a String argument named
   * nationality.
   */
  public static class GoToNationalitySelector implements NavDirections {
    private final HashMap arguments = new HashMap();

    private GoToNationalitySelector() {
    }

    public GoToNationalitySelector setNationality(String nationality) {
      this.arguments.put("nationality", nationality);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The nationality is a String, so it goes straight into the bundle with putString and needs
      // no type check.
      if (arguments.containsKey("nationality")) {
        String nationality = (String) arguments.get("nationality");
        __outBundle.putString("nationality", nationality);
      } else {
        __outBundle.putString("nationality", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({
        "unchecked",
        "CastCanBeRemovedNarrowingVariableType"
    })
    public String getNationality() {
      return (String) arguments.get("nationality");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GoToNationalitySelector that = (GoToNationalitySelector) object;
      if (arguments.containsKey("nationality") != that.arguments.containsKey("nationality")) {
        return false;
      }
      if (getNationality() != null ? !getNationality().equals(that.getNationality()) : that.getNationality() != null) {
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
      result = 31 * result + (getNationality() != null ? getNationality().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GoToNationalitySelector(actionId=" + getActionId() + "){"
          + "nationality=" + getNationality()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every GoToNationalitySelector carries this same id, so two instances can differ only in
      // their nationality entry.
      return R.id.go_to_nationality_selector;
    }
  }
}
