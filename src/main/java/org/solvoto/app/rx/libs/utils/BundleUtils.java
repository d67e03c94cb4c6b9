package org.solvoto.app.rx.libs.utils;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Reads nested bundles out of a bundle that may itself be missing.
 */
public final class BundleUtils {

  private BundleUtils() {
  }

  /**
   * The bundle stored under the key, or null when the envelope is null or holds none.
   */
  public static @Nullable Bundle maybeGetBundle(final @Nullable Bundle state, final String key) {
    if (state == null) {
      return null;
    }
    return state.getBundle(key);
  }
}
