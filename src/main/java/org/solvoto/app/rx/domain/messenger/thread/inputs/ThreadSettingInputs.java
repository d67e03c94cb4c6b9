/*
 * Receives the thread-settings user actions, adding user-level events to the adapter's button and
 * participant callbacks.
 */
package org.solvoto.app.rx.domain.messenger.thread.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.thread.adapters.ThreadSettingAdapter;

public interface ThreadSettingInputs extends ThreadSettingAdapter.Delegate {
    void onViewUserProfile(UserAbstract user);
    void onBlockUser(UserAbstract user);
    void onReportUser(UserAbstract user);
    void onUnblockUserActionConfirmed(UserAbstract user);
    void onUnblockUser(UserAbstract user);
    /**
     * Called once leaving the thread has been confirmed, not on the first tap.
     */
    void onLeaveConfirmed();
}
