/*
 * Shows the user's conversation inbox as a paged list and routes taps to thread, channel,
 * invitation, search and invite screens. A shared InboxViewModel holds the display state, and
 * updateState rearranges the adapters inside one ConcatAdapter to match it: a skeleton
 * placeholder, an invites banner, the inbox list or an empty-inbox view. Paging data is fetched by
 * loadInbox, which runs on each swipe-to-refresh and each unreadCountUpdated emission. The inbox
 * adapter's load-state listener reports emptiness and loading completion back to the view model,
 * which closes the loop into updateState.
 */
package org.solvoto.app.clean.presentation.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.InboxScreen
import org.solvoto.app.clean.analytics.SearchEvent
import org.solvoto.app.clean.analytics.SearchType
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.chat.adapter.EmptyInboxAdapter
import org.solvoto.app.clean.presentation.feature.chat.adapter.InboxAdapter
import org.solvoto.app.clean.presentation.feature.chat.adapter.InboxSkeletonAdapter
import org.solvoto.app.clean.presentation.feature.chat.adapter.InvitesBannerAdapter
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxState
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxViewModel
import org.solvoto.app.clean.presentation.feature.main.ScrollableFragment
import org.solvoto.app.clean.presentation.feature.main.VisibilityAwareFragment
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.hapticFeedback
import org.solvoto.app.databinding.FragmentInboxBinding
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter

class InboxFragment : Fragment(), ScrollableFragment, VisibilityAwareFragment {

    private var _binding: FragmentInboxBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: InboxViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Each row tap goes to openConversation.
     */
    internal val inboxAdapter = InboxAdapter { openConversation(it) }
    private val skeletonAdapter = InboxSkeletonAdapter()
    private val emptyInboxAdapter = EmptyInboxAdapter { addFriends() }
    private lateinit var concatAdapter: ConcatAdapter
    private var visible = false
    /**
     * Holds the current paging collection so loadInbox can cancel it before starting another.
     */
    private var inboxJob: Job? = null
    private val currentInvitesBannerAdapter = InvitesBannerAdapter { openInvitations() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because viewModelFactory is needed on the next line.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so other fragments of the same activity that ask for
        // InboxViewModel get this same instance and its state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(InboxViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInboxBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()

        // The spinner is turned off at once; the skeleton rows shown by loadInbox(showSkeleton =
        // true) serve as the loading indicator.
        binding.swipeRefresh.setOnRefreshListener {
            view.hapticFeedback()
            loadInbox(showSkeleton = true)
            binding.swipeRefresh.isRefreshing = false
        }

        binding.newChannel.setOnClickListener { createNewChannel() }
        binding.toolbar.search.setOnClickListener { searchChannels() }
        binding.toolbar.newThread.setOnClickListener { startNewThread() }

        launchAndCollect(viewModel.unreadCountUpdated) {
            // Reloads without changing the current skeleton flag, so a refresh triggered by unread
            // counts does not blank the list unless the skeleton is already showing.
            loadInbox(showSkeleton = viewModel.inboxState.value.showSkeleton)
        }

        launchAndCollect(viewModel.inboxState) {
            updateState(it)
        }
    }

    /**
     * While loading, every other adapter is removed, leaving only the skeleton. Otherwise the
     * banner, then the list or the empty view, are chosen. For example, with 3 pending invites and
     * a non-empty inbox, the banner goes in at position 0 and inboxAdapter follows, with
     * emptyInboxAdapter removed.
     */
    private fun updateState(state: InboxState) {
        if (state.showSkeleton) {
            clearAdapters()
            concatAdapter.addExclusive(skeletonAdapter)
        } else {
            concatAdapter.removeAdapter(skeletonAdapter)
            currentInvitesBannerAdapter.updateInvites(state.invites)
            // A zero count hides the banner even though its data was just updated.
            if (state.invites.totalCount > 0) {
                concatAdapter.addExclusive(currentInvitesBannerAdapter, 0)
            } else {
                concatAdapter.removeAdapter(currentInvitesBannerAdapter)
            }
            if (state.empty) {
                concatAdapter.removeAdapter(inboxAdapter)
                concatAdapter.addExclusive(emptyInboxAdapter)
            } else {
                concatAdapter.removeAdapter(emptyInboxAdapter)
                concatAdapter.addExclusive(inboxAdapter)
            }
        }
    }

