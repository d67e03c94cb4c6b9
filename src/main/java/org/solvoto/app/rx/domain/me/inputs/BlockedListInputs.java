package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.viewholders.BlockedListItemViewHolder;

/**
 * UI inputs for the blocked users list screen.
 */
public interface BlockedListInputs extends BlockedListItemViewHolder.Delegate {

  /**
   * Called when the UI view needs to be refreshed.
   */
  void refresh();

  /**
   * Called when the blocked user selected confirms they want to unblock their selected blocked user.
   */
  void onUnblockConfirmed(final BlockedListItemViewHolder selectedViewHolder,
      final boolean confirmed);
}
