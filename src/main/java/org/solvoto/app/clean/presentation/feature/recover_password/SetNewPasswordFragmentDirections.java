/*
 * Supplies navigation directions from SetNewPasswordFragment. Its one action carries no arguments
 * and holds only the id of the move to PasswordChangedFragment.
 */
package org.solvoto.app.clean.presentation.feature.recover_password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.solvoto.app.R;

public class SetNewPasswordFragmentDirections {
  private SetNewPasswordFragmentDirections() {
  }

  public static NavDirections actionSetNewPasswordFragmentToPasswordChangedFragment() {
    return new ActionOnlyNavDirections(R.id.action_setNewPasswordFragment_to_passwordChangedFragment);
  }
}
