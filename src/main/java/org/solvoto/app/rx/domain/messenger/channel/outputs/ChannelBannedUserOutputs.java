/*
 * Streams a banned-users screen observes: the loaded user list, plus the shared messenger outputs.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseOutputs;

public interface ChannelBannedUserOutputs extends MessengerBaseOutputs {

    Observable<List<UserAbstract>> loadedItem();
}
