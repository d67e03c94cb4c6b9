/*
 * Sends a user to the uninterested list and reports only completion or failure.
 */
package org.solvoto.app.rx.http.clients

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.rx.http.helper.AbuseHelper
import org.solvoto.app.rx.http.service.AbuseService
import org.solvoto.app.rx.http.type.AbuseClientType

class AbuseClient(
    var abuseService: AbuseService
) : ClientBase(), AbuseClientType {
  override fun postToUnInterestedList(userId: Long?): Completable {
    // The request body comes from AbuseHelper. Gateway error handling is applied before the call
    // is moved to the IO scheduler.
    return abuseService.postToUnInterestedList(AbuseHelper.postToUnInterestedList(userId))
        .lift(gatewayApiErrorOperator<Any>(Gson()))
        .subscribeOn(Schedulers.io())
  }
}
