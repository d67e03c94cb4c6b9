package org.solvoto.app.rx.domain.me.inputs;

/**
 * UI inputs for the invited users screen.
 */
public interface InvitedInputs {

  /**
   * Called when the UI view needs to be refreshed.
   */
  void refresh();

  /**
   * Call when the next page of invited users should be loaded.
   */
  void nextPage();
}
