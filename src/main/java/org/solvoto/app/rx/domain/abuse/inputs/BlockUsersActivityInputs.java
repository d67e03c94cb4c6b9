/*
 * Inputs for the blocked-users screen: back navigation, a confirmed unblock of one user, and the
 * list adapter's delegate callbacks.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.abuse.adapters.UserListActivityAdapter;

public interface BlockUsersActivityInputs extends UserListActivityAdapter.Delegate {
    void onBackButtonClicked();
    void onUnblockUserActionConfirmed(UserAbstract userToUnblock);
}
