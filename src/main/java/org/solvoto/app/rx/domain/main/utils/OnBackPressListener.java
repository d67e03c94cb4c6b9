/*
 * Lets a component react to a back press and return a boolean result.
 */
package org.solvoto.app.rx.domain.main.utils;

public interface OnBackPressListener {

  boolean onBackPressed();
}
