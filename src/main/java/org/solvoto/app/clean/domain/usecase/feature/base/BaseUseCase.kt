/*
 * Base class for coroutine use cases: it runs flows of BaseResponse on the injected dispatcher and
 * sends each Success to onSuccess and each Failure to onFailure. The setUp variants follow every
 * emission, while the setUpForSingle variants take only the first and cancel the rest. The
 * overloads that take businessLogic transform Success data before the subscriber sees it.
 */
package org.solvoto.app.clean.domain.usecase.feature.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

open class BaseUseCase(private val dispatcher: CoroutineDispatcher) {



    protected suspend fun <T> setUp(flow: Flow<BaseResponse<T>>): Flow<BaseResponse<T>> {
        return flow.flowOn(dispatcher)
    }

    /**
     * This suspends until the flow completes. flowOn moves only the upstream to the dispatcher, so
     * subscriber callbacks run in the caller's context.
     */
    protected suspend fun <T> setUp(flow: Flow<BaseResponse<T>>, subscriber: Subscriber<T>) {
        flow.flowOn(dispatcher).collect { mapToSubscriber(response = it, subscriber = subscriber) }
    }

    protected suspend fun <T> setUpForSingle(flow: Flow<BaseResponse<T>>): BaseResponse<T> {
        // first() throws NoSuchElementException if the flow completes without emitting.
        return flow.flowOn(dispatcher).first()
    }

    protected suspend fun <T> setUpForSingle(flow: Flow<BaseResponse<T>>, subscriber: Subscriber<T>) {
        val response = flow.flowOn(dispatcher).first()
        mapToSubscriber(response, subscriber)
    }

    private suspend fun <T> mapToSubscriber(response: BaseResponse<T>, subscriber: Subscriber<T>) {
        when (response) {
            is BaseResponse.Success -> subscriber.onSuccess(response.data)
            is BaseResponse.Failure -> subscriber.onFailure(response.throwable)
        }
    }

    /**
     * setUp with business logic
     */
    protected suspend fun <T, O> setUp(flow: Flow<BaseResponse<T>>, subscriber: Subscriber<O>, businessLogic: (T) -> O) {
        flow.flowOn(dispatcher).collect { mapToSubscriber(it, subscriber, businessLogic) }
    }

    /**
     * setUpForSingle with business logic
     */
    protected suspend fun <T, O> setUpForSingle(flow: Flow<BaseResponse<T>>, subscriber: Subscriber<O>, businessLogic: (T) -> O) {
        val response = flow.flowOn(dispatcher).first()
        mapToSubscriber(response, subscriber, businessLogic)
    }

    /**
     * mapToSubscriber with business logic
     */
    private suspend fun <O, T> mapToSubscriber(it: BaseResponse<T>, subscriber: Subscriber<O>, businessLogic: (T) -> O) {
        // A Failure skips businessLogic. An exception thrown by businessLogic propagates out of
        // collect or first instead of reaching onFailure.
        when (it) {
            is BaseResponse.Success -> subscriber.onSuccess(businessLogic(it.data))
            is BaseResponse.Failure -> subscriber.onFailure(it.throwable)
        }
    }
}
