/*
 * Shows the users who reposted an experience, where tapping a user opens their profile and tapping
 * follow hands that user to the view model. The launching intent carries a single id. onCreate
 * reads that id, starts collecting the view model's UiState and then asks it to load the
 * reposters. Each emitted state replaces the adapter list and toggles the progress bar, and
 * pull-to-refresh reloads with the same id.
 */
package org.solvoto.app.clean.presentation.feature.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.share.adapter.ReposterListener
import org.solvoto.app.clean.presentation.feature.share.adapter.RepostersAdapter
import org.solvoto.app.clean.presentation.feature.share.viewmodel.RepostUserListViewModel
import org.solvoto.app.clean.presentation.feature.share.viewmodel.UiState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivityRepostUserListBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.GWRouter

class RepostUserListActivity : AppCompatActivity() {

    companion object {
        private const val EXPERIENCE_ID = "experience_id"
        fun newInstance(context: Context, experienceEntry: GwExperienceEntry): Intent {
            val intent = Intent(context, RepostUserListActivity::class.java)
            // repostId wins over id, so for an entry with repostId 42 and id 7 the extra is 42; if
            // both are null it is 0L.
            intent.putExtra(EXPERIENCE_ID, experienceEntry.repostId ?: experienceEntry.id ?: 0L)
            return intent
        }
    }

    private lateinit var binding: ActivityRepostUserListBinding

    /**
     * Set from the intent in onCreate; it stays 0L when the extra is absent.
     */
    private var experienceId: Long = 0L

    lateinit var viewModel: RepostUserListViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory


    /**
     * The adapter is created with the activity, before viewModel is assigned; onFollowClicked only
     * reads viewModel when a row is tapped, which happens after onCreate has set it.
     */
    private val repostersAdapter = RepostersAdapter(object : ReposterListener {
        override fun onUserClicked(reposter: UserAbstract) {
            GWRouter.routeProfile(this@RepostUserListActivity, reposter, "follower_list")
        }

        override fun onFollowClicked(reposter: UserAbstract) {
            viewModel.updateFollowStatus(reposter)
        }
    })



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepostUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before the next line reads viewModelFactory, because reading an
        // unset lateinit property throws.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[RepostUserListViewModel::class.java]

        experienceId = intent.getLongExtra(EXPERIENCE_ID, 0L)

        setUpRecyclerView()

        launchAndCollect(viewModel.uiState) { uiState -> updateState(uiState) }

        viewModel.loadRepostUsers(experienceId)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // The swipe spinner is cleared at once; loading progress is shown by progressBar through
        // updateState instead.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadRepostUsers(experienceId)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = repostersAdapter
    }


    /**
     * Called on every UiState emission: the adapter list is replaced with uiState.users, and the
     * bar is visible while loading is true.
     */
    private fun updateState(uiState: UiState) {
        repostersAdapter.submitList(uiState.users)
        binding.progressBar.visible(uiState.loading)
    }

}
