package org.solvoto.app.clean.domain.usecase.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import org.solvoto.app.tools.dagger.Injector

class GetChannelsUnreadCountUseCase {
    /**
     * Emits the size of the store's unread channel list on every change of that list.
     */
    operator fun invoke(): Flow<Int> {
        return Injector.getAppComponent().provideStore().outputs().userState()
            .unreadChannelListObservable()
            .asFlow()
            .map { it.size }
    }
}
