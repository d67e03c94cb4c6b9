/*
 * Shows pending channel invitations and membership requests in a list, with data flowing from
 * ChannelInviteArchViewModel's LiveData into ChannelInviteAdapter. User actions flow back: the
 * adapter reports row clicks to the view model's inputs, and the view model emits events through
 * LiveData. The activity turns those events into dialogs, navigation, or onNext calls on the view
 * model's subjects. The binding and adapter are built in onCreate before any observer is
 * registered. onDestroy notifies the view model before the superclass tears the activity down.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.atomic.AtomicReference
import org.solvoto.app.R
import org.solvoto.app.databinding.ActivityWithBackLayout2019Binding
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelInviteAdapter
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelInviteArchViewModel
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.utils.GWDialog

@RequiresArchActivityViewModel(ChannelInviteArchViewModel::class)
class ChannelInviteArchActivity : BaseActivity<ChannelInviteArchViewModel>() {

    private var adapter: ChannelInviteAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: ActivityWithBackLayout2019Binding

    companion object {
        /**
         * The accept-all bar appears only at 6 or more pending invites; a count of 5 keeps it
         * hidden.
         */
        const val SHOW_ACCEPT_ALL_INVITE_COUNT = 6

        fun newInstance(context: Context): Intent {
            return Intent(context, ChannelInviteArchActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWithBackLayout2019Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.actionBar.actionBarTitle.text = getString(R.string.message_requests)
        binding.include.actionBar.actionBarBackAction.setOnClickListener { onBackPressed() }

        // Casting the view model's inputs to the adapter's delegate sends row clicks straight to
        // the view model; the cast throws at runtime if inputs does not implement
        // ChannelInviteAdapter.Delegate.
        adapter = ChannelInviteAdapter(this, viewModel.inputs as ChannelInviteAdapter.Delegate)
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        viewModel.pendingInvites.observe(this) { adapter?.takePendingInvites(it) }

       viewModel.pendingInvitesCount.observe(this) {
           handlePendingInvitesCount(it)
       }

        viewModel.membershipRequests.observe(this) { adapter?.takeRequests(it) }
        viewModel.channelMaxReached.observe(this) { maxChannelsReachedDialog().show() }

        viewModel.channelClicked.observe(this) { openChannel(it) }
        viewModel.backPressed.observe(this) { goToInbox(it) }
        viewModel.inviteRejectionClicked.observe(this) { showRejectionDialog(it) }
        // Accept clicks are not handled here; they are passed back into the view model's subject.
        viewModel.inviteAcceptClicked.observe(this) { viewModel.invitationAcceptedSubject.onNext(it) }
        binding.btnAcceptAll.setOnClickListener { showAcceptAllDialog() }
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen on return when the known invite count is zero; if no count has been
        // posted yet, nothing happens.
        viewModel?.pendingInvitesCount?.value?.let {
            finishActivityOnEmptyInvites(it)
        }
    }

    private fun goToInbox(backPress: Boolean) {
        if (backPress) onBackPressed()
    }

    private fun showRejectionDialog(channel: GWChannel?) {
        // The callback is passed to create before the dialog exists, so it reads the dialog
        // through this reference, which is filled just after creation.
        val dialogRef: AtomicReference<AlertDialog> = AtomicReference()

        val dialog = GWDialog.create(this, "", resources.getString(R.string.ignore_invitation),
            resources.getString(R.string.yes), resources.getString(R.string.no)) {
                dialogRef.get().dismiss()
                if (channel != null) {
                    viewModel.invitationDeniedSubject.onNext(channel)
                }
        }

        dialogRef.set(dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    private fun showAcceptAllDialog() {
        val dialogRef: AtomicReference<AlertDialog> = AtomicReference()

        val dialog = GWDialog.create(this, "", resources.getString(R.string.accept_all_invitation),
            resources.getString(R.string.yes), resources.getString(R.string.no)) {
            dialogRef.get().dismiss()
            viewModel?.isLastInvite = false
            // Sends every pending invite to the accept-all subject in list order. isLastInvite is
            // true only while the final one is sent: with 3 invites, indices 0 and 1 go out with
            // false and index 2 with true. The !! throws if pendingInvites has no value yet.
            viewModel.pendingInvites.value!!.forEachIndexed { index, channel ->
                viewModel?.isLastInvite = (viewModel.pendingInvites.value?.size?.let {
                    index == it-1
                } == true)
                viewModel?.invitationAcceptAllSubject?.onNext(channel)
            }
        }

        dialogRef.set(dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

    }

    fun openChannel(channel: GWChannel) {
        GwMessengerActivityStarter.activityMessengerChannel(this, channel, null, null)
    }

    private fun maxChannelsReachedDialog(): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.channels_maximum_count))
        // The empty listener means OK only dismisses the dialog.
        builder.setPositiveButton(R.string.ok) { _, _ -> }

        return builder.create()
    }

    private fun finishActivityOnEmptyInvites(invites: Int) {
        if (invites == 0) finish()
    }

    private fun handlePendingInvitesCount(count: Int) {
        // Re-evaluated on every count change, so the bar hides again once invites drop below the
        // threshold.
        if (count >= SHOW_ACCEPT_ALL_INVITE_COUNT){
            binding.acceptAllContainer.visibility = View.VISIBLE
        } else {
            binding.acceptAllContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Android calls onDestroy on configuration changes as well as on finish, so the view model
        // hears about both.
        viewModel.inputs.activityFinished()

        super.onDestroy()
    }
}
