/*
 * Shows a paged list of pending chat invitations that the user can open, accept, ignore or accept
 * all at once. onCreate inflates the layout, injects dependencies, fetches the view model and
 * subscribes to three of its flows: the skeleton flag, one-off invite events and invite-count
 * updates. Those subscriptions, swipe-to-refresh and the first load all restart paging through
 * loadInvites. The adapter's load-state listener hides the skeleton, keeps a copy of the loaded
 * items for accept-all and closes the screen when no invites remain.
 */
package org.solvoto.app.clean.presentation.feature.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.android.AndroidInjection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.chat.adapter.InboxInvitesAdapter
import org.solvoto.app.clean.presentation.feature.chat.adapter.InboxInvitesAdapterListener
import org.solvoto.app.clean.presentation.feature.chat.adapter.InvitesSkeletonAdapter
import org.solvoto.app.clean.presentation.feature.chat.model.InvitesEvent
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxInvitesViewModel
import org.solvoto.app.clean.presentation.util.extension.hapticFeedback
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean.presentation.util.extension.showBelowStatusBar
import org.solvoto.app.databinding.ActivityInboxInviteBinding
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity
import org.solvoto.app.rx.tools.AlertUtils
import javax.inject.Inject

class InboxInvitesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInboxInviteBinding
    /**
     * Holds the running paging collection so the next load can cancel it. It is null until the
     * first load.
     */
    private var loadInvitesJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate after injection. The adapter callbacks read it when they fire, so they
     * only work once onCreate has run.
     */
    lateinit var viewModel: InboxInvitesViewModel
    /**
     * Opening a conversation depends on its subtype, accepting goes straight to the view model,
     * and ignoring asks for confirmation first.
     */
    private val invitesAdapter: InboxInvitesAdapter = InboxInvitesAdapter(object : InboxInvitesAdapterListener{
        override fun openConversation(conversation: Conversation) {
            // Conversation kinds other than Channel and Thread do nothing.
            when (conversation) {
                is Conversation.Channel -> openChannel(conversation)
                is Conversation.Thread -> openThread(conversation)
                else -> {}
            }
        }

        override fun onInviteAccept(conversation: Conversation) {
            viewModel.acceptInvite(conversation)
        }

        override fun onInviteIgnore(conversation: Conversation) {
            showIgnoreConfirmationDialog(conversation)
        }
    })
    private val skeletonAdapter = InvitesSkeletonAdapter()

    /**
     * Holds the items of the last completed refresh. Accept-all reads this list instead of
     * querying the adapter.
     */
    private val loadedConversations = mutableListOf<Conversation>()

    companion object {
        fun getInstance(context: Context): Intent {
            return Intent(context, InboxInvitesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInboxInviteBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        window?.setTransparentStatusBar()
        view.showBelowStatusBar()
        // Must run before the next line reads viewModelFactory, because a lateinit read before
        // injection throws.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(InboxInvitesViewModel::class.java)
        // Swaps the whole adapter, so the skeleton and the real list are never shown together.
        launchAndCollect(viewModel.showSkeleton) { showSkeleton ->
            binding.recyclerView.adapter = if (showSkeleton) skeletonAdapter else invitesAdapter
        }
        launchAndCollect(viewModel.invitesEvent) { event ->
            when (event) {
                is InvitesEvent.Accept -> openConversation(event.conversation)
                // After a deny, the list reloads with the current skeleton state so the ignored
                // invite drops out.
                InvitesEvent.Deny -> loadInvites(viewModel.showSkeleton.value)
                is InvitesEvent.Error -> showErrorDialog(event.error)
                InvitesEvent.Exit -> finish()
            }
        }

        setUpRecyclerView()

        binding.toolbar.back.setOnClickListener { finish() }
        binding.btnAcceptAll.setOnClickListener { showAcceptAllDialog() }

        // Pull-to-refresh always brings the skeleton back. The spinner is cleared at once because
        // the skeleton shows progress instead.
        binding.swipeRefresh.setOnRefreshListener {
            view.hapticFeedback()
            loadInvites(true)
            binding.swipeRefresh.isRefreshing = false
        }

        launchAndCollect(viewModel.invitesCountUpdated) {
            loadInvites(viewModel.showSkeleton.value)
        }

        loadInvites(showSkeleton = true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerForNotifications()
    }

    private fun loadInvites(showSkeleton: Boolean) {
        // Cancelling first keeps two collections from submitting into the same adapter.
        // collectLatest also drops an older PagingData once a newer one arrives.
        loadInvitesJob?.cancel()
        loadInvitesJob = lifecycleScope.launch {
            viewModel.loadInvites(showSkeleton).collectLatest { domainPagingData ->
                invitesAdapter.submitData(domainPagingData)
            }
        }
    }

    private fun setUpRecyclerView() {
        // Fires on every load-state change. Only a finished refresh updates the cached list.
        invitesAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                viewModel.showSkeleton(false)
                invitesAdapter.snapshot().items.let {
                    loadedConversations.clear()
                    loadedConversations.addAll(it)
                    // For example, when the last invite was accepted and the refresh returns zero
                    // items, the screen closes.
                    if (it.isEmpty()) { finish() }
                }
            }
        }
    }

    private fun openConversation(conversation: Conversation) {
        when (conversation) {
            is Conversation.Channel -> openChannel(conversation)
            is Conversation.Thread -> openThread(conversation)
            else -> {}
        }
    }

    private fun openThread(item: Conversation.Thread) {
        // Thread screens take the GWThread form, while channels below are opened by slug with
        // Inbox as the source.
        val thread: GWThread = item.toGwThread()
        startActivity(ThreadMessengerActivity.newInstance(this, thread))
    }

    private fun openChannel(item: Conversation.Channel) {
        startActivity(ChannelMessengerActivity.newInstance(this, item.slug, null, Source.Inbox.name))
    }

    private fun showAcceptAllDialog() {
        val alertDialog = AlertUtils.createAlertDialog(
            activity = this,
            onPositiveClick = {
                viewModel.acceptAllInvites(loadedConversations)
                it.dismiss()
                finish()
            },
            onNegativeClick = {it.dismiss()},
            description = getText(R.string.accept_all_invitation),
            onPositiveLabel = getString(R.string.yes),
            onNegativeLabel = getString(R.string.no)
        )
        alertDialog.show()
    }

    private fun showErrorDialog(error: DomainError.ChatError) {
        // Shows the same generic message for any chat error, with a single OK button.
        val alertDialog = AlertUtils.createAlertDialog(
            activity = this,
            onPositiveClick = {it.dismiss()},
            description = getText(R.string.error_generic),
            onPositiveLabel = getString(R.string.ok)
        )
        alertDialog.show()
    }

    private fun showIgnoreConfirmationDialog(conversation: Conversation) {
        val alertDialog = AlertUtils.createAlertDialog(
            activity = this,
            onPositiveClick = {
                viewModel.denyInvite(conversation)
                it.dismiss()
            },
            onNegativeClick = {it.dismiss()},
            description = getText(R.string.ignore_invitation),
            onPositiveLabel = getString(R.string.yes),
            onNegativeLabel = getString(R.string.no)
        )
        alertDialog.show()
    }
}
