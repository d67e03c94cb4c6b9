/*
 * Shared base for screen view models. It exposes three LiveData streams for screen flow changes,
 * errors and tracking events, and each stream is written only through its own method. It builds
 * Subscriber and Observer callbacks from lambdas so domain calls can report back. It also turns an
 * incoming BroadcastDisplayModel into a call on one of four open hooks that subclasses override.
 */
package org.solvoto.app.clean.presentation.contract.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.presentation.contract.model.BroadcastDisplayModel
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.tools.dagger.Injector

abstract class BaseViewModel : ViewModel() {

    /**
     * Kept private and mutable; observers get only the read-only LiveData view below, so flow
     * changes come only through onFlowChange.
     */
    private val _screenFlowState = SingleLiveData<ScreenFlowState>()

    val screenFlowState: LiveData<ScreenFlowState> = _screenFlowState

    private val _error = SingleLiveData<Throwable>()

    val error: LiveData<Throwable> = _error

    private val _track = SingleLiveData<TrackItem>()

    val track: LiveData<TrackItem> = _track

    fun onError(responseError: Throwable) {
        // postValue rather than setValue lets this be called off the main thread, for example from
        // the suspend callbacks that subscribe builds.
        _error.postValue(responseError)
    }

    fun onFlowChange(screenChange: ScreenFlowState) {
        _screenFlowState.postValue(screenChange)
    }

    /**
     * A null successAction means results are accepted but ignored; failures always reach
     * failureAction.
     */
    fun <T> subscribe(
        successAction: ((T) -> Unit)?,
        failureAction: (t: Throwable) -> Unit
    ): Subscriber<T> {
        return object : Subscriber<T> {
            override suspend fun onSuccess(data: T) {
                successAction?.invoke(data)
            }

            public override suspend fun onFailure(error: Throwable) {
                failureAction.invoke(error)
            }
        }
    }

    /**
     * Same shape as subscribe but for the Observer type; here successAction defaults to null, so a
     * caller may pass only a failure handler.
     */
    fun <T> createObserver(
        successAction: ((domainModel: T) -> Unit)? = null,
        failureAction: (error: Throwable) -> Unit
    ): Observer<T> {
        return object : Observer<T>() {
            override fun onNext(domainModel: T & Any) {
                successAction?.invoke(domainModel)
            }

            override fun onError(error: Throwable) {
                failureAction.invoke(error)
            }
        }
    }

    fun onBroadcastReceived(broadcastModel: BroadcastDisplayModel?) {
        // Each branch unwraps its payload and calls the matching hook; a null model reaches no
        // hook and is only logged below.
        when (broadcastModel) {
            is BroadcastDisplayModel.RemoveOrEditExp -> {
                onRemoveOrEditExperience(broadcastModel.experienceId)
            }

            is BroadcastDisplayModel.FollowUser -> {
                onFollowUser(broadcastModel.followState)
            }

            is BroadcastDisplayModel.LikeExperience -> {
                onLikeExperience(broadcastModel.experienceId, broadcastModel.like)
            }

            BroadcastDisplayModel.OnRepost -> {
                onRepost()
            }

            null -> {
            }
        }
        Log.d("Android", "Broadcast received: $broadcastModel")
    }

    /**
     * The default hooks only log; a subclass overrides the ones its screen reacts to.
     */
    open fun onRemoveOrEditExperience(experienceId: Long) {
        Log.d("Android", "Broadcast received: onRemoveOrEditExperience: $experienceId")
    }

    open fun onFollowUser(followState: GwFollowStatus?) {
        Log.d("Android", "Broadcast received: onFollowUser: ${followState?.user_id}")
    }

    open fun onLikeExperience(experienceId: Long, like: Boolean) {
        Log.d("Android", "Broadcast received: onLikeExperience: $experienceId")
    }

    open fun onRepost() {
        Log.d("Android", "Broadcast received: onRepost")
    }

    /**
     * Sends the event at once through the app-wide component, unlike track, which only posts it
     * for whoever observes the track stream.
     */
    fun trackItem(item: TrackItem) {
        Injector.getAppComponent()
            .provideSegmentManager()
            .trackItem(item)
    }

    fun track(trackData: TrackItem) {
        _track.postValue(trackData)
    }

    /**
     * Empty by default; entry is untyped, so an override must check its type itself.
     */
    open fun startLogic(entry: Any? = null) {

    }

}
