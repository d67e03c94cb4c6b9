/*
 * Shows the picture from a chat reply in a bottom sheet, styled like a chat image bubble. The
 * constructor inflates the layout and wraps it in view binding. It then takes the bubble's child
 * views from the nested image holder, caches the drawables and dimensions, sets the content view
 * and hides the pinned-message header. Nothing is shown for a reply until bindData stores it and
 * runs the bind steps. Those steps read `reply`, so any of them called earlier throws.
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
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.hdodenhof.circleimageview.CircleImageView

import org.solvoto.app.R
import org.solvoto.app.databinding.BottomsheetdialogPinnedImageBinding
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector

class ReplyImageBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    lateinit var view: View
    lateinit var binding: BottomsheetdialogPinnedImageBinding

    /**
     * Set only by bindData. Every helper that calls isOwnMessage or reads the URL or name depends
     * on it.
     */
    lateinit var reply: Reply

    /**
     * Taken from the app component once per dialog. It decides which side and colour the bubble
     * uses.
     */
    private val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()

    /**
     * Looked up by id through bindView. Only quotedMessageView and headerView are used here: the
     * first for gravity, the second is hidden in init.
     */
    val quotedMessageView by bindView<ConstraintLayout>(R.id.view_quoted_message)
    val quotedMessageSender by bindView<TextView>(R.id.tv_qt_sender_name)
    val quotedMessagePost by bindView<TextView>(R.id.tv_qt_text_post)
    val quotedImageThumb by bindView<ImageView>(R.id.img_multimedia_thumb)
    val headerView by bindView<LinearLayout>(R.id.ll_pinned_message_header)

    /**
     * Assigned from binding.imageHolder in init. They are the widgets of one chat image row reused
     * inside the sheet.
     */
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

    /**
     * Used by bindGravity: gray for the user's own replies, green for others.
     * ContextCompat.getDrawable can return null, so the background may end up cleared.
     */
    val rippleBackgroundCurrentUser: Drawable?
    val rippleBackgroundAny: Drawable?
    val margin80: Float
    val margin24: Float
    val maxWidth: Float
    val maxHeight: Float

    init {
        // Inflated without a parent. The binding wraps this same view, so `view`, `binding` and
        // the holder fields all point into one hierarchy.
        view = layoutInflater.inflate(R.layout.bottomsheetdialog_pinned_image, null)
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

        rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray)
        rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green)
        margin80 = context.resources.getDimension(R.dimen.margin_cell_80)
        margin24 = context.resources.getDimension(R.dimen.margin_cell_16)
        maxWidth = context.resources.getDimension(R.dimen.max_width)
        maxHeight = context.resources.getDimension(R.dimen.max_height)

        setContentView(view)

        // Hidden here once, and no later step shows it again.
        headerView.visibility = View.GONE
    }

    /**
     * The order is fixed: the image width is sized before gravity, background and picture are
     * applied. Calling this again with another reply overwrites all of these values.
     */
    fun bindData(reply: Reply) {
        this.reply = reply

        setUpImageViewWidth()
        bindUserAvatar()
        bindUserName()
        bindGravity()
        bindPicture()
        bindDate()
    }

    private fun bindDate() {
    }

    /**
     * A null author_id counts as someone else's message. In that case the name is shown and the
     * bubble sits at the start.
     */
    fun isOwnMessage(): Boolean =
            reply.author_id?.let {currentUser.isCurrentUser(it) }?: false

    /**
     * ivImage must have ConstraintLayout params, or the cast throws.
     */
    private fun setUpImageViewWidth() {
        val layoutParams = ivImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = calculateDesiredWidth()
        ivImage.layoutParams = layoutParams
    }

    /**
     * The width is the screen width minus two 16-cell margins and one 80-cell margin, truncated to
     * an Int. Example: 1080 px screen, 48 px and 240 px margins gives 1080 - 48 - 48 - 240 = 744.
     */
    private fun calculateDesiredWidth(): Int {
        val screenWidth = view.resources.displayMetrics.widthPixels
        val margin16 = context.resources.getDimension(R.dimen.margin_cell_16)
        val margin80 = context.resources.getDimension(R.dimen.margin_cell_80)
        return (screenWidth - margin16 - margin16 - margin80).toInt()
    }

    private fun bindUserAvatar() {
        ivAvatar.visibility = View.GONE
    }

    private fun bindUserName() {
        if (isOwnMessage()) {
            tvUsername.visibility = View.GONE
        } else {
            tvUsername.visibility = View.VISIBLE
            tvUsername.text = reply.author_name
        }
    }

    /**
     * Own replies get FLEX_END, END gravity and the gray ripple. Every other reply gets
     * FLEX_START, START gravity and the green ripple.
     */
    private fun bindGravity() {
        with(flChatItemContainer) {
            if (isOwnMessage()) {
                justifyContent = JustifyContent.FLEX_END
                setMessageViewGravity(Gravity.END)
                requestLayout()
            } else {
                justifyContent = JustifyContent.FLEX_START
                setMessageViewGravity(Gravity.START)
                requestLayout()
            }
        }

        ivImage.background = if (isOwnMessage()) {
            rippleBackgroundCurrentUser
        } else {
            rippleBackgroundAny
        }
    }

    /**
     * Applies the same gravity to the bubble card and the quoted-message view. Both must be
     * children of LinearLayouts, or the casts throw.
     */
    private fun setMessageViewGravity(gravity: Int) {
        val lp = cvContainer.layoutParams as LinearLayout.LayoutParams
        lp.gravity = gravity
        cvContainer.layoutParams = lp

        val replyLayoutParams = quotedMessageView.layoutParams as LinearLayout.LayoutParams
        replyLayoutParams.gravity = gravity
        quotedMessageView.layoutParams = replyLayoutParams
    }

    private fun bindPicture() {
        // url is either a String or a List whose first element is a String. An empty list throws
        // IndexOutOfBoundsException, and any other type throws ClassCastException.
        val targetUrl = (if (reply.url is String) reply.url as String else (reply.url as List<*>)[0] as String)

        setUpGif(targetUrl)
        // The watermark is shown for every picture, whatever its format.
        setGifWatermarkVisibility(true)
    }

    /**
     * Glide loads asynchronously into ivImage, and the request is tied to this dialog's context.
     */
    private fun setUpGif(pictureUrl: String) {
        Glide.with(context)
                .load(pictureUrl)
                .into(ivImage)
    }

    private fun setGifWatermarkVisibility(isVisible: Boolean) {
        tvGifWatermark.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
