/*
 * Exposes a throttled signal of the user's interest list changing, and a one-shot check that
 * downloads interest assets only when the current asset map lacks them.
 */
package org.solvoto.app.clean.data.repository.feature.interest

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract
import org.solvoto.app.tools.dagger.Injector

/**
 * InterestRepository: Provides data from a remote or local source
 */
class InterestRepository : BaseRepository(), InterestRepositoryContract {

    /**
     * throttleFirst passes the first change in each one-second window and drops the rest, so rapid
     * edits run onNextAction once before subscribers see the list.
     */
    override fun observeInterestChanges(onNextAction: () -> Unit): Observable<MutableList<String>> = Injector.getConnectedComponent().provideUserRepository()
        .currentInterestChanged()
        .throttleFirst(1L, TimeUnit.SECONDS)
        .doOnNext { _ -> onNextAction.invoke() }


    override fun fetchAssets(): Observable<String> = Injector.getAppComponent()
        .provideStore()
        .outputs()
        .assetsState()
        .assetsLangObservable()
        .take(1L)
        .flatMap { assets ->
            val lang = "interest"

            // Only the first asset map snapshot is checked; a missing key starts a fetch on the io
            // scheduler, and each item it emits becomes the same message.
            if (!assets.containsKey(lang)) {
                Injector.getConnectedComponent()
                    .provideConnectedEnvironment()
                    .assetClient()
                    .fetchAssetsMapObservable(lang, null)
                    .subscribeOn(Schedulers.io())
            } else {
                // When the assets are already present the stream completes without emitting, so
                // subscribers get no message.
                Observable.empty()
            }
        }
        .map { "Assets now available" }
}
