/*
 * Hosts a bottom sheet where the user chooses whether a post enters a challenge and, if so, with
 * which hashtag. An optional hashtag travels through the fragment arguments and is read in
 * onCreate. The view model sits at the centre: the adapter and the yes, no and create buttons feed
 * viewModel.inputs. Its hashtags, updateView and data streams drive the list, the yes/no toggle
 * and whether create is enabled.
 */
package org.solvoto.app.rx.domain.posts.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseBottomSheetFragment
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate
import org.solvoto.app.rx.widget.decorator.LastItemAlphaDecorator

@RequiresArchFragmentViewModel(ChallengeBottomSheetViewModel.ViewModel::class)
class ChallengesBottomSheetFragment : BaseBottomSheetFragment<ChallengeBottomSheetViewModel.ViewModel>() {

    /**
     * Holds the hashtag from the arguments; stays null when none was passed or there are no
     * arguments.
     */
    var hashtag: String? = null
    val buttonYes by bindView<Button>(R.id.button_yes)
    val buttonNo by bindView<Button>(R.id.button_no)
    val buttonCreate by bindView<Button>(R.id.button_create)
    val recyclerView by bindView<RecyclerView>(R.id.recyclerView)
    /**
     * Built lazily, so viewModel is only read on first use in onViewCreated; viewModel.inputs must
     * implement the adapter's Delegate or the cast throws.
     */
    private val hashtagAdapter by lazy {
        ChallengeHashtagAdapter(context, viewModel.inputs as ChallengeHashtagAdapter.Delegate) }

    companion object {
        fun newInstance(hashtag: String?): ChallengesBottomSheetFragment {
            val bundle = Bundle()
            // onCreate reads this same key back; a null hashtag is stored and read back as null.
            bundle.putString("Hashtag.Name", hashtag)
            return ChallengesBottomSheetFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            hashtag = args.getString("Hashtag.Name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_exp_challenges, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = hashtagAdapter
        recyclerView.addItemDecoration(LastItemAlphaDecorator())
        recyclerView.setHasFixedSize(true)

        // Each new view starts with entry off in both the view model and the toggle, until
        // updateView or a tap changes it.
        viewModel.inputs.onSetChallengeEntry(false)
        setButtonState(false)

        // Each new list is handed over together with the argument hashtag.
        viewModel.hashtags.observe(viewLifecycleOwner) { hashtags ->
            hashtagAdapter.takeData(hashtags, hashtag)
        }

        viewModel.updateView.observe(viewLifecycleOwner) {
            setButtonState(true)
        }

        viewModel.data.observe(viewLifecycleOwner) {
            postButtonState(it)
        }

        buttonYes.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Ignores taps while yes is already selected, so the view model is not told again.
            if (buttonYes.isSelected) return@subscribe
            viewModel.inputs.onSetChallengeEntry(true)
            setButtonState(true)
        }

        buttonNo.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Clears the adapter's check before entry is turned off.
            hashtagAdapter.removeCheck()
            viewModel.inputs.onSetChallengeEntry(false)
            setButtonState(false)
        }

        // Only the first tap in each 500 ms window passes, so a double tap saves once; the save is
        // requested before the sheet closes.
        buttonCreate.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    viewModel.inputs.onSave()
                    dismiss()
                }
    }

    /**
     * Keeps yes and no mutually exclusive: exactly one of them is selected.
     */
    private fun setButtonState(selected: Boolean) {
        buttonYes.isSelected = selected
        buttonNo.isSelected = !selected
    }

    private fun postButtonState(data: ChallengeCreate) {
        // Create is enabled unless entry is on with no hashtag. With selected=true and hashtag "",
        // it gives false; with selected=false, it gives true whatever the hashtag.
        buttonCreate.isEnabled = (data.selected && !data.hashtag.isNullOrEmpty()) || !data.selected
    }
}