    private fun clearAdapters() {
        concatAdapter.removeAdapter(skeletonAdapter)
        concatAdapter.removeAdapter(inboxAdapter)
        concatAdapter.removeAdapter(emptyInboxAdapter)
        concatAdapter.removeAdapter(currentInvitesBannerAdapter)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackItem(InboxScreen.InboxPage)
    }

    private fun setUpRecyclerView() {
        // The list starts with only the skeleton until the first state arrives.
        concatAdapter = ConcatAdapter(skeletonAdapter)

        inboxAdapter.addLoadStateListener {
            // Runs on every load-state change. While a refresh is loading this reports false, and
            // it reports true only once a refresh has finished with zero items.
            viewModel.isEmpty(it.refresh is LoadState.NotLoading && inboxAdapter.itemCount == 0)

            if (it.refresh is LoadState.NotLoading) {
                // Any finished refresh hides the skeleton, whether it produced items or not.
                viewModel.showSkeleton(false)
            }
        }

        binding.recyclerView.adapter = concatAdapter
        // Item animations are switched off.
        binding.recyclerView.itemAnimator = null
    }

    private fun createNewChannel() {
        val fragment = CreateChannelBottomSheetFragment()
        fragment.show(parentFragmentManager, "CreateChannelBottomFragment")
    }

    private fun searchChannels() {
        viewModel.trackItem(SearchEvent.SearchFocused(listOf(SearchType.CHANNEL), Source.Inbox))
        GwMessengerActivityStarter.activityChannelBrowse(activity, null)
    }

    private fun openInvitations() {
        GwMessengerActivityStarter.activityChannelInvitation(requireContext())
    }

    private fun loadInbox(showSkeleton: Boolean) {
        // Cancelling first ensures only one paging flow submits to inboxAdapter. A stale flow
        // could otherwise overwrite newer data.
        inboxJob?.cancel()
        // Tied to the view lifecycle, so the collection stops when the view is destroyed.
        inboxJob = viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a new PagingData emission cancels the pending submitData for the
            // previous one.
            viewModel.getInbox(showSkeleton).collectLatest(inboxAdapter::submitData)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        visible = isVisible
        // The suggestions flag is cleared before the screen opens, so recommended channels are
        // shown at most once per set of the flag.
        if (visible && viewModel.showShowChannelsSuggestions) {
            viewModel.showShowChannelsSuggestions = false
            showRecommendedChannels()
        }
    }

    private fun showRecommendedChannels() {
        val context = requireContext()
        startActivity(RecommendedChannelsActivity.getInstance(context, Source.Inbox))
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openConversation(item: Conversation) {
        // Conversation kinds other than Thread and Channel are ignored.
        when (item) {
            is Conversation.Thread -> {
                openThread(item)
            }
            is Conversation.Channel -> {
                openChannel(item)
            }
            else -> {}
        }
    }

    private fun addFriends() {
        GwActivityStarter.activityInvite(requireActivity(), Source.Inbox.name)
    }

    private fun openThread(item: Conversation.Thread) {
        val thread = item.toGwThread()
        val intent = ThreadMessengerActivity.newInstance(requireActivity(), thread)
        startActivity(intent)
    }

    private fun openChannel(item: Conversation.Channel) {
        val intent = ChannelMessengerActivity.newInstance(requireActivity(), item.slug, null, Source.Inbox.name)
        startActivity(intent)
    }

    private fun startNewThread() {
        GwMessengerActivityStarter.activityCreateThread(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not held by the fragment,
        // which can outlive its view.
        _binding = null
    }

    override fun scrollToTop() {
        // Uses binding, so it must only be called while the view exists.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InboxFragment()
    }
}
