/*
 * Exposes one navigation action for the change-verification-ID fragment, as an argument-free
 * NavDirections.
 */
package org.solvoto.app.clean.presentation.feature.update;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.solvoto.app.R;

public class ChangeVerificationIdFragmentDirections {
  private ChangeVerificationIdFragmentDirections() {
  }

  public static NavDirections actionChangeVerificationIdFragment2ToVerifyPinFragment() {
    // ActionOnlyNavDirections carries only this action ID and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_changeVerificationIdFragment2_to_verifyPinFragment);
  }
}
