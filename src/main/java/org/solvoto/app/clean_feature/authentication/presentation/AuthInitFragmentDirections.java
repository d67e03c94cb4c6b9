/*
 * Wraps two R.id action ids in argument-free NavDirections, so callers navigate by action object
 * instead of a raw id. Each factory call builds a new ActionOnlyNavDirections, and the private
 * constructor keeps the class itself from being created.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.solvoto.app.R;

/**
 * Actions from the first authentication screen to the partner splash or the default splash.
 */
public class AuthInitFragmentDirections {
  private AuthInitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthInitFragmentToSplashNeomFragment() {
    return new ActionOnlyNavDirections(R.id.action_authInitFragment_to_splashNeomFragment);
  }

  @NonNull
  public static NavDirections actionAuthInitFragmentToSplashFragment() {
    return new ActionOnlyNavDirections(R.id.action_authInitFragment_to_splashFragment);
  }
}
