/*
 * Shows a search field above a list of nationalities and returns the chosen one to the previous
 * screen through the parent fragment manager's fragment result API. Text typed in the search row
 * goes to viewModel.loadNationalities, and a tapped row goes to viewModel.preSelectNationality.
 * Each emitted NationalitySelectorUiState is rendered by updateUi. Save, the toolbar back button
 * and system back all run sendResult, which posts any current selection under
 * NATIONALITY_REQUEST_KEY and then pops the back stack.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentNationalitySelectorBinding

class NationalitySelectorFragment : Fragment() {
    private var _binding: FragmentNationalitySelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: NationalitySearchViewModel

    val args: NationalitySelectorFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Injection has to happen first, because viewModelFactory is a lateinit field filled by
        // AndroidSupportInjection.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NationalitySearchViewModel::class.java)

        // The fragment is the lifecycle owner here, so system back is intercepted only while this
        // fragment is active, and it goes through sendResult instead of plain navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            sendResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNationalitySelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
    }

    private val nationalitiesAdapter: NationalitiesAdapter by lazy {
        NationalitiesAdapter { newNationality ->
            viewModel.preSelectNationality(newNationality)
        }
    }
    private val searchAdapter: SearchNationalityAdapter by lazy {
        SearchNationalityAdapter(hint = getString(R.string.search_nationality)) {
            viewModel.loadNationalities(it)
        }
    }
    /**
     * The search row comes first, so it stays at position 0 above the nationality rows.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(searchAdapter, nationalitiesAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        binding.save.setOnClickListener {
            sendResult()
        }
        binding.back.setOnClickListener {
            sendResult()
        }

        // Collection is scoped to viewLifecycleOwner, which matches the lifetime of the binding
        // that updateUi writes to.
        viewLifecycleOwner.launchAndCollect(viewModel.nationalitiesUiState, body = ::updateUi)
        viewModel.setCurrentNationality(args.nationality)
    }

    private fun sendResult() {
        // With nothing selected, no result is posted and the screen just closes, so the caller
        // receives nothing.
        if (viewModel.nationalitiesUiState.value.selected != null) {
            val resultBundle = Bundle().apply {
                putSerializable(
                    NATIONALITY_RESULT_KEY,
                    viewModel.nationalitiesUiState.value.selected as Serializable
                )
            }

            parentFragmentManager.setFragmentResult(NATIONALITY_REQUEST_KEY, resultBundle)
        }
        findNavController().popBackStack()
    }

    private fun updateUi(state: NationalitySelectorUiState) {
        nationalitiesAdapter.submitList(state.filteredNationalities)
        // Save stays disabled until a selection exists, but the back paths still leave through
        // sendResult.
        binding.save.isEnabled = state.selected != null
        binding.progressBar.visible(state.loading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released; the lazy adapters
        // are fragment fields and are reattached when the view is created again.
        _binding = null
    }

    companion object {
        const val NATIONALITY_REQUEST_KEY = "nationalities_request"
        const val NATIONALITY_RESULT_KEY = "nationalities_result"
    }
}
