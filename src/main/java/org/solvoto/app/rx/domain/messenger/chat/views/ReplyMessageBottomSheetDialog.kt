/*
 * Shows one chat reply in a bottom sheet as a chat bubble: the current user's own replies sit at
 * the right on a gray background, and other people's sit at the left with avatar and name on
 * green. After construction, bindData must run first, because it stores the reply that every later
 * step reads through isOwnMessage and the title. It then sizes, fills and aligns the bubble views.
 * A link in the text starts an asynchronous metadata fetch whose result fills a preview on the
 * main thread, and the bubble's orientation is chosen only after layout, once views have measured
 * sizes.
 */
package org.solvoto.app.rx.domain.messenger.chat.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import org.solvoto.app.R
import org.solvoto.app.databinding.BottomsheetdialogPinnedMessageBinding
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.model.entity.picture.PictureUtils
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
 * onHashtagClicked receives the tapped hashtag's text, while link taps go to the separate callback
 * passed to bindData.
 */
class ReplyMessageBottomSheetDialog(context: Context, val onHashtagClicked: (String) -> Unit) :
    BottomSheetDialog(context) {
    /**
     * Set only by bindData, so reading isOwnMessage or running any bind step before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reply: Reply
    /**
     * URL whose preview is currently awaited; showRichLink compares incoming metadata against it
     * and drops results for any other link.
     */
    private var richLinkUrl: URL? = null

    private val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()

    var view: View
    var binding: BottomsheetdialogPinnedMessageBinding?

    val flChatItemContainer: FlexboxLayout
    val ivAvatar: CircleImageView
    val tvUsername: TextView
    val llTextContainer: LinearLayout
    val tvMessage: SocialTextView
    val tvDate: TextView
    val llRichLinkContainer: LinearLayout
    val ivRichLinkImage: ImageView
    val tvRichLinkUrl: TextView
    val tvRichLinkTitle: TextView
    val tvRichLinkDescription: TextView
    val llMessageContainer: LinearLayout
    val quotedMessageView: ConstraintLayout by bindView(R.id.view_quoted_message)
    val quotedMessageSender: TextView by bindView(R.id.tv_qt_sender_name)
    val quotedMessagePost: TextView by bindView(R.id.tv_qt_text_post)
    val quotedImageThumb: ImageView by bindView(R.id.img_multimedia_thumb)
    val headerView: LinearLayout by bindView(R.id.ll_pinned_message_header)

    /**
     * Pixel size of margin_cell_8, subtracted once on each side of the text views when widths are
     * derived.
     */
    val margin8: Float


    init {
        // Inflated without a parent and bound at once, so the binding's views and the dialog's
        // content are the same tree.
        view = layoutInflater.inflate(R.layout.bottomsheetdialog_pinned_message, null)
        binding = BottomsheetdialogPinnedMessageBinding.bind(view)


        flChatItemContainer = binding!!.textHolder.flChatItemContainer
        ivAvatar = binding!!.textHolder.ivChatItemAvatar
        tvUsername = binding!!.textHolder.tvChatItemUsername
        llTextContainer = binding!!.textHolder.llChatItemTextContainer
        tvMessage = binding!!.textHolder.tvChatItemMessage
        tvDate = binding!!.textHolder.tvChatItemMessageDate
        llRichLinkContainer = binding!!.textHolder.llChatItemRichLinkContainer
        ivRichLinkImage = binding!!.textHolder.ivChatItemRichLinkImage
        tvRichLinkUrl = binding!!.textHolder.tvChatItemRichLinkUrl
        tvRichLinkTitle = binding!!.textHolder.tvChatItemRichLinkTitle
        tvRichLinkDescription = binding!!.textHolder.tvChatItemRichLinkDescription
        llMessageContainer = binding!!.textHolder.llChatItemMessage

        setContentView(view)

        tvMessage.setLinkTextColor(ContextCompat.getColor(tvMessage.context, R.color.solvoto_neutral_black))

        // The layout's header row is hidden, so only the message bubble shows.
        headerView.visibility = View.GONE
        // Peek height is in pixels, so the collapsed sheet shows 500 px whatever the screen
        // density.
        behavior.peekHeight = 500

        margin8 = context.resources.getDimension(R.dimen.margin_cell_8)
    }

    /**
     * Width limits are set before any text is bound. Orientation runs last so that its posted
     * measurement sees the final text and date. cb receives URLs tapped in the text or on the
     * preview.
     */
    fun bindData(reply: Reply, cb: (String) -> Unit) {
        this.reply = reply
        setUpMessageContainer()
        bindUserAvatar()
        bindUserName()
        bindMessage(cb)
        bindRichLinkIfRequired(cb)
        bindGravity()
        bindMessageContainerOrientation()
    }

    /**
     * A null author_id counts as someone else's message, so such replies show avatar and name on
     * the left.
     */
    val isOwnMessage: Boolean get() = reply.author_id?.let { it1 -> currentUser.isCurrentUser(it1) } ?: false

    private fun setUpMessageContainer() {
        llMessageContainer.background =
            if (isOwnMessage) context.getDrawable(R.drawable.ripple_messenger_gray) else context.getDrawable(R.drawable.ripple_messenger_green)
        // The container is capped at the full available width and each text view at that width
        // minus two margin8, so text fits inside the bubble's inner spacing.
        val maxWidth = calculateDesiredWidth()
        val textViewMaxWidth = computeTextViewMaxWidth()
        tvMessage.maxWidth = textViewMaxWidth
        val tvMessageParams = tvMessage.layoutParams as LinearLayout.LayoutParams
        // WRAP_CONTENT lets a short message keep a narrow bubble, with maxWidth only bounding long
        // ones.
        tvMessageParams.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        tvMessage.layoutParams = tvMessageParams
        tvRichLinkDescription.maxWidth = textViewMaxWidth
        tvRichLinkTitle.maxWidth = textViewMaxWidth
        tvRichLinkUrl.maxWidth = textViewMaxWidth
        val llTextParams = llTextContainer.layoutParams as FlexboxLayout.LayoutParams
        llTextParams.maxWidth = maxWidth
        llTextContainer.layoutParams = llTextParams
    }

    /**
     * Subtracts the 16 margin on both sides plus the 80 allowance from the screen width. With 1080
     * px, 48 and 240 that gives 1080 - 48 - 48 - 240 = 744, truncated toward zero.
     */
    private fun calculateDesiredWidth(): Int {
        val screenWidth = view.resources.displayMetrics.widthPixels
        val horizontalLinearLayoutMargin =
            context.resources.getDimension(R.dimen.margin_cell_16)
        val maxHorizontalPadding = context.resources.getDimension(R.dimen.margin_cell_80)
        val desiredWidth =
            (screenWidth - horizontalLinearLayoutMargin - horizontalLinearLayoutMargin - maxHorizontalPadding).toInt()
        return desiredWidth
    }

    private fun bindUserAvatar() {
        if (isOwnMessage) {
            ivAvatar.visibility = View.GONE
        } else {
            // Without a picture name the placeholder image is shown. Otherwise the medium profile
            // picture is loaded by Glide, which shows the same placeholder until it arrives.
            if (reply.author_picture_name == null) {
                ivAvatar.visibility = View.VISIBLE
                ivAvatar.setImageResource(R.drawable.profile_placeholder)
            }
            val authorPictureName = reply.author_picture_name
            if (authorPictureName != null) {
                ivAvatar.visibility = View.VISIBLE
                val url =
                    PictureUtils.buildPictureUrl(
                        authorPictureName,
                        "profile",
                        "medium"
                    )
                Glide.with(context).load(url)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(ivAvatar)
            }
        }
    }

    private fun bindUserName() {
        if (isOwnMessage) {
            tvUsername.visibility = View.GONE
        } else {
            tvUsername.visibility = View.VISIBLE
            tvUsername.text = reply.author_name
        }
    }

    /**
     * justifyContent places the bubble within the flexbox row. setMessageViewGravity then aligns
     * the message and quoted views inside their LinearLayout parent to the same side.
     */
    private fun bindGravity() {
        if (isOwnMessage) {
            flChatItemContainer.justifyContent = JustifyContent.FLEX_END
            setMessageViewGravity(Gravity.END)
        } else {
            flChatItemContainer.justifyContent = JustifyContent.FLEX_START
            setMessageViewGravity(Gravity.START)
        }
        flChatItemContainer.requestLayout()
    }

    private fun setMessageViewGravity(gravity: Int) {
        val llMessageParams =
            llMessageContainer.layoutParams as LinearLayout.LayoutParams
        llMessageParams.gravity = gravity
        llMessageContainer.layoutParams = llMessageParams

        // Both casts assume a LinearLayout parent and throw ClassCastException if the layout
        // changes that.
        val quotedMessageParams = (quotedMessageView.layoutParams as LinearLayout.LayoutParams)
        quotedMessageParams.gravity = gravity
        quotedMessageView.layoutParams = quotedMessageParams
    }

    private fun bindMessage(cb: (String) -> Unit) {
        // A reply with no created date shows the current time instead.
        tvDate.text = if (reply.created != null) {
            DateFormatter.format.format(reply.created?.time)
        } else {
            DateFormatter.format.format(Date().time)
        }
        // trim drops leading and trailing characters up to and including space, so whitespace and
        // control characters go. A null title leaves the view empty.
        tvMessage.text = reply.title?.trim { it <= ' ' }

        // The mask form of addLinks removes existing URL spans while the pattern form only adds.
        // The deep-link pass must therefore come second, or its spans would be wiped.
        Linkify.addLinks(tvMessage, Linkify.ALL)
        Linkify.addLinks(tvMessage, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://")
        val color = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.solvoto_neutral_black))
        tvMessage.setLinkTextColor(color)
        tvMessage.setMentionEnabled(false)
        tvMessage.setOnHashtagClickListener { _, text ->
            onHashtagClicked.invoke(text.toString())
        }
        // Repaints mention and hashtag spans in the same black as the links.
        MentionTagHelper.recolorize(tvMessage, R.color.solvoto_neutral_black)
        // Runs after both Linkify passes, so it gets the text with every link span already in
        // place.
        MessengerUtils.overrideClickEventForSolvotoLinks(
            tvMessage.text,
            context,
            cb
        )
    }

    private fun bindRichLinkIfRequired(cb: (String) -> Unit) {
        val url = MessengerUtils.extractPreviewableLinkFromMessageBody(context, reply.title)
        // Null or empty means no previewable link, so the preview stays hidden and richLinkUrl is
        // cleared.
        if (TextUtils.isEmpty(url)) {
            richLinkUrl = null
            llRichLinkContainer.visibility = View.GONE

        } else {
            try {
                val parsed = URL(url)
                richLinkUrl = parsed
                // The preview is kept hidden until showRichLink fills it, so stale content from an
                // earlier link never shows.
                llRichLinkContainer.visibility = View.GONE

                // take(1) binds only the first metadata emitted. The main-thread observer is
                // needed because showRichLink touches views. Errors are only logged, leaving the
                // preview hidden.
                GWViewHolder.getStore().richLinkState()
                    .fetchRichLinkMetadataForUrl(parsed)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ metaData -> showRichLink(metaData, cb) }) { throwable -> Timber.d(throwable) }

            } catch (e: MalformedURLException) {
                richLinkUrl = null
                llRichLinkContainer.visibility = View.GONE
            }
        }
    }

    private fun showRichLink(metaData: MetaData, cb: (String) -> Unit) {
        Timber.d("Showing rich link for %s...", metaData.url)
        Timber.d("Activity is up. Previous rich link: %s", richLinkUrl?.toString() ?: "--")

        // Metadata is used only when its original URL's path equals the awaited one's. For
        // example, a late result for /x after the dialog was rebound to /y is dropped, as is any
        // result once richLinkUrl is null.
        val hasBeenReused: Boolean
        try {
            val url = URL(metaData.originalUrl)
            hasBeenReused = richLinkUrl?.path != url.path
        } catch (e: MalformedURLException) {
            Timber.d(e)
            return
        }
        val reusedView = hasBeenReused
        if (reusedView) {
            return
        }
        Timber.d("Binding to: %s", metaData.url)
        // The text view is widened to its full maximum so that the bubble spans the preview's
        // width.
        val tvMessageLayoutParams =
            tvMessage.layoutParams as LinearLayout.LayoutParams
        tvMessageLayoutParams.width = computeTextViewMaxWidth()
        tvMessage.layoutParams = tvMessageLayoutParams

        val imageUrl = metaData.imageurl
        if (!TextUtils.isEmpty(imageUrl)) {
            ivRichLinkImage.visibility = View.VISIBLE
            Glide.with(context).load(imageUrl).dontAnimate().into(ivRichLinkImage)
        } else {
            ivRichLinkImage.visibility = View.GONE
        }
        try {
            val parsedUrl = URL(metaData.url)
            val host = parsedUrl.host
            tvRichLinkUrl.text = host
        } catch (e: MalformedURLException) {
            tvRichLinkUrl.text = metaData.url
        }

        val title = metaData.title
        if (!TextUtils.isEmpty(title)) {
            tvRichLinkTitle.visibility = View.VISIBLE
            tvRichLinkTitle.text = title
        } else {
            tvRichLinkTitle.visibility = View.GONE
        }

        val description = metaData.description
        if (!TextUtils.isEmpty(description)) {
            tvRichLinkDescription.visibility = View.VISIBLE
            tvRichLinkDescription.text = description
        } else {
            tvRichLinkDescription.visibility = View.GONE
        }

        llRichLinkContainer.visibility = View.VISIBLE
        // The tap sends metaData.url, not originalUrl, to cb.
        llRichLinkContainer.setOnClickListener { view: View? ->
            cb(metaData.url)
        }
        // Padding is removed and orientation is recomputed, and a visible preview now forces the
        // vertical layout.
        llTextContainer.setPadding(0, 0, 0, 0)
        llTextContainer.requestLayout()
        bindMessageContainerOrientation()
    }

    private fun bindMessageContainerOrientation() {
        // Posted so it runs after a layout pass, when measuredWidth and measuredHeight hold real
        // values rather than zero.
        view.post {
            val desiredWidth = calculateDesiredWidth()
            val messageViewMaxWidth = tvMessage.measuredWidth + margin8 + margin8
            val dateViewWidth = tvDate.measuredWidth + margin8

            val hasRichLink = llRichLinkContainer.visibility == View.VISIBLE
            // With a desired width of 744, a 500 px message plus two 24 px margins (548), and a
            // 120 px date plus 24 (144), 744 - 548 - 144 = 52. That is above zero, so the date
            // fits beside the text.
            val dateDoesNotFit = desiredWidth - messageViewMaxWidth.toInt() - dateViewWidth.toInt() <= 0

            // A message taller than it is wide wraps over several lines, so the date goes below it
            val forceVertical =
                tvMessage.measuredHeight > tvMessage.measuredWidth && (reply.title?.length ?: 0) > 5
            // Any one of the three conditions stacks the date under the message. Otherwise the two
            // sit side by side.
            val isVertical = hasRichLink || dateDoesNotFit || forceVertical
            val orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            llMessageContainer.orientation = orientation
        }
    }

    /**
     * Subtracts margin8 twice while still a float, then truncates, so 744 with a margin of 24
     * gives 696.
     */
    private fun computeTextViewMaxWidth(): Int {
        var desiredWidth: Float = calculateDesiredWidth().toFloat()
        desiredWidth -= margin8
        desiredWidth -= margin8
        return desiredWidth.toInt()
    }
}
