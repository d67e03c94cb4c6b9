/*
 * Binds one pending message-request thread to a list row and routes the row's taps. bindData
 * stores the thread, then bindPicture builds the name label and avatars from the participants
 * other than the signed-in user, and bindLastMessage picks singular or plural request text. The
 * Butter Knife handlers read the stored thread: accept and confirmed reject pass it to
 * handleMessageRequestUserResponse, name and subtext taps go to the supplied callback, and an
 * avatar tap opens a profile. Before the first bind the thread is null, so accept, reject and
 * avatar taps do nothing while the callback receives null.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.OnClick

import org.solvoto.app.R
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.MessageRequestsViewModel
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.DateUtils
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.utils.GWDialog

class MessageRequestViewHolder(itemView: View,
                               private val onMessageRequestClicked: (GWThread?) -> Unit,
                               val viewModel: MessageRequestsViewModel.ViewModel) : GWViewHolder(itemView) {
    /**
     * Set by bindData and read by every click handler.
     */
    private var thread: GWThread? = null
    val tvParticipant: TextView by bindView(R.id.thread_item_tv_participant)
    val tvFavIcon: TextView by bindView(R.id.thread_item_tv_icon_fav)
    val tvMuteIcon: TextView by bindView(R.id.thread_item_tv_icon_mute)
    val tvLastMessage: TextView by bindView(R.id.thread_item_tv_last_message)
    val tvLastMessageUnread: TextView by bindView(R.id.thread_item_tv_last_message_unread)
    val tvLastEventDate: TextView by bindView(R.id.thread_item_tv_date)
    val tvNotification: TextView by bindView(R.id.thread_item_tv_new_message_count)
    val ivPicture1: ImageView by bindView(R.id.iv_gen_picture_1)
    val ivPicture2: ImageView by bindView(R.id.iv_gen_picture_2)
    val ivPicture3: ImageView by bindView(R.id.iv_gen_picture_3)
    val picture2Parent: FrameLayout by bindView(R.id.fl_pic_2)
    var threadNameString: String = ""
    var andOther: String = ""
    var participantLeftString: String? = ""

    /**
     * Both strings are read once per holder; andOther is later formatted with the count of extra
     * participants.
     */
    init {
        andOther = context().getString(R.string.and_x_more)
        participantLeftString = context().getString(R.string.lbl_participants_left)
        tvNotification.visibility = View.GONE
    }

    @OnClick(R.id.button_reject)
    fun onCancel(view: View) {
        var confirmAlertDialog: AlertDialog? = null
        // Reject asks for confirmation first, and only the callback given to GWDialog.create
        // dismisses the dialog and sends false. That lambda reads confirmAlertDialog after create
        // returns, so the variable is declared before the call.
        confirmAlertDialog = GWDialog.create(context(), "", context().resources.getString(R.string.ignore_invitation), context().resources.getString(R.string.yes), context().resources.getString(R.string.no)) {
            confirmAlertDialog?.dismiss()
            thread?.let { viewModel.handleMessageRequestUserResponse(false, it) }
        }
        confirmAlertDialog.show()
    }

    @OnClick(R.id.messanger_tv_persons_names)
    fun onParticipantNameClicked(view: View) {
        onMessageRequestClicked(thread)
    }

    @OnClick(R.id.holder_text_view)
    fun onSubtextClicked(view: View) {
        onMessageRequestClicked(thread)
    }

    @OnClick(R.id.button_accept)
    fun onAccept(view: View) {
        // Accept sends true straight to the view model with no confirmation.
        thread?.let { viewModel.handleMessageRequestUserResponse(true, it) }
    }

    @OnClick(R.id.messenger_civ_user_holder)
    fun onParticipantImageClicked(view: View) {
        // Takes the first entry of the full participant list, which is not filtered for the
        // signed-in user as bindPicture's copy is.
        this.thread?.let { GwActivityStarter.activityUserProfile(context(), it.getParticipantsList()[0].slug, false, "search_interest") }
    }

    override fun bindData(data: Any?) {
        if (data is GWThread) {
            thread = data
            bindPicture()
            // A thread with no last message shows a dash; a message with a null creation time
            // yields null text.
            val des = if (thread?.getLastMessage() != null) {
                thread?.getLastMessage()?.getCreated()?.getTime()?.let { DateUtils.getTimeStampThreads(it) }
            } else {
                "-"
            }
            tvLastEventDate.setText(des)

            // Counts the full participant list, including the signed-in user if present; a null
            // list counts as one.
            val p = thread?.getParticipantsList()?.size ?: 1
            bindLastMessage(p)
            tvMuteIcon.visibility = if (thread != null && thread!!.isMuted()) View.VISIBLE else View.GONE
            tvFavIcon.visibility = if (thread != null && thread!!.isStarred()) View.VISIBLE else View.GONE

        }
    }

    private fun bindPicture() {
        var users: ArrayList<UserAbstract>? = null
        // Works on a copy so the removal below leaves the thread's own participant list unchanged.
        users = thread?.getParticipantsList()?.let { ArrayList(it) }
        // Leave out the signed-in user so only the other participants are shown
        ListUtil.remove(users) { mObj -> mObj?.getId()?.let { it == Injector.getUserId() } == true }

        // For example, three other participants give the first one's name followed by andOther
        // formatted with 2; none gives the participants-left label.
        if (users != null && users.size == 0) {
            tvParticipant.text = participantLeftString
        } else if (users != null && users!!.size == 1) {
            tvParticipant.text = users[0].displayName
        } else {
            val participantsNumber = users?.size
            tvParticipant.text = "${users?.get(0)?.displayName ?: ""} " + String.format(andOther, participantsNumber?.minus(1))
        }

        // All avatar views are hidden first, because holders are reused and must not keep images
        // shown for a previous thread.
        ivPicture1.visibility = View.GONE
        ivPicture2.visibility = View.GONE
        picture2Parent.visibility = View.GONE
        ivPicture3.visibility = View.GONE


            when (users!!.size) {
                1 -> {
                    ivPicture3.visibility = View.VISIBLE

                    // With one other participant, the last message's author is shown when known,
                    // otherwise that participant.
                    val user = thread!!.lastMessage?.author ?: users[0]
                    user.setRoundProfilePictureIntoImageView(context(), ivPicture3, user.pictureName)
                }

                0 -> {
                    ivPicture3.visibility = View.VISIBLE

                    // With no other participants, the person from getCurrentUser fills the single
                    // slot.
                    getCurrentUser()!!.person.setRoundProfilePictureIntoImageView(context(), ivPicture3, getCurrentUser()!!.person.pictureName)
                }
                else -> {
                    // Two or more others fill pictures 1 and 2; any further participants appear
                    // only in the name label.
                    picture2Parent.visibility = View.VISIBLE
                    ivPicture2.visibility = View.VISIBLE
                    ivPicture1.visibility = View.VISIBLE
                    val firstUser = users[0]
                    val secondUser = users[1]

                    firstUser.setRoundProfilePictureIntoImageView(context(), ivPicture1, firstUser.pictureName)
                    firstUser.setRoundProfilePictureIntoImageView(context(), ivPicture2, secondUser.pictureName)
                }
        }
    }

    private fun bindLastMessage(partipantCount: Int) {
        tvLastMessage.visibility = View.VISIBLE
        tvLastMessageUnread.visibility = View.GONE
        if (partipantCount == 1) {
            tvLastMessage.text = itemView.context.getString(R.string.messenger_requested_to_message)
        } else {
            tvLastMessage.text = itemView.context.getString(R.string.messenger_requested_to_message_pluarl)
        }
    }
}
