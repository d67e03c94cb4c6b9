/*
 * Contract for an attribution stream; WebClientImpl fetches it and stores it.
 */
package org.solvoto.app.rx.http.type

import io.reactivex.Observable

import org.solvoto.app.tools.http.entity.Attribution

interface WebClientType {

    val attribution: Observable<Attribution>

}
