/*
 * Lists a channel's pending elder status requests as users, loaded page by page into a paging
 * adapter. The channel arrives as a serializable intent extra and is set on the view model before
 * the view model's flow is collected. The adapter's load states decide whether the empty-list
 * title shows. Tapping a user's elder icon calls the channel service to promote or demote that
 * user. On success the user object is updated in place and the whole list is redrawn.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities

import android.os.Bundle
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.solvoto.app.R
import org.solvoto.app.databinding.ActivityElderRequestBinding
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.messenger.channel.adapters.ElderRequestsAdapter
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ElderRequestsViewModel
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

@RequiresArchActivityViewModel(ElderRequestsViewModel::class)
class ChannelElderRequestListActivity : BaseActivity<ElderRequestsViewModel>(), ElderRequestsAdapter.Delegate {
    lateinit var binding: ActivityElderRequestBinding
    /**
     * The adapter is created with this activity as its click delegate and UserComparator for
     * diffing.
     */
    val pagingAdapter = ElderRequestsAdapter(this, UserComparator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElderRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the "channel" extra is missing or is not a GWChannel, this cast throws and the screen
        // crashes.
        val channelArg = this.intent.getSerializableExtra("channel") as GWChannel
        this.viewModel.channel = channelArg

        binding.rvElderRequests.layoutManager = LinearLayoutManager(this)
        binding.rvElderRequests.adapter = this.pagingAdapter

        lifecycleScope.launch {
            // collectLatest drops a submitData call that is still running when a newer PagingData
            // arrives.
            viewModel.flow.collectLatest {
                Timber.d("Submitting data $it")
                this@ChannelElderRequestListActivity.pagingAdapter.submitData(it)
            }
        }

        lifecycleScope.launch {
            // The title shows only when a refresh has finished and the list is empty. Refresh
            // NotLoading with 0 items shows it; Loading or Error, or 1 or more items, hides it.
            this@ChannelElderRequestListActivity.pagingAdapter.loadStateFlow.collectLatest { states ->
                binding.tvNoRequestsTitle.isVisible = states.refresh is LoadState.NotLoading && this@ChannelElderRequestListActivity.pagingAdapter.itemCount < 1
            }
        }

        this.findViewById<TextView>(R.id.actionBarTitle).text = this.getString(R.string.chat_setting_elder_status_request)


        this.findViewById<TextView>(R.id.actionBarBackAction).setOnClickListener { this@ChannelElderRequestListActivity.finish() }
    }

    override fun onStart() {
        super.onStart()

        // This tracks the screen on every onStart, so returning to this screen counts again.
        Injector.getAppComponent().provideSegmentManager().trackScreen(this, "messenger_elder_requests", null)
    }

    override fun onElderIconClicked(user: UserAbstract) {
        // A null isHost counts as not a host, so such a user takes the promote branch.
        if (user.isHost == true) {
            // Results are observed on the main thread because the success handler touches the
            // adapter.
            this.viewModel.channelService.removeAsModerator(this.viewModel.channel, user.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                user.isHost = false
                // A full refresh is needed because the user changed in place and the comparator
                // compares ids only, so a diff would see no change.
                this.pagingAdapter.notifyDataSetChanged()
            }, this.viewModel::handleError)
        } else {
            this.viewModel.channelService.promoteToModerator(this.viewModel.channel, user.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                user.isHost = true
                this.pagingAdapter.notifyDataSetChanged()
                // Only granting elder status is tracked; removal is not.
                this@ChannelElderRequestListActivity.viewModel.trackElderRequestGranted(this, user)
            }, this.viewModel::handleError)
        }
    }

    override fun onUserProfileClicked(person: UserAbstract) {

    }

    object UserComparator : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Any item that is not a UserAbstract never matches, even against itself.
            return (oldItem is UserAbstract && newItem is UserAbstract) && (oldItem.id == newItem.id)
        }

        /**
         * This returns the same answer as areItemsTheSame, so changes to a user's fields alone are
         * never detected here.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem is UserAbstract && newItem is UserAbstract) && (oldItem.id == newItem.id)
        }
    }
}
