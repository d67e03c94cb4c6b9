/*
 * Retries a Retrofit response stream with exponential backoff. Each upstream error is paired with
 * an attempt number from 1 to maxRetries + 1. The pair becomes either a timer that triggers a
 * resubscription or an error that ends the stream. concatMap runs these one at a time, in order.
 */
@file:JvmName("HttpUtilsKt")

package org.solvoto.app.rx.http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import retrofit2.Response
import java.util.concurrent.TimeUnit

// Waits initialDelay * 2^retryCount seconds before each retry; after maxRetries the last error is passed on.
fun <T> Observable<Response<T>>.retryWithExponentialBackoff(
        maxRetries: Int,
        initialDelay: Long): Observable<Response<T>> {
  return this.retryWhen { errors ->
    errors.zipWith(Observable.range(1, maxRetries + 1), object :
        BiFunction<Throwable, Int, Observable<Long>> {
      override fun apply(throwable: Throwable, retryCount: Int): Observable<Long> {
        // The retry count starts at 1, so the first wait is already twice initialDelay. For
        // example, initialDelay 1 and maxRetries 3 give waits of 2, 4 and 8 seconds. The fourth
        // error is paired with 4, fails this check and is rethrown.
        return if (retryCount <= maxRetries) {
          Observable.timer(
              initialDelay * Math.pow(2.0, retryCount.toDouble()).toLong(),
              TimeUnit.SECONDS)
        } else {
          Observable.error<Long>(throwable)
        }
      }
    }).concatMap(object : Function<Observable<Long>, ObservableSource<Long>> {
      override fun apply(it: Observable<Long>): ObservableSource<Long> {
        // Passing each inner observable through unchanged lets concatMap subscribe to it. A timer
        // emission makes retryWhen resubscribe, and an error ends all retries.
        return it
      }
    })
  }
}
