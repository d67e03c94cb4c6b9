/*
 * Asks the API client for the influencer status of a single user id, running the request on the IO
 * scheduler and reducing the response to the status flag of its first entry.
 */
package org.solvoto.app.clean.data.repository.feature.profile

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract
import org.solvoto.app.rx.http.type.ApiClientType

class InfluencerRepository(private val influencerService: ApiClientType) :
    BaseRepository(),
    InfluencerRepositoryContract {

    override fun isInfluencer(id: Long): Observable<Boolean> {
        // A null entries list or null status fails the stream with "Empty influencer data"; an
        // empty list fails inside first() with NoSuchElementException instead.
        return influencerService.fetchInfluencerStatus(listOf(id))
            .subscribeOn(Schedulers.io())
            .map { rsp ->
                rsp.entries?.first()?.status ?: throw Exception("Empty influencer data")
            }
    }
}
