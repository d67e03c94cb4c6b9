package org.solvoto.app.rx.domain.me.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.rx.domain.me.viewholders.BlockedListItemViewHolder;

/**
 * UI outputs for the blocked users list screen.
 */
public interface BlockedListOutputs {

  /**
   * Emits a sequence of blocked users.
   */
  Observable<List<GwBlockedUser>> blockedUsers();

  /**
   * Emits the view holder whose blocked user the self user has requested to unblock.
   */
  Observable<BlockedListItemViewHolder> showUnblockConfirmationDialog();

  /**
   * Emits the selected blocked user when their profile should be shown.
   */
  Observable<GwBlockedUser> showProfile();

  /**
   * Emits the number of blocked users.
   */
  Observable<Integer> blockedUserCount();

  /**
   * Emits whether the blocked user list is refreshing.
   */
  Observable<Boolean> isRefreshing();
}
