/*
 * Switches a results stream over to whatever observable a shared reference holds at the moment
 * each result arrives.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

/**
 * The holder is captured, not the observable, so an element assigned after this selector is wired
 * is what later results map to.
 */
internal class NextHashtagObservableSelector(private val nextHashtagObservable: Ref.ObjectRef<Observable<ChallengeViewModel.ChallengeFetchResults>>) : (ChallengeViewModel.ChallengeFetchResults) -> ObservableSource<out ChallengeViewModel.ChallengeFetchResults> {
    /**
     * Ignores the results and continues with the observable currently held in nextHashtagObservable.
     */
    override fun invoke(results: ChallengeViewModel.ChallengeFetchResults): ObservableSource<out ChallengeViewModel.ChallengeFetchResults> = nextHashtagObservable.element

}
