/*
 * Shows one pinned image message in a bottom sheet, drawn like a chat bubble with an optional
 * quoted reply. The constructor inflates the layout once and caches the child views, drawables and
 * dimensions. A caller then passes a message to bindData, which stores it and runs the binding
 * steps in a fixed order: size the image, show or hide the avatar and name, align the bubble, load
 * the picture and reply preview with Glide, and format the date. Each step reads the stored
 * message, and isOwnMessage decides every choice that depends on who wrote it. The reply's title
 * works as a type tag that picks the preview text and thumbnail.
 */
package org.solvoto.app.rx.domain.messenger.chat.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import org.solvoto.app.R
import org.solvoto.app.databinding.BottomsheetdialogPinnedImageBinding
import org.solvoto.app.model.entity.channels.GWChannelMessage
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.utils.DateFormatter
import timber.log.Timber

/**
 * Bottom sheet dialog showing a pinned image message together with its quoted reply.
 */
class PinnedImageBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Taken from the Dagger app component at construction and read only by isOwnMessage.
     */
    private val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()
    var view: View
    var binding: BottomsheetdialogPinnedImageBinding
    val flChatItemContainer: FlexboxLayout
    val ivAvatar: CircleImageView
    val cvContainer: CardView
    val tvUsername: TextView
    val clAttachmentContainer: ConstraintLayout
    val ivImage: ImageView
    val tvRetry: TextView
    val pbUploadProgress: ProgressBar
    val flDateContainer: FrameLayout
    val tvGifWatermark: TextView
    val tvDate: TextView
    val llErrorContainer: LinearLayout
    val rippleBackgroundCurrentUser: Drawable?
    val rippleBackgroundAny: Drawable?
    val margin80: Float
    val margin24: Float
    val maxWidth: Float
    val maxHeight: Float
    /**
     * Set only by bindData, so calling isOwnMessage or any bind step before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: GWChannelMessage

    /**
     * The quoted-reply views are looked up by id through bindView rather than through the
     * generated binding used for the image holder.
     */
    val quotedMessageView : ConstraintLayout by bindView(R.id.view_quoted_message)
    val quotedMessageSender : TextView by bindView(R.id.tv_qt_sender_name)
    val quotedMessagePost : TextView by bindView(R.id.tv_qt_text_post)
    val quotedImageThumb : ImageView by bindView(R.id.img_multimedia_thumb)


    init {
        // Inflating with a null parent leaves attaching the view to setContentView.
        view = layoutInflater.inflate(R.layout.bottomsheetdialog_pinned_image, null)
        setContentView(view)

        // The binding wraps the same inflated view, so every cached field below refers to a view
        // that is actually shown in the dialog.
        binding = BottomsheetdialogPinnedImageBinding.bind(view)
        flChatItemContainer = binding.imageHolder.flChatItemContainer
        ivAvatar = binding.imageHolder.ivChatItemAvatar
        cvContainer = binding.imageHolder.cvChatItemAttachmentContainer
        tvUsername = binding.imageHolder.tvChatItemUsername
        clAttachmentContainer = binding.imageHolder.clChatItemAttachmentContainer
        ivImage = binding.imageHolder.ivChatItemImage
        tvRetry = binding.imageHolder.tvChatItemRetryIcon
        pbUploadProgress = binding.imageHolder.pbChatItemUploadProgress
        flDateContainer = binding.imageHolder.flChatItemDateContainer
        tvGifWatermark = binding.imageHolder.tvChatItemGifWatermark
        tvDate = binding.imageHolder.tvChatItemMessageAttachmentDate
        llErrorContainer = binding.imageHolder.llChatItemErrorContainer

        // ContextCompat.getDrawable returns a nullable drawable, so these fields are Drawable? and
        // may be assigned to a background as null.
        rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray)
        rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green)
        // getDimension returns the resource already converted to pixels as a Float.
        margin80 = context.resources.getDimension(R.dimen.margin_cell_80)
        margin24 = context.resources.getDimension(R.dimen.margin_cell_16)
        maxWidth = context.resources.getDimension(R.dimen.max_width)
        maxHeight = context.resources.getDimension(R.dimen.max_height)

    }

    /**
     * Stores the message first because every later step reads it, then sizes the image view before
     * any content is bound.
     */
    fun bindData(channelMessage: GWChannelMessage) {
        message = channelMessage

        setUpImageViewWidth()

        bindUserAvatar()
        bindUserName()
        bindGravity()
        bindPicture()
        bindDate()
    }


    /**
     * Compares the message author's id with the signed-in user held by CurrentUser.
     */
    fun isOwnMessage(): Boolean {
        return currentUser.isCurrentUser(message.authorId)
    }

    /**
     * The cast requires the image's parent to be a ConstraintLayout; any other parent throws
     * ClassCastException.
     */
    private fun setUpImageViewWidth() {
        val params = ivImage.layoutParams as ConstraintLayout.LayoutParams
        params.width = calculateDesiredWidth()
        ivImage.layoutParams = params
    }

    /**
     * Screen width minus two 16 margins and one 80 margin. For example, a 1080 px screen with 48
     * px and 240 px margins gives 1080 - 96 - 240 = 744 px, and toInt drops any fraction.
     */
    private fun calculateDesiredWidth(): Int {
        val widthPixels = view.resources.displayMetrics.widthPixels

        val dimension1 = context.resources.getDimension(R.dimen.margin_cell_16)
        val marginsSum = dimension1 + dimension1

        val margin80 = context.resources.getDimension(R.dimen.margin_cell_80)

        return (widthPixels - marginsSum - margin80).toInt()
    }

    private fun bindUserAvatar() {
        if (isOwnMessage()) {
            // INVISIBLE hides the avatar but keeps its space in the layout, unlike the GONE used
            // for the username.
            ivAvatar.visibility = View.INVISIBLE
        } else {
            ivAvatar.visibility = View.VISIBLE
            UserAbstract.setPictureIntoImageView(ivAvatar, message.author)
        }
    }

    /**
     * Shows username for others' messages, hides for user's messages
     */
    private fun bindUserName() {
        if (isOwnMessage()) {
            tvUsername.visibility = View.GONE
        } else {
            tvUsername.visibility = View.VISIBLE
            tvUsername.text = message.author.displayName
        }
    }

    /**
     * Own messages are pushed to the end side and others to the start side; requestLayout
     * re-measures the container after justifyContent changes.
     */
    private fun bindGravity() {
        if (isOwnMessage()) {
            (flChatItemContainer as FlexboxLayout).justifyContent = JustifyContent.FLEX_END
            setMessageViewGravity(Gravity.END)
            flChatItemContainer.requestLayout()
        } else {
            (flChatItemContainer as FlexboxLayout).justifyContent = JustifyContent.FLEX_START
            setMessageViewGravity(Gravity.START)
            flChatItemContainer.requestLayout()
        }

        // Own messages get the gray ripple and everyone else's get the green one.
        ivImage.background = if (isOwnMessage()) rippleBackgroundCurrentUser else rippleBackgroundAny
    }

    /**
     * Applies the same gravity to the bubble card and the quoted-reply view; both casts require
     * LinearLayout parents.
     */
    private fun setMessageViewGravity(gravity: Int) {
        val params = cvContainer.layoutParams as LinearLayout.LayoutParams
        params.gravity = gravity
        cvContainer.layoutParams = params

        val params1 = quotedMessageView.layoutParams as LinearLayout.LayoutParams
        params1.gravity = gravity
        quotedMessageView.layoutParams = params1
    }

    /**
     * Loads the first attachment URL, so an empty urls list throws. The watermark is shown for
     * every message this dialog binds.
     */
    private fun bindPicture() {
        val pictureUrl = message.attachment.urls.get(0)
        setUpGif(pictureUrl)

        setGifWatermarkVisibility(true)

        if (message.attachment != null && message.attachment.reply != null){

            if(message.attachment.reply != null){

                val reply = message.attachment.reply
                // Fills the quote with the sender, a type label and a thumbnail. This audio check
                // ignores case, while processImage compares titles exactly.
                quotedMessageView.visibility = View.VISIBLE
                quotedMessageSender.text = reply.author_name

                bindMessageAttachmentType(reply, quotedMessagePost)

                if (reply.title.equals("audio", ignoreCase = true)){
                    quotedImageThumb.visibility = View.GONE
                } else {
                    processImage(reply, quotedImageThumb)
                }

            }

        } else {

            // Without a reply the whole quote section is removed from the layout.
            quotedMessageView.visibility = View.GONE

        }
    }



    /**
     * Loads the full URL into the main image without the placeholder or transforms used for
     * thumbnails.
     */
    private fun setUpGif(pictureUrl: String) {
        Glide.with(context)
                .load(pictureUrl)
                .into(ivImage)
    }

    private fun setGifWatermarkVisibility(isVisible: Boolean) {
        tvGifWatermark.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bindDate() {
        // Formats the creation time in milliseconds with the shared DateFormatter pattern.
        tvDate.text = DateFormatter.format.format(message.created.getTime())
    }



    /**
     * Chooses the thumbnail by the reply's title: audio and text hide it, video builds a small
     * content URL from reply.thumbnail, and other types read reply.url, which may hold a String or
     * a List.
     */
    fun processImage(reply: Reply, quotedImageThumb: ImageView) {
        val typeName = reply.title
        if (typeName == "audio") {
            quotedImageThumb.visibility = View.GONE
            return
        }
        if (typeName == "text") {
            quotedImageThumb.visibility = View.GONE
            return
        }
        if (typeName == "video") {
            quotedImageThumb.visibility = View.VISIBLE
            Glide.with(context)
                    .load(PictureUtils.buildPictureUrl(reply.thumbnail, "content", "small"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(DrawableImageViewTarget(quotedImageThumb))
            return
        }
        val urls = reply.url
        if (urls != null) {
            quotedImageThumb.visibility = View.VISIBLE
            if (typeName == "gif") {
                val gifUrl: String
                // reply.url is first tried as a String; if that cast throws, it is treated as a
                // list and its first element is used.
                gifUrl = try {
                    urls as String
                } catch (ex: Exception) {
                    val strings = urls as List<String>
                    strings[0]
                }
                Glide.with(context)
                        .load(gifUrl)
                        .placeholder(R.drawable.experience_photo_empty)
                        .centerCrop()
                        .into(quotedImageThumb)
                return
            }
            // Non-gif thumbnails turn the single URL, or the first one in a list, into a small
            // content-size picture URL before loading it.
            var imageThumb = ""
            if (urls is String) {
                val oldurl = urls
                imageThumb = PictureUtils.buildPictureUrl(oldurl, "content", "small")
            } else if (urls is List<*>) {
                val strings = urls as List<String>
                val oldurl = strings[0]
                imageThumb = PictureUtils.buildPictureUrl(oldurl, "content", "small")
            }
            Timber.d("New url: %s", imageThumb)
            Glide.with(context)
                    .load(imageThumb)
                    .placeholder(R.drawable.experience_photo_empty)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(DrawableImageViewTarget(quotedImageThumb))
        } else {
            // Hides the thumbnail when a non-video reply has no URL.
            quotedImageThumb.visibility = View.GONE
        }
    }

    /**
     * Sets a short type label for the reply: an image with a list of three URLs shows the count, a
     * space and the plural photos string, for example 3 photos; a single URL shows the photo
     * string. Unknown titles are shown as they are, and a null reply leaves the text unchanged.
     */
    fun bindMessageAttachmentType(reply: Reply?, textView: TextView) {
        if (reply != null) {
            when (reply.title) {
                "image" -> {
                    val item = reply.url
                    if (item is List<*>) {
                        if (item.size > 1) {
                            textView.text = item.size.toString() + " " + context.getString(R.string.photos)
                            return
                        }
                    }
                    textView.text = context.getString(R.string.photo)
                }
                "video" -> textView.text = context.getString(R.string.video)
                "audio" -> textView.text = context.getString(R.string.audio)
                "gif" -> textView.text = context.getString(R.string.gif)
                else -> textView.text = reply.title
            }
        }
    }


}
