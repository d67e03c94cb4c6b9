/*
 * Shows a bottom sheet where the user picks a location, either by tapping a recent location or by
 * searching. Typing, the keyboard's done action and the clear icon all call
 * viewModel.searchLocation. The searchResult, selectedLocation and recentLocations flows are
 * collected on the view lifecycle; they fill the two lists and switch between the search list and
 * the content group. A chosen location goes to the listener from newInstance, and then the sheet
 * dismisses.
 */
package org.solvoto.app.clean.presentation.feature.location

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.location.adapter.RecentLocationsAdapter
import org.solvoto.app.clean.presentation.feature.location.adapter.SearchLocationAdapter
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BottomSheetPickLocationBinding
import org.solvoto.app.rx.model.entity.GwLocation

class LocationBottomSheetDialogFragment : BaseBottomSheetFragment<LocationBottomSheetViewModel, BottomSheetPickLocationBinding>() {

    /**
     * Set from arguments in onCreateDialog and handed to the recent-locations adapter there.
     */
    private var allowDeleteLocationBoolean: Boolean = false
    private var searchLocationAdapter: SearchLocationAdapter? = null
    /**
     * Built in onCreateDialog, which a DialogFragment runs before onViewCreated, so it is ready
     * when setupViews attaches it.
     */
    private lateinit var recentLocationsAdapter: RecentLocationsAdapter

    /**
     * Only newInstance sets it, so a sheet the system re-creates (rotation, process restore) has
     * none.
     */
    private var onDismissListener: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager, the sheet has lost its listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so that the dialog it builds picks up this style.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        isCancelable = true

        // With no arguments at all, deletion is allowed; if a bundle lacks the key,
        // Bundle.getBoolean gives false.
        allowDeleteLocationBoolean = arguments?.getBoolean(ALLOW_DELETE_LOCATION) ?: true
        // A tapped recent location goes straight to the listener, without passing through the view
        // model.
        recentLocationsAdapter = RecentLocationsAdapter(allowDeleteLocationBoolean) { location ->
            onDismissListener?.onDismiss(location)
            dismiss()
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        with(binding) {
            searchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}

                // Searches on every keystroke: typing "ab" calls searchLocation("a") and then
                // searchLocation("ab"). The clear icon shows only while there is text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.searchLocation(s.toString())
                    removeIcon.visible(s.isNullOrEmpty().not())
                }

            })

            // Done searches again with the current text and consumes the action; any other action
            // returns false, so default handling still runs.
            searchText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.searchLocation(searchText.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // A focused field shows the search list over the content group, and losing focus swaps
            // them back.
            searchText.setOnFocusChangeListener { _, hasFocus ->
                searchRecyclerView.visible(hasFocus, true)
                contentGroup.visible(hasFocus.not(), true)
            }

            removeIcon.setOnClickListener {
                searchText.setText("")
                viewModel.searchLocation("")
            }

            with(recentLocationsRv) {
                // Lays out recent locations in rows from the start edge, wrapping onto new lines
                // as needed.
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                adapter = recentLocationsAdapter
            }

            // Unlike recent locations, a search result is routed through the view model; the
            // selectedLocation collector below does the dismissing.
            searchLocationAdapter = SearchLocationAdapter {
                viewModel.selectLocation(it)
            }

            searchRecyclerView.adapter = searchLocationAdapter

        }
    }

    private fun setupViewModel() {
        // A non-empty result shows the search list. An empty one, such as after clearing, brings
        // the content group back, even while the field has focus.
        viewLifecycleOwner.launchAndCollect(viewModel.searchResult) {
            searchLocationAdapter?.submitList(it)
            binding.searchRecyclerView.visible(it.isNotEmpty(), true)
            binding.contentGroup.visible(it.isEmpty(), true)
        }
        viewLifecycleOwner.launchAndCollect(viewModel.selectedLocation) {
            // Null emissions are ignored, so only an actual selection closes the sheet.
            it?.let {
                onDismissListener?.onDismiss(it)
                dismiss()
            }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.recentLocations) {
            recentLocationsAdapter.submitList(it)
        }
    }


    companion object {

        private const val ALLOW_DELETE_LOCATION = "allowDeleteLocation"

        @JvmStatic
        fun newInstance(allowDeleteLocationBoolean: Boolean, onDismissListener: OnDismissListener) =
            LocationBottomSheetDialogFragment().apply {
                // The listener is kept only on this instance; the flag goes in arguments and so
                // survives re-creation.
                this.onDismissListener = onDismissListener
                arguments = Bundle().apply {
                    putBoolean(ALLOW_DELETE_LOCATION, allowDeleteLocationBoolean)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_pick_location

}
