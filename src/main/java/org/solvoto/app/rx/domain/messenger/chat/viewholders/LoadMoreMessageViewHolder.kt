/*
 * Binds a row that shows the bound data formatted into a template string. On tap, it asks the
 * channel messenger view model to refresh the feed and then runs the subclass's onViewClicked
 * hook.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders

import android.view.View
import android.widget.TextView

import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.messenger.chat.adapters.ChannelMessengerAdapter
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel

abstract class LoadMoreMessageViewHolder(val view: View,
                                         val delegate: ChannelMessengerAdapter.Delegate) : GWViewHolder(view) {

    private val loadMoreMessages: TextView = view.findViewById(R.id.tv_load_more_messages)

    override fun bindData(data: Any?) {
        loadMoreMessages.text = String.format(view.context.getString(R.string.load_more_msgs_template), data)

        view.setOnClickListener {
            // Only a delegate that is the view model reacts, so with any other delegate the tap
            // does nothing, and onViewClicked is skipped as well.
            if (delegate is ChannelMessengerViewModel) {
                delegate.refreshFeed()
                onViewClicked()
            }
        }
    }

    abstract fun onViewClicked()
}
