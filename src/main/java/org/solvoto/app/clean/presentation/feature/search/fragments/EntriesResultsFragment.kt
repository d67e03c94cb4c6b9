/*
 * Shows a paged list of search results for one entry type, driven by the query held in a
 * SearchViewModel that is shared through the hosting activity. newInstance stores the type as an
 * argument, and onCreate reads it back, falling back to CHANNEL when it is absent. Each new query
 * cancels the previous search and feeds fresh paging data into a SearchEntryAdapter, whose
 * load-state listener toggles the empty message. Tapping an entry passes it to GWRouter. The
 * binding exists only between onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel
import org.solvoto.app.clean.presentation.feature.search.adapter.SearchEntryAdapter
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentSearchResultsListBinding
import org.solvoto.app.rx.module.search.GwSearchEntry
import org.solvoto.app.tools.GWRouter

class EntriesResultsFragment : Fragment() {

    private var _binding: FragmentSearchResultsListBinding? = null
    /**
     * Throws if it is read outside the view lifecycle, so callbacks that may run after
     * onDestroyView use _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var type: SearchEntryType

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoping to the activity lets fragments for other types share one SearchViewModel and
        // therefore one query.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java]

        // valueOf throws on a string that is not a constant name, which newInstance avoids by
        // storing type.name.
        type = arguments?.getString(TYPE_PARAMETER)?.let {
            SearchEntryType.valueOf(it)
        } ?: SearchEntryType.CHANNEL
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchResultsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SearchEntryAdapter(type) { navigateToDetails(it) }
        // Keeping the job lets each new query cancel the previous search, so only the latest
        // query's pages reach the adapter.
        var searchJob: Job? = null
        viewLifecycleOwner.launchAndCollect(viewModel.query) { query ->
            if (query.isNullOrEmpty())
                // For a null or empty query the message is hidden; for any other query it keeps
                // the state the listener last gave it.
                binding.emptyMessage.gone()
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.searchEntry(query, type).collectLatest {
                    adapter.submitData(it)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Show the empty message once loading has finished without results
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                // A finished refresh with 0 items shows the message, and one with 3 items hides
                // it; _binding is used because the listener can fire after the view is destroyed.
                _binding?.emptyMessage?.visible(adapter.itemCount == 0)
            }
        }
    }

    private fun navigateToDetails(entry: GwSearchEntry) {
        GWRouter.routeSearchEntry(requireActivity(), entry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TYPE_PARAMETER = "type_parameter"

        fun newInstance(type: SearchEntryType): EntriesResultsFragment = EntriesResultsFragment().apply {
            val args = Bundle()
            // Storing the name in the arguments lets onCreate restore the type when the fragment
            // is recreated.
            args.putString(TYPE_PARAMETER, type.name)
            arguments = args
        }
    }
}
