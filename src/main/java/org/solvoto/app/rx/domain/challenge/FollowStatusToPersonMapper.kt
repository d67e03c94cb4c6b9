/*
 * Maps a follow status to an observable of that user's information, looked up by the status slug.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.ObservableSource
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.dagger.Injector

internal object FollowStatusToPersonMapper : (GwFollowStatus) -> ObservableSource<out Person> {
    override fun invoke(followStatus: GwFollowStatus): ObservableSource<out Person> {
        // The repository is taken from the injector on every call rather than stored.
        return Injector
                .getConnectedComponent()
                .provideUserRepository()
                .getUserInformation(followStatus.slug)
    }
}
