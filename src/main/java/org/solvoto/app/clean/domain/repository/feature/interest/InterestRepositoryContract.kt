/*
 * Declares RxJava streams for interest changes, which take an action callback, and for fetched
 * assets as strings.
 */
package org.solvoto.app.clean.domain.repository.feature.interest

import io.reactivex.Observable

interface InterestRepositoryContract {

    fun observeInterestChanges(onNextAction: () -> Unit): Observable<MutableList<String>>
    fun fetchAssets(): Observable<String>

}
