/*
 * Arms a one-second timer on start that asks the delegate to scroll to the next item, and cancels
 * it on stop if the holder leaves first. It binds no data.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.view.View
import androidx.annotation.LayoutRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder

class ReelErrorViewHolder(itemView: View, val delegate: ReelBaseMediaViewHolder.Delegate) : GWFragmentViewHolder(itemView) {
    var scrollJob: Job? = null

    companion object {
        @get:LayoutRes
        val layoutResourceId = R.layout.error_feed_layout
    }

    override fun start() {
        // The job is kept so that stop can cancel the pending scroll; each start launches in a new
        // MainScope.
        scrollJob = MainScope().launch {
            delay(1000)
            delegate.scrollToNextItem(null)
        }
    }

    override fun stop() {
        scrollJob?.cancel()
    }

    override fun bindData(data: Any) {

    }

}
