package org.solvoto.app.clean.domain.usecase.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import org.solvoto.app.tools.dagger.Injector

class GetChannelsInvitesCountUseCase {
    /**
     * Emits the number of channels with a pending invite in the store; an absent list counts as 0.
     */
    operator fun invoke(): Flow<Int> {
        return Injector.getAppComponent().provideStore().outputs().channelsState()
            .pendingInviteChannels()
            .asFlow()
            .map { if (it.isPresent) it.get().size else 0 }
    }
}
