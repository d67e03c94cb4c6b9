/*
 * Shows post search results in a two-column grid, using the SearchViewModel scoped to the
 * activity. Each value the view model's query emits cancels the previous paging collection and
 * starts a new one, whose pages go to SearchPostAdapter. A load-state listener shows the empty
 * message once a refresh finishes with no items. Tapping a post passes the non-null posts and the
 * clicked id to the view model, then opens ReelActivity.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.GridDividerItemDecorator
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel
import org.solvoto.app.clean.presentation.feature.search.adapter.SearchPostAdapter
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentPostsResultsBinding
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import javax.inject.Inject

/**
 * This Fragment shows the search results for the posts tab
 */
class PostsResultsFragment : Fragment() {

    /**
     * Backing field for the binding, set only between onCreateView and onDestroyView; reading
     * binding outside that window throws.
     */
    private var _binding: FragmentPostsResultsBinding? = null
    private val binding: FragmentPostsResultsBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoped to requireActivity(), so the fragment gets the activity's SearchViewModel
        // instance. Injection must run first because viewModelFactory is lateinit.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostsResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val postsAdapter = SearchPostAdapter(::onPostClicked)

        // Holds the current paging collection so a new query can cancel it; otherwise an older
        // query could keep submitting pages into the same adapter.
        var searchJob: Job? = null
        viewLifecycleOwner.launchAndCollect(viewModel.query) {
            // A null or empty query only hides the message; the search below still runs with it.
            if (it.isNullOrEmpty()) {
                binding.emptyMessage.gone()
            }
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest abandons an unfinished submitData when a newer PagingData arrives.
                viewModel.searchPosts(it).collectLatest { data ->
                    postsAdapter.submitData(data)
                }
            }

        }

        binding.recyclerView.adapter = postsAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The column count 2 matches the GridLayoutManager span count above.
        val itemDecorator = GridDividerItemDecorator(
            resources.getDimensionPixelSize(R.dimen.spacing_medium), 2
        )
        binding.recyclerView.addItemDecoration(itemDecorator)

        postsAdapter.addLoadStateListener { loadState ->
            // Only show the empty message when the data is loaded and the post count is 0
            if (loadState.refresh is LoadState.NotLoading) {
                // Uses the nullable _binding because the listener can fire after the view is
                // destroyed, when binding would throw.
                _binding?.emptyMessage?.visible(postsAdapter.itemCount == 0)
            }
        }
    }

    /**
     * Will be called every time a post is clicked
     */
    private fun onPostClicked(posts: List<GwExperienceEntry?>, clickedPostLocalId: Int) {
        // Null entries are dropped before the list is handed over, while clickedPostLocalId is
        // passed unchanged.
        viewModel.onPostSelected(posts.filterNotNull(), clickedPostLocalId)
        startActivity(ReelActivity.getInstance(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }
}
