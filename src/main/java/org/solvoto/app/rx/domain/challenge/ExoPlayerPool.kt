/*
 * Lends out ExoPlayer instances from a process-wide synchronized pool. When the pool is empty it
 * builds a new player with adaptive track selection. Every player handed out is recorded in a
 * lock-guarded list, so clearPool can stop and return all outstanding players at once. Callers
 * obtain a player and later pass it to returnToPool.
 */
package org.solvoto.app.rx.domain.challenge

import androidx.core.util.Pools

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import org.solvoto.app.tools.dagger.Injector

class ExoPlayerPool {
    companion object {
        /**
         * Only one idle player is kept, and any further returned players are released.
         */
        const val POOL_SIZE = 1
        private val sPool = Pools.SynchronizedPool<SimpleExoPlayer>(POOL_SIZE)
        private val obtained = ArrayList<SimpleExoPlayer>()
        private val lock = Any()

        fun obtain(): SimpleExoPlayer {
            var player = sPool.acquire()
            if (player == null) {
                val bandwidthMeter = DefaultBandwidthMeter.Builder(Injector.getAppComponent().appContext()).build()
                val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
                val trackSelector = DefaultTrackSelector(Injector.getAppComponent().appContext(), videoTrackSelectionFactory)
                player = SimpleExoPlayer.Builder(Injector.getAppComponent().appContext()).setTrackSelector(trackSelector).build()
            }
            synchronized(lock) { obtained.add(player) }
            return player
        }

        fun returnToPool(player: SimpleExoPlayer?) {
            returnToPool(player, true)
        }

        private fun returnToPool(player: SimpleExoPlayer?, clear: Boolean) {
            if (player != null) {
                player.stop(true)
                try {
                    // release returns false when the pool is full, so the surplus player frees its
                    // resources instead.
                    if (!sPool.release(player))
                        player.release()
                } catch (ise: IllegalStateException) {
                    // Thrown when the player is already in the pool.
                }
                if (clear) {
                    synchronized(lock) {
                        obtained.remove(player)
                    }
                }
            }
        }

        fun clearPool() {
            synchronized(lock) {
                // Passes false because the list is being iterated here and is emptied right after.
                // Removing entries inside forEach would throw a ConcurrentModificationException.
                obtained.forEach { returnToPool(it, false) }
                obtained.clear()
            }
        }
    }
}
