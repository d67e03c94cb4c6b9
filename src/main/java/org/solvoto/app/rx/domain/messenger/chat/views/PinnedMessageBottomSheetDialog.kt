package org.solvoto.app.rx.domain.messenger.chat.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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

import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.MalformedURLException
import java.net.URL

import org.solvoto.app.R
import org.solvoto.app.databinding.BottomsheetdialogPinnedMessageBinding
import org.solvoto.app.model.entity.channels.GWChannelMessage
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.deeplink.DeepLinkUtils
import org.solvoto.app.utils.DateFormatter

import timber.log.Timber

/**
 * Bottom sheet that shows one pinned channel message drawn like a chat bubble, with an optional
 * quoted reply and link preview. Hashtag taps go to onHashtagClicked; link and preview taps go to
 * the callback passed to bindData.
 */
class PinnedMessageBottomSheetDialog(context: Context, val onHashtagClicked: (String) -> Unit) : BottomSheetDialog(
    context
) {
    /**
     * Set from the message body in bindRichLinkIfRequired and compared by path in showRichLink, so
     * preview metadata is shown only if it matches the link. It becomes null only when the
     * extracted link fails to parse; when no link is found, it keeps its earlier value.
     */
    private var richLinkUrl: URL? = null

    private val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()

    /**
     * Set only by bindData before any bind helper runs; isOwnMessage and the helpers throw
     * UninitializedPropertyAccessException if called before the first bindData.
     */
    lateinit var message: GWChannelMessage

    /**
     * Inflated with no parent at construction; the same view is set as content in init and
     * measured in bindData to size the sheet.
     */
    var view: View = layoutInflater.inflate(R.layout.bottomsheetdialog_pinned_message, null, false)
    var binding = BottomsheetdialogPinnedMessageBinding.bind(view)

    val flChatItemContainer: FlexboxLayout = binding.textHolder.flChatItemContainer
    val ivAvatar: CircleImageView = binding.textHolder.ivChatItemAvatar
    val tvUsername: TextView = binding.textHolder.tvChatItemUsername
    val llTextContainer: LinearLayout = binding.textHolder.llChatItemTextContainer
    val tvMessage: SocialTextView = binding.textHolder.tvChatItemMessage
    val tvDate: TextView = binding.textHolder.tvChatItemMessageDate
    val llRichLinkContainer: LinearLayout = binding.textHolder.llChatItemRichLinkContainer
    val ivRichLinkImage: ImageView = binding.textHolder.ivChatItemRichLinkImage
    val tvRichLinkUrl: TextView = binding.textHolder.tvChatItemRichLinkUrl
    val tvRichLinkTitle: TextView = binding.textHolder.tvChatItemRichLinkTitle
    val tvRichLinkDescription: TextView = binding.textHolder.tvChatItemRichLinkDescription
    val llMessageContainer: LinearLayout = binding.textHolder.llChatItemMessage
    /**
     * These four views are looked up by id through bindView instead of through binding.
     */
    val quotedMessageView: ConstraintLayout by bindView(R.id.view_quoted_message)
    val quotedMessageSender: TextView by bindView(R.id.tv_qt_sender_name)
    val quotedMessagePost: TextView by bindView(R.id.tv_qt_text_post)
    val quotedImageThumb: ImageView by bindView(R.id.img_multimedia_thumb)

    init {
        // Attaches the inflated layout as the sheet's content.
        super.setContentView(view)

        tvMessage.setLinkTextColor(ContextCompat.getColor(tvMessage.context,R.color.solvoto_neutral_black))
    }

    /**
     * Initialised after init in declaration order; used as the horizontal gap on each side of the
     * message text when widths are derived.
     */
    val margin8 = context.resources.getDimension(R.dimen.margin_cell_8)

    fun bindData(channelMessage: GWChannelMessage, cb:(String) -> Unit){
        // Binding the same message id again is a no-op, so views and peek height stay as they are.
        // A new object with the same id but changed content is not rebound.
        if (this::message.isInitialized && channelMessage._id == this.message._id){
            return
        }

        this.message = channelMessage
        setUpMessageContainer()
        bindUserAvatar()
        bindUserName()
        bindMessage(cb)
        bindRichLinkIfRequired(cb)
        bindGravity()
        bindMessageContainerOrientation()
        // Measures the whole content at full screen width with unbounded height to get its natural
        // height. The orientation block posted just above runs later, so this measurement uses the
        // container's earlier orientation.
        val displayMetrics = DisplayMetrics()
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val itemViewHeight = view.getMeasuredHeight()

        // The peek height is the content height, or half the screen if the content is taller than
        // the screen. With a 2000px screen, content of 2400px gives a peek of 1000, and content of
        // 800px gives 800.
        behavior.peekHeight =  if (displayMetrics.heightPixels < itemViewHeight) displayMetrics.heightPixels/2 else itemViewHeight
    }

    fun isOwnMessage(): Boolean {
        return currentUser.isCurrentUser(message.authorId)
    }

    /**
     * Resets the widths that showRichLink may have fixed for an earlier message. The text views
     * are capped at the inner width, and the text container is capped at the full bubble width.
     */
    private fun setUpMessageContainer() {
        // Own messages get the gray ripple and others get the green one.
        llMessageContainer.background = if (isOwnMessage())
            context.getDrawable(R.drawable.ripple_messenger_gray)
        else context.getDrawable(R.drawable.ripple_messenger_green)

        val desiredWidth = calculateDesiredWidth()
        val textViewMaxWidth = computeTextViewMaxWidth()
        tvMessage.maxWidth = textViewMaxWidth

        val messageParams = tvMessage.layoutParams as LinearLayout.LayoutParams
        messageParams.width  = ViewGroup.LayoutParams.WRAP_CONTENT
        tvMessage.layoutParams = messageParams

        tvRichLinkDescription.maxWidth = textViewMaxWidth
        tvRichLinkTitle.maxWidth = textViewMaxWidth
        tvRichLinkUrl.maxWidth = textViewMaxWidth

        val textLayoutParams = llTextContainer.layoutParams as FlexboxLayout.LayoutParams
        textLayoutParams.maxWidth = desiredWidth
        llTextContainer.layoutParams = textLayoutParams
    }

    /**
     * Screen width minus the 16-cell margin on both sides minus the 80-cell reserve. If these
     * resolve to 48px and 240px on a 1080px screen, the result is 1080 - 48 - 48 - 240 = 744. It
     * uses the screen width, not the sheet's measured width.
     */
    private fun calculateDesiredWidth(): Int {
        val bottomSheetWidth = view.resources.displayMetrics.widthPixels
        val messengerMarginHorizontal = context.resources.getDimension(R.dimen.margin_cell_16)
        val availableSpace = context.resources.getDimension(R.dimen.margin_cell_80)
        return (bottomSheetWidth - messengerMarginHorizontal -
                messengerMarginHorizontal - availableSpace).toInt()
    }

    private fun bindUserAvatar() {
        // For own messages the avatar is INVISIBLE, so it keeps its space, while the name below is
        // GONE. For others with a null author, the avatar's visibility is left unchanged.
        if (isOwnMessage()) ivAvatar.visibility = View.INVISIBLE
        else {
            if (message.author != null) {
                ivAvatar.visibility = View.VISIBLE
                UserAbstract.setPictureIntoImageView(
                    ivAvatar,
                    message.author
                )
            }
        }
    }

    private fun bindUserName() {
        if (isOwnMessage()) tvUsername.visibility = View.GONE
        else {
            tvUsername.visibility = View.VISIBLE
            tvUsername.text = message.author.displayName
        }
    }

    /**
     * Own messages are pushed to the end side and others to the start. The bubble and the quoted
     * view both get the same gravity.
     */
    private fun bindGravity() {
        if (isOwnMessage()) {
            flChatItemContainer.justifyContent = JustifyContent.FLEX_END
            setMessageViewGravity(Gravity.END)
        } else {
            flChatItemContainer.justifyContent = JustifyContent.FLEX_START
            setMessageViewGravity(Gravity.START)
        }
        flChatItemContainer.requestLayout()
    }


    private fun setMessageViewGravity(gravity: Int) {
        var messageLayoutParams = llMessageContainer.layoutParams as LinearLayout.LayoutParams
        messageLayoutParams.gravity = gravity
        llMessageContainer.layoutParams = messageLayoutParams

        // The quoted view's parent must be a LinearLayout, or this cast throws ClassCastException.
        messageLayoutParams = quotedMessageView.layoutParams as LinearLayout.LayoutParams
        messageLayoutParams.gravity = gravity
        quotedMessageView.layoutParams = messageLayoutParams
    }

    private fun bindMessage(cb: (String) -> Unit) {
        tvDate.text = DateFormatter.format.format(message.created.time)

        // With mentions, the rewritten body is stored back on the message. bindRichLinkIfRequired
        // and bindMessageContainerOrientation then read the rewritten body rather than the
        // original.
        if(message.mentionUsers != null && message.mentionUsers.isNotEmpty()){
            message.body = MentionTagHelper.buildBodyFromBe(message.body, message.mentionUsers)
            MentionTagHelper.bindMentionToView(message.mentionUsers, tvMessage, message.body.trim(), R.color.solvoto_neutral_black)
        } else {
            tvMessage.text = message.body.trim()
        }

        Linkify.addLinks(tvMessage, Linkify.ALL)
        Linkify.addLinks(tvMessage, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://")
        val colorStateList: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.solvoto_neutral_black))
        tvMessage.setLinkTextColor(colorStateList)

        // Mention handling in SocialTextView is switched off, since mentions are handled by
        // MentionTagHelper above. Hashtag taps are passed to the constructor callback.
        tvMessage.setMentionEnabled(false)
        tvMessage.setOnHashtagClickListener { _, hashtagText -> onHashtagClicked(hashtagText.toString()) }
        MentionTagHelper.recolorize(tvMessage, R.color.solvoto_neutral_black)
        // This runs on the text after the link spans above have been added, so taps on Solvoto
        // links are routed to cb.
        MessengerUtils.overrideClickEventForSolvotoLinks(tvMessage.text, context) { url ->
            cb(url)
        }

        if(message.attachment != null && message.attachment.reply != null) {
            if(message.attachment.reply != null) {
                val reply = message.attachment.reply
                quotedMessageView.visibility = View.VISIBLE
                quotedMessageSender.text = reply.author_name

                bindMessageAttachmentType(reply, quotedMessagePost)

                // This comparison ignores case, so a title like "Audio" also hides the thumbnail.
                // processImage matches titles case-sensitively and would not catch it.
                if (reply.title.equals("audio",true)) {
                    quotedImageThumb.setVisibility(View.GONE)
                } else {
                    processImage(reply, quotedImageThumb)
                }
            }
        } else {
            quotedMessageView.visibility = View.GONE
        }
    }

    /**
     * The preview container stays hidden until matching metadata arrives. If there is no
     * previewable link or the link cannot parse as a URL, it stays hidden and no request is made.
     */
    private fun bindRichLinkIfRequired(cb: (String) -> Unit) {
        val urlString = MessengerUtils.extractPreviewableLinkFromMessageBody(
            context,
            message.body
        )
        if (TextUtils.isEmpty(urlString)) {
            llRichLinkContainer.visibility = View.GONE
            return
        }
        try {
            richLinkUrl = URL(urlString)
            llRichLinkContainer.visibility = View.GONE

            // Subscribe the view to the state
            GWViewHolder.getStore().richLinkState()
                .fetchRichLinkMetadataForUrl(richLinkUrl)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // take(1) handles only the first metadata emission, delivered on the main
                    // thread. Errors are only logged, so the preview simply stays hidden.
                    metadata -> showRichLink(metadata, cb)
                }, { throwable-> Timber.d(throwable) })
        } catch (e: MalformedURLException) {
            richLinkUrl = null
            llRichLinkContainer.visibility = View.GONE
        }
    }

    private fun showRichLink(metaData: MetaData, cb: (String) -> Unit) {
        Timber.d("Showing rich link for %s...", metaData.url)
        var richLinkMatchesUrl = false
        Timber.d("Activity is up. Previous rich link: %s", if (richLinkUrl != null) richLinkUrl.toString() else "--")
        try {
            val urlFromMetaData = URL(metaData.originalUrl)
            richLinkMatchesUrl = richLinkUrl!!.path == urlFromMetaData.path
        } catch (e: MalformedURLException) {
            Timber.d(e)
            return
        }
        if (!richLinkMatchesUrl) return
        Timber.d("Binding to: %s", metaData.url)

        // While a preview is shown, the text gets a fixed width equal to the inner maximum, so the
        // bubble lines up with the preview's width.
        val messageParams = tvMessage.layoutParams as LinearLayout.LayoutParams
        messageParams.width  = computeTextViewMaxWidth()
        tvMessage.layoutParams = messageParams

        // Bind rich link data to the relevant views
        val imageUrl = metaData.imageurl
        if (!TextUtils.isEmpty(imageUrl)) {
            ivRichLinkImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(imageUrl)
                .dontAnimate()
                .into(ivRichLinkImage)
        } else ivRichLinkImage.visibility = View.GONE

        // The preview shows only the host; if the URL fails to parse, the raw url string is shown
        // instead.
        try {
            val parsedUrl = URL(metaData.url)
            tvRichLinkUrl.text = parsedUrl.host
        } catch (ignored: MalformedURLException) {
            tvRichLinkUrl.text = metaData.url
        }

        val title = metaData.title
        if (!TextUtils.isEmpty(title)) {
            tvRichLinkTitle.visibility = View.VISIBLE
            tvRichLinkTitle.text = title
        } else tvRichLinkTitle.visibility = View.GONE

        val description = metaData.description
        if (!TextUtils.isEmpty(description)) {
            tvRichLinkDescription.visibility = View.VISIBLE
            tvRichLinkDescription.text = description
        } else tvRichLinkDescription.visibility = View.GONE

        // The whole preview card opens metaData.url through cb. Showing the card makes the
        // container vertical when orientation is re-evaluated.
        llRichLinkContainer.visibility = View.VISIBLE
        llRichLinkContainer.setOnClickListener { cb(metaData.url) }
        llTextContainer.setPadding(0, 0, 0, 0)
        llTextContainer.requestLayout()
        bindMessageContainerOrientation()

    }

    /**
     * Posted so the measured sizes of the message and date are available after layout. The layout
     * is vertical if any of these holds: a preview is shown, the text and date don't fit, or the
     * text looks multiline.
     */
    private fun bindMessageContainerOrientation() {
        view.post {
            val desiredWidth = calculateDesiredWidth()
            val messageTextVisualWidth = tvMessage.measuredWidth.toFloat()
            val messageTextEndMargin = tvDate.measuredWidth + margin8
            val isRichLinkVisible = llRichLinkContainer.visibility == View.VISIBLE
            // True when there is no room left beside the text. For example, with desired 744,
            // margin8 24, text 600 and date 120: 744 - 648 - 144 = -48, so the layout goes
            // vertical.
            val horizontalSpaceLeft: Boolean =
                (desiredWidth - ((messageTextVisualWidth + margin8 + margin8).toInt()) - messageTextEndMargin.toInt()) <= 0
            // Counts as multiline when the text is taller than it is wide and the body is longer
            // than five characters.
            val isMultilineText = tvMessage.measuredHeight > tvMessage.measuredWidth && message.body.length > 5
            val containerOrientation = if (isRichLinkVisible ||
                horizontalSpaceLeft || isMultilineText
            ) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            llMessageContainer.orientation = containerOrientation
        }
    }

    /**
     * The inner width left for text after a margin8 gap on each side, for example 744 - 24 - 24 =
     * 696.
     */
    private fun computeTextViewMaxWidth(): Int {
        val desiredMessageWidth = calculateDesiredWidth().toFloat()
        return (desiredMessageWidth - margin8 - margin8).toInt()
    }


    /**
     * Chooses a thumbnail by reply.title, matched case-sensitively. Video loads a small content
     * thumbnail with 16px rounded corners.
     */
    fun processImage(reply: Reply, quotedImageThumb: ImageView) {
        when (reply.title) {
            "text", "audio" -> quotedImageThumb.visibility = View.GONE
            "video" -> {
                quotedImageThumb.visibility = View.VISIBLE
                Glide.with(context)
                    .load(PictureUtils.buildPictureUrl(reply.thumbnail, "content", "small"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(DrawableImageViewTarget(quotedImageThumb))
            }
            else -> {
                // Other titles read reply.url, which may be a String or a list whose first entry
                // is used. A null url hides the thumbnail.
                val url: Any? = reply.url
                url?.let {
                    quotedImageThumb.visibility = View.VISIBLE
                    if (reply.title == "gif") {
                        // GIFs load the raw URL without building a resized picture URL.
                        val urlCast = if (url is String) (url as String?)!! else (url as List<String>)[0]
                        Glide.with(context)
                            .load(urlCast)
                            .placeholder(R.drawable.experience_photo_empty)
                            .centerCrop()
                            .into(quotedImageThumb)
                    } else {
                        var newUrl = ""
                        if (url is String) newUrl = PictureUtils.buildPictureUrl(url, "content", "small")
                        else if (url is List<*>) {
                            val urlCast = url[0] as String
                            newUrl = PictureUtils.buildPictureUrl(urlCast, "content", "small")
                        }
                        Timber.d("New url: %s", newUrl)
                        Glide.with(context)
                            .load(newUrl)
                            .placeholder(R.drawable.experience_photo_empty)
                            .transform(CenterCrop(), RoundedCorners(16))
                            .into(DrawableImageViewTarget(quotedImageThumb))
                    }
                } ?: run {
                    quotedImageThumb.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Writes a short label for the quoted reply and does nothing for a null reply. An image with
     * two or more URLs shows a count, such as "3 " plus the photos string. Unknown titles are
     * shown as they are.
     */
    fun bindMessageAttachmentType(reply: Reply?, textView: TextView) {
        reply?.let {
            when (reply.title) {
                "audio" -> textView.text = context.getString(R.string.audio)
                "video" -> textView.text = context.getString(R.string.video)
                "image" -> {
                    if (reply.url is List<*> && (reply.url as List<*>).size > 1) textView.text = (reply.url as List<*>).size
                        .toString() + " " + context.getString(R.string.photos)
                    else textView.text = context.getString(R.string.photo)
                }
                "gif" -> textView.text = context.getString(R.string.gif)
                else -> textView.text = reply.title
            }
        }
    }
}
