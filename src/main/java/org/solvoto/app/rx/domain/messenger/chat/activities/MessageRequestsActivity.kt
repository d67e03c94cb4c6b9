/*
 * Lists the pending message-request threads in a paged list and lets the user open one, accept
 * every listed request at once, or go back. The view model drives the screen. onCreate connects
 * the adapter and paginator to its inputs and observes its live data for the request list, the
 * loading state, the request count and the thread to open. onResume asks it to refresh and closes
 * the screen when the count it already holds is zero.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Action
import org.solvoto.app.R
import org.solvoto.app.databinding.ActivityWithBackLayout2019Binding
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.domain.messenger.chat.adapters.MessageRequestsAdapter
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.MessageRequestsViewModel
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter

@RequiresArchActivityViewModel(MessageRequestsViewModel.ViewModel::class)
class MessageRequestsActivity : BaseActivity<MessageRequestsViewModel.ViewModel>() {
    var recyclerView: RecyclerView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: MessageRequestsAdapter? = null
    private var paginator: RecyclerViewPaginator? = null
    var tvActivityTitle: TextView? = null
    var tvBackBtn: TextView? = null
    private lateinit var binding: ActivityWithBackLayout2019Binding

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, MessageRequestsActivity::class.java)
        }

        /**
         * The check uses >=, so 5 pending requests hide the accept-all container and 6 show it.
         */
        const val SHOW_ACCEPT_ALL_INVITE_COUNT = 6 //if user has 6 or more in queue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithBackLayout2019Binding.inflate(layoutInflater)

        setContentView(binding.root)
        tvActivityTitle = findViewById(R.id.actionBarTitle)
        recyclerView = findViewById(R.id.recycler_view)
        tvBackBtn = findViewById(R.id.actionBarBackAction)

        tvActivityTitle?.let {
            it.text = getString(R.string.message_requests)
        }

        linearLayoutManager = LinearLayoutManager(this)
        recyclerView?.let {
            it.layoutManager = linearLayoutManager
            // Row clicks are passed to viewModel.inputs.onMessageRequestClicked, and the adapter
            // also receives the view model itself.
            adapter = MessageRequestsAdapter(viewModel.inputs::onMessageRequestClicked, viewModel)
            it.adapter = adapter
        }

        recyclerView?.let {
            // When the paginator triggers, it asks the view model for the next page through
            // fetchNext.
            paginator = RecyclerViewPaginator(it, Action { viewModel.inputs.fetchNext() }, true)

        }
        // Each emitted list is handed to the adapter in full.
        viewModel.messageRequests.observe(this) {
            adapter?.setRequests(it)
        }
        viewModel.messageRequestsCount.observe(this) { count ->
            handlePendingInvitesCount(count)
        }
        viewModel.isLoading.observe(this) {
            adapter?.setLoading(it)
        }

        // Each emitted value opens a messenger thread, with null passed for the last two
        // arguments.
        viewModel.openThread.observe(this) {
            GwMessengerActivityStarter.activityMessengerThread(this, it, null, null)
        }

        // Loops over the list the live data holds at the moment of the click, making one accept
        // call per thread; nothing happens if no list has been emitted yet.
        binding.btnAcceptAll.setOnClickListener {
            this.viewModel.messageRequests.value?.let {
                for (thread in it) {
                    viewModel.handleMessageRequestUserResponse(true, thread)
                }
            }
        }

        tvBackBtn?.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.refresh()
        // Reads whatever count the live data holds right now; if no count has been emitted, the
        // activity stays open.
        viewModel?.messageRequestsCount?.value?.let {
            finishActivityOnEmptyInvites(it)
        }
    }

    private fun finishActivityOnEmptyInvites(inviteCount: Int) {
        if (inviteCount == 0) {
            finish()
        }
    }

    /**
     * Runs on every count emission, so the container is shown or hidden again each time the count
     * crosses the threshold.
     */
    private fun handlePendingInvitesCount(inviteCount: Int) {
        if (inviteCount >= SHOW_ACCEPT_ALL_INVITE_COUNT) {
            binding.acceptAllContainer.visibility = View.VISIBLE
        }
        else {
            binding.acceptAllContainer.visibility = View.GONE
        }
    }

}
