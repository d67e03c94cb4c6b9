/*
 * Shows the skill results of a search. The query lives in a SearchViewModel scoped to the
 * activity. Each new query cancels the running search and starts collecting skills for it. Every
 * list goes to SearchSkillAdapter, and once the diff is applied the empty message and scroll
 * position are updated. Tapping a row opens a hashtag page. The view binding exists only between
 * onCreateView and onDestroyView, so callbacks that can outlast the view read the nullable field.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean.presentation.feature.search.adapter.SearchSkillAdapter
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentSearchResultsListBinding
import androidx.fragment.app.Fragment

class SkillsResultsFragment : Fragment() {
    private var _binding: FragmentSearchResultsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SearchViewModel

    private lateinit var searchAdapter: SearchSkillAdapter

    /**
     * Kept so a new query cancels the old search before that search can submit stale results.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line reads viewModelFactory.
        AndroidSupportInjection.inject(this)

        // Uses requireActivity() as the owner, so every fragment that asks the same way shares one
        // instance and its query.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSearchResultsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the collector below submits lists to it.
        setUpRecyclerView()

        viewLifecycleOwner.launchAndCollect(viewModel.query) { query ->
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.searchSkills(query).collectLatest {
                    // The empty message shows only for a non-empty query that returns no skills.
                    searchAdapter.submitList(it) {
                        // submitList's callback runs after the diff and may arrive once the view
                        // is destroyed; then it stops here.
                        val currentBinding = _binding ?: return@submitList
                        // Empty View
                        currentBinding.emptyMessage.visible(!query.isNullOrEmpty() && searchAdapter.itemCount == 0)
                        // scroll to top
                        currentBinding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        searchAdapter = SearchSkillAdapter(::navigateToDetails)
        with(binding.recyclerView) {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * A skill opens its hashtag page; an entry with no skill opens its skill area's.
     */
    private fun navigateToDetails(skill: SkillSearch) {
        // For example, an entry with a null skillName and skillAreaName "Design" opens the
        // "Design" page.
        startActivity(HashtagActivity.getInstance(context, skill.skillName ?: skill.skillAreaName, Source.SkillsResults))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not keep it while the view is gone.
        _binding = null
    }
}
