/*
 * Holds shared behaviour for chat message view holders: it keeps the bound message, renders the
 * thumbnail and label of a quoted reply, and slides the item container sideways to reveal a reply
 * panel or a relative timestamp. Subclasses supply the container, date view and reply layout
 * through the open properties; while these are null, the menu methods skip them. setBaseMessage
 * must run before showRightMenu, which reads the message's creation time. The two flags record
 * which side is open, and hideMenus clears both.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.DrawableImageViewTarget

import java.util.Date

import org.solvoto.app.R
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.utils.PixelUtils
import org.joda.time.Interval
import org.joda.time.Period

import timber.log.Timber

abstract class MessageCellViewHolder(itemView: View)
    : GWViewHolder(itemView) {

    var message: GWBaseMessage? = null

    var isLeftMenuShown = false

    var isRightMenuShown = false

    open var flChatItemContainer: View? = null

    open var tvDate: TextView? = null

    fun gwBaseMessage(): GWBaseMessage? {
        return message
    }

    open var replyLayout: FrameLayout? = null

    fun setBaseMessage(message: GWBaseMessage) {
        this.message = message
    }

    /**
     * Picks the quoted-reply thumbnail by reply.title: a static play icon for audio, a rounded
     * thumbnail for video, a loaded picture for image or gif, and hidden for any other title.
     */
    fun processImage(reply: Reply, quotedImageThumb: ImageView, musicFab:FloatingMusicActionButton) {
        if (reply.title == "audio") {
            quotedImageThumb.visibility = View.VISIBLE
            quotedImageThumb.setImageResource(R.drawable.play_button_static_green_filled)
        } else if (reply.title == "video") {
            quotedImageThumb.visibility = View.VISIBLE
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(reply.thumbnail, "content", "small"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(DrawableImageViewTarget(quotedImageThumb))
        } else if (reply.title == "image" || reply.title == "gif") {
            // Image and gif replies hide the thumbnail when url is null; url may be a single
            // String or a List, and only the list's first entry is used.
            val url = reply.url
            if (url != null) {
                // Only this branch hides the music button; the audio and video branches leave its
                // visibility unchanged.
                musicFab.visibility = View.GONE
                quotedImageThumb.visibility = View.VISIBLE
                if (reply.title == "gif") {
                    val gifUrl: String
                    gifUrl = if (url is String) {
                        (url as String?)!!
                    } else {
                        (url as List<*>)[0] as String
                    }
                    // Gifs load their raw URL with center crop only, while still images go through
                    // buildPictureUrl and also get rounded corners.
                    Glide.with(context())
                            .load(gifUrl)
                            .placeholder(R.drawable.experience_photo_empty)
                            .centerCrop()
                            .into(quotedImageThumb)
                } else {
                    var newUrl = ""
                    if (url is String) {
                        newUrl = PictureUtils.buildPictureUrl(url, "content", "small")
                    }


                    if (url is List<*>) {
                        newUrl = PictureUtils.buildPictureUrl(url[0] as String, "content", "small")
                    }

                    Timber.d("New url: %s", newUrl)

                    Glide.with(context())
                            .load(newUrl)
                            .placeholder(R.drawable.experience_photo_empty)
                            .transform(CenterCrop(), RoundedCorners(16))
                            .into(DrawableImageViewTarget(quotedImageThumb))
                }
            } else {
                quotedImageThumb.visibility = View.GONE
            }
        } else {
            quotedImageThumb.visibility = View.GONE
        }
    }

    fun bindMessageAttachmentType(reply: Reply?, textView: TextView) {
        if (reply == null) return
        //original Message type
        when (reply.title) {
            "gif" -> {
                textView.text = context().getString(R.string.gif)
            }
            "image" -> {
                // A url list with more than one entry shows its count, for example three URLs give
                // "3 " followed by the photos string; a single String or a one-entry list gives
                // the singular photo string.
                if (reply.url.let { it is List<*> } && (reply.url as List<*>).size > 1)
                    textView.text = "${(reply.url as List<*>).size} " + context()
                            .getString(R.string.photos)
                else
                    textView.text = context().getString(R.string.photo)
            }
            "audio" -> {
                textView.text = context().getString(R.string.audio)
            }
            "video" -> {
                textView.text = context().getString(R.string.video)
            }
            else -> {
                // Any other title is shown as its raw text.
                textView.text = reply.title
            }
        }
    }

    open fun showLeftMenu() {
        replyLayout?.visibility = View.VISIBLE
        // Shifts the container 64 dp right to uncover the reply layout; showRightMenu uses the
        // mirror offset of -64 dp.
        flChatItemContainer?.translationX = PixelUtils.dpToPixel(context(), 64).toFloat()
        isLeftMenuShown = true
    }

    open fun hideMenus() {
        replyLayout?.visibility = View.GONE
        flChatItemContainer?.translationX = 0f
        isLeftMenuShown = false
        isRightMenuShown = false
    }

    /**
     * Shows the message's age in the largest nonzero unit of the period from creation to now. For
     * example, ten days gives weeks 1 and days 3, so it displays "1w"; anything under an hour
     * falls through to minutes.
     */
    open fun showRightMenu() {
        val now = Date()
        // Joda's Interval rejects an end before its start, so a creation time at or after now
        // skips it and shows "0m".
        if (now.time > message!!.created.time) {
            val diff = Interval(message!!.created.time, now.time).toPeriod()
            if (diff.years > 0) {
                tvDate?.text = diff.years.toString() + "y"
            } else if (diff.months > 0) {
                tvDate?.text = diff.months.toString() + "M"
            } else if (diff.weeks > 0) {
                tvDate?.text = diff.weeks.toString() + "w"
            } else if (diff.days > 0) {
                tvDate?.text = diff.days.toString() + "d"
            } else if (diff.hours > 0) {
                tvDate?.text = diff.hours.toString() + "h"
            } else {
                tvDate?.text = diff.minutes.toString() + "m"
            }
        } else {
            Timber.d("now < created time")
            tvDate?.text = "0m"
        }
        val x = PixelUtils.dpToPixel(context(), -64)
        flChatItemContainer?.translationX = x.toFloat()
        isRightMenuShown = true
    }
}
