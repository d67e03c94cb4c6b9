/*
 * Shows a channel chat through two sections of `GWAdapter`. Section 0 holds a single Int, the
 * count of new messages, and section 1 holds the chat rows: `GwChannelItem`s, String date
 * separators and Boolean grow-group markers. `layout` maps each row's type to a layout id, and
 * `viewHolder` turns that id back into a holder, so the two methods must agree on every id. Each
 * mutating method edits a section in place and then calls `notifyDataSetChanged`.
 */
package org.solvoto.app.rx.domain.messenger.chat.adapters

import android.view.View

import org.solvoto.app.R
import org.solvoto.app.model.entity.channels.GWChannelMessage
import org.solvoto.app.model.entity.channels.GwChannelItem
import org.solvoto.app.rx.base.adapters.GWAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellDelegate
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithAudioViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithDocViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithImagesViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithSingleImageViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithTextViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithVideoViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.GrowGroupViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.LoadMoreMessageViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewholders.MessageCellAction
import org.solvoto.app.rx.domain.messenger.chat.viewholders.MessageCellSeparatorViewHolder
import org.solvoto.app.tools.ListUtil

import timber.log.Timber

class ChannelMessengerAdapter(
    private val delegate: Delegate
) : GWAdapter() {

    /**
     * Section 0 starts as 0, which `layout` maps to the empty layout, so no load-more row shows.
     * Section 1 starts empty. The other methods depend on these fixed indices.
     */
    init {
        sections().clear()
        addSingleItemSection(0)
        addSection(mutableListOf<Any>())

        notifyDataSetChanged()
    }

    /**
     * Replaces only the message section and leaves the new-message count alone.
     */
    fun setItems(sources: List<Any>) {
        setSection(1, sources)
        notifyDataSetChanged()
    }

    /**
     * A `GwChannelItem` picks its layout by priority: with a message it is chosen by attachment,
     * with only a user it gets the new-item layout, and with neither it gets empty. A positive
     * Int, such as 3, gives the load-more row, while 0 or less gives empty.
     */
    override fun layout(sectionRow: SectionRow): Int {
        val item = objectFromSectionRow(sectionRow)

        return if (item is GwChannelItem) {
            Timber.d("Instance of GwChannelItem")
            item.message?.let {
                getMessageCellLayoutResourceId(item)
            } ?: item.user?.run { R.layout.viewholder_chat_new_item } ?: run {
                Timber.d("Instance of EMPTY")
                R.layout.empty
            }
        } else if (item is String) {
            Timber.d("Instance of String")
            R.layout.viewholder_chat_date_separator
        } else if (item is Boolean) {
            Timber.d("Instance of Boolean")
            R.layout.viewholder_grow_group
        } else if (item is Int) {
            if (item > 0) R.layout.viewholder_load_more_messages
            else
                R.layout.empty
        } else {
            Timber.d("Instance of EMPTY")
            R.layout.empty
        }
    }

    /**
     * The casts hold because `Delegate` extends both cell delegate interfaces. Any id without a
     * case, including the empty layout, falls back to a `GrowGroupViewHolder`.
     */
    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        return when (layout) {
            ChannelMessageCellWithDocViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithDocViewHolder(view, delegate as ChannelMessageCellDelegate)
            ChannelMessageCellWithTextViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithTextViewHolder(view, delegate as ChannelMessageCellDelegate)
            ChannelMessageCellWithSingleImageViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithSingleImageViewHolder(view, delegate as ChannelMessageCellDelegate)
            ChannelMessageCellWithImagesViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithImagesViewHolder(view, delegate as ChannelMessageCellDelegate)
            ChannelMessageCellWithVideoViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithVideoViewHolder(view, delegate as ChannelMessageCellDelegate)
            ChannelMessageCellWithAudioViewHolder.getLayoutResourceId() ->
                ChannelMessageCellWithAudioViewHolder(
                    view, delegate as ChannelMessageCellDelegate,
                    delegate as ChannelMessageCellWithAudioViewHolder.AudioPlaybackDelegate
                )
            R.layout.viewholder_chat_date_separator -> MessageCellSeparatorViewHolder(view)
            R.layout.viewholder_chat_new_item -> MessageCellAction(view)
            R.layout.viewholder_grow_group -> GrowGroupViewHolder(view)
            // Clicking load-more resets the count to 0, which makes `layout` hide this row on the
            // next rebind.
            R.layout.viewholder_load_more_messages -> object : LoadMoreMessageViewHolder(view, delegate) {
                override fun onViewClicked() {
                    newMessages(0)
                }
            }
            else -> GrowGroupViewHolder(view)
        }
    }

    /**
     * Type "image" or "gif" with two or more urls uses the multi-image cell. Null urls count as 0,
     * so they get the single-image cell. An unknown type falls back to the text cell, just as a
     * missing attachment does.
     */
    private fun getMessageCellLayoutResourceId(channelItem: GwChannelItem): Int {
        val attachment = channelItem.message.attachment
        return if (attachment == null) {
            ChannelMessageCellWithTextViewHolder.getLayoutResourceId()
        } else {
            if (attachment.type == "doc") {
                ChannelMessageCellWithDocViewHolder.getLayoutResourceId()
            } else if (attachment.type.equals("image") || attachment.type.equals("gif")) {
                if ((attachment.urls?.size ?: 0) > 1) {
                    ChannelMessageCellWithImagesViewHolder.getLayoutResourceId()
                } else {
                    ChannelMessageCellWithSingleImageViewHolder.getLayoutResourceId()
                }
            } else if (attachment.type == "video") {
                ChannelMessageCellWithVideoViewHolder.getLayoutResourceId()
            } else if (attachment.type == "audio") {
                ChannelMessageCellWithAudioViewHolder.getLayoutResourceId()
            } else {
                ChannelMessageCellWithTextViewHolder.getLayoutResourceId()
            }
        }
    }

    /**
     * The position found is inside section 1, not an adapter position, because section 0 sits
     * ahead of it.
     */
    fun getPositionForMessage(channelMessageId: Long): Int {
        return ListUtil.findFirstPosition(
            sections()[1],
            { item -> item is GwChannelItem && item.message._id == channelMessageId }
        )
    }

    /**
     * Matches on `message._id` and swaps the message into the existing item, so the row keeps its
     * place. If nothing matches, no item changes, but the adapter is still notified.
     */
    fun updateMessage(message: GWChannelMessage) {
        val channelItem = ListUtil.findFirst(sections()[1],
            { item -> item is GwChannelItem && item.message._id == message._id }
        )
        (channelItem as? GwChannelItem)?.let { item ->
            item.message = message
        }
        notifyDataSetChanged()
    }

    /**
     * Matches rows by the item's own `id` against the message's `_id`, and skips every row that is
     * not a `GwChannelItem`.
     */
    fun deleteMessage(message: GWChannelMessage) {
        ListUtil.remove(sections()[1],
            { item -> item is GwChannelItem && item.id == message._id }
        )
        notifyDataSetChanged()
    }

    /**
     * Stores the count in section 0. A value above 0 brings up the load-more row.
     */
    fun newMessages(messageNum: Int) {
        setSingleItemSection(0, messageNum)
        notifyDataSetChanged()
    }

    /**
     * Gathers both callback interfaces into one type so that a single delegate can be passed in.
     */
    interface Delegate : ChannelMessageCellDelegate, ChannelMessageCellWithAudioViewHolder.AudioPlaybackDelegate
}
