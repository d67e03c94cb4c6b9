/*
 * Shows a bottom sheet for searching people, picking some, and handing the picked list to a
 * delegate. A shared view model supplies the state: typed text goes to its inputs, and its outputs
 * fill a search list and a horizontal list of picked people. The Add button reads the view model's
 * current selection, passes it to the delegate and closes the sheet. Every Rx subscription goes
 * into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.solvoto.app.R
import org.solvoto.app.databinding.BottomsheetAddPeopleBinding
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.activity.RxActivityViewModelManager
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSearchUserAdapter
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSelectedUserAdapter
import org.solvoto.app.rx.domain.messenger.common.inputs.CommonInviteUserInputs
import org.solvoto.app.rx.domain.messenger.common.viewmodel.CommonInviteUserViewModel
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.libs.utils.BundleUtils

class AddPeopleBottomSheetFragment(
    val bundle: Bundle? = null,
    val delegate: Delegate? = null,
    val initialList: List<Person> = emptyList()
) :
    BottomSheetDialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that span
     * throws a NullPointerException.
     */
    private var _binding: BottomsheetAddPeopleBinding? = null

    private val binding get() = _binding!!

    lateinit var viewModel: CommonInviteUserViewModel

    /**
     * Cleared rather than disposed in onDestroyView, so it can still accept subscriptions if the
     * view is created again.
     */
    val disposable = CompositeDisposable()

    lateinit var recyclerViewPaginator: RecyclerViewPaginator

    lateinit var searchAdapter: CommonSearchUserAdapter

    lateinit var selectedUseradapter: CommonSelectedUserAdapter

    /**
     * Lets the picked-people row and separator be made visible only when the list changes from
     * empty to non-empty.
     */
    var isAlreadyVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // delegate, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetAddPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the peek height to the sheet's full measured height, so the collapsed sheet shows
        // all of its content. Re-layout is requested on the sheet's grandparent so the new height
        // takes effect.
        dialog?.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                d.behavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }

        // Looks up the view model through the shared manager, keyed by the "viewModel" entry of
        // the constructor bundle, and casts it to the expected type.
        viewModel = RxActivityViewModelManager.getInstance().fetch(
            requireContext(),
            CommonInviteUserViewModel::class.java,
            BundleUtils.maybeGetBundle(bundle, "viewModel")
        ) as CommonInviteUserViewModel

        //- Initial Setup
        val inputs: CommonInviteUserInputs = viewModel.inputs
        // The paginator asks the view model for the next page through inputs.nextPage().
        this.recyclerViewPaginator = RecyclerViewPaginator(
            binding.recyclerView,
            { inputs.nextPage() },
            true
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both adapters receive the view model inputs, so taps on their rows go back to the view
        // model.
        this.searchAdapter =
            CommonSearchUserAdapter(getString(R.string.channel_no_result), viewModel.inputs)

        binding.recyclerView.adapter = this.searchAdapter

        this.selectedUseradapter = CommonSelectedUserAdapter(viewModel.inputs)
        binding.rvHorizontal.adapter = this.selectedUseradapter


        // - Methods Setup
        disposable.add(
            viewModel.outputs.searchResult()
                .compose(Transformers.observeForUI())
                .subscribe {
                    // Both a new search result and an updated item list replace the search
                    // adapter's data.
                    searchAdapter.takeData(it)
                })


        disposable.add(
            viewModel.returnUpdatedSearchItems
                .compose(Transformers.observeForUI())
                .subscribe {
                    searchAdapter.takeData(it)
                }
        )

        disposable.add(
            viewModel.returnSelectedSearchItems
                .compose(Transformers.observeForUI())
                .subscribe {
                    setSelectedUserAdapter(it)
                }
        )

        // The initial text is skipped; later changes, including empty text, reach search(). throttleLast sends the latest text once per 500 ms
        // window, so typing "abc" within half a second triggers a single search for "abc".
        disposable.add(
            binding.etSearch.textChanges()
                .skipInitialValue()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { search(it) }

        )

        // Reads the selection at click time. With no delegate, the sheet only closes.
        binding.btnAdd.setOnClickListener {
            val items = viewModel.selectedPersonList

            delegate?.onPeopleSelected(items)
            this.dismiss()
        }

        // Clearing the text fires textChanges, so after the throttle window search("") hides this
        // button and calls searchClear().
        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.imgBack.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    // - Private Methods

    private fun search(it: CharSequence?) {
        // Empty text clears the search. Any other text, for example "ab", shows the clear button
        // and calls searchTerm("ab").
        if (it != null && it.isEmpty()) {
            binding.btnClear.visibility = View.GONE
            viewModel.inputs.searchClear()
            return
        } else {
            binding.btnClear.visibility = View.VISIBLE
            viewModel.inputs.searchTerm(it.toString())
        }
    }


    private fun setSelectedUserAdapter(list: List<Person>) {

        // For an empty list, the row and separator are hidden, Add is disabled and the flag is
        // reset. The adapter is not given the empty list, so it keeps its old items while hidden.
        if (list.isEmpty()) {
            binding.rvHorizontal.visibility = View.GONE
            binding.separator.visibility = View.GONE
            isAlreadyVisible = false
            binding.btnAdd.isEnabled = false
            return
        }
        if (!isAlreadyVisible) {
            binding.rvHorizontal.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE
            isAlreadyVisible = true
        }

        // A non-empty list, for example two people, replaces the row's items and enables Add.
        this.selectedUseradapter.takeUser(list)
        binding.btnAdd.isEnabled = true
    }

    /**
     * Receives the picked people when Add is pressed.
     */
    interface Delegate {
        fun onPeopleSelected(list: List<Person>)
    }
}
