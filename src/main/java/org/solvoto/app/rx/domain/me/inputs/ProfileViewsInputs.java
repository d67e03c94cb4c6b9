package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;

/**
 * UI inputs for the profile views screen.
 */
public interface ProfileViewsInputs {

  /**
   * Call when list needs to be refreshed.
   */
  void refresh();

  /**
   * Call when a viewer item is clicked.
   */
  void onItemClicked(final UserAbstractCommonViewHolder selectedViewHolder);

  /**
   * Call when the next page should be loaded.
   */
  void nextPage();
}
