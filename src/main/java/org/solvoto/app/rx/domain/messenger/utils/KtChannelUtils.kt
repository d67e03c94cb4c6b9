/*
 * Turns a flat list of channel items into a thread view. Each top-level message is followed by its
 * direct replies. It also formats message dates so callers can tell whether two messages fall on
 * the same day.
 */
package org.solvoto.app.rx.domain.messenger.utils

import org.solvoto.app.model.entity.channels.GwChannelItem
import timber.log.Timber
import java.text.DateFormat

class KtChannelUtils {

    companion object {
        private const val MINUTES_5 = 5 * 60 * 1000
        private val DF = DateFormat.getDateInstance()

        /**
         * Every input item must be a `GwChannelItem`, or the cast throws. Replies whose parent is
         * not a top-level message in the list are left out. For example, top message A with
         * replies r1 then r2 gives A, r2, r1.
         */
        fun buildDataSource(inputItems: List<Any>, currentUserId: Long): List<Any> {
            val list = inputItems.map { it as GwChannelItem }

            val fixed = mutableListOf<GwChannelItem>()

            val replies = list.filter { it.message.reply_to_id != null }

            if (list.isNotEmpty()) {
                list.forEach { gwMessage ->
                    val o = gwMessage.message
                    val isOwn = currentUserId == o.authorId
                    Timber.d("${o} msg_id=>${o.authorId} u:${currentUserId} isOwn:$isOwn")

                    if (o.reply_to_id == null) {
                        // The flag is always false here, because this branch only handles messages
                        // with no reply target.
                        gwMessage.setIsCompact(o.reply_to_id != null)
                        gwMessage.setIsOwnMessage(isOwn)
                        gwMessage.channelItemType = 2
                        fixed.add(gwMessage)

                        // Replies to this message follow it, in reverse order
                        replies.asReversed().forEach {
                            if (it.message.reply_to_id == o._id) {

                                it.setIsOwnMessage(it.message.authorId == currentUserId)

                                it.setIsCompact(true)
                                fixed.add(it)
                            }
                        }
                    }
                }
            }
            Timber.d("Returning ${fixed}")
            return fixed
        }

        /**
         * Uses the default date format, so only the calendar day is kept and the time of day is
         * dropped.
         */
        fun <T : GwChannelItem?> getDateString(gwMessage: T?): String? {
            return if (gwMessage == null) null else DF.format(gwMessage.created)
        }

        /**
         * Messages count as the same date when their formatted date strings are equal. If either
         * message is null, they never count as the same date.
         */
        fun <T : GwChannelItem?> isSameDate(
            messageBefore: T?,
            message: T?
        ): Boolean {

            return messageBefore != null && message != null && getDateString(message) ==
                    getDateString(messageBefore)
        }
    }
}
