/*
 * Shows a bottom-sheet dialog where the user picks a star rating. Ratings of 1 to 3 also need a
 * feedback category, or typed text when "other" is checked, before Submit is enabled. On submit,
 * the rating and a feedback string go to AppRatingViewModel, whose LiveData outputs then open a
 * feedback sheet, open the store listing, show a thanks panel, or notify the host Activity through
 * Delegate. The Source is read from the arguments in onCreate and handed to the view model in
 * onCreateView, so the fragment must be built with newInstance and hosted by an Activity
 * implementing Delegate.
 */
package org.solvoto.app.rx.domain.rating

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.willy.ratingbar.BaseRatingBar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.databinding.FragmentAppReviewNewBinding
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import timber.log.Timber
import javax.inject.Inject

@RequiresArchFragmentViewModel(AppRatingViewModel::class)
class AppRatingFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var delegate: Delegate? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: AppRatingViewModel
    lateinit var binding: FragmentAppReviewNewBinding
    private lateinit var source: Source
    /**
     * Index i is the label shown for a rating of i + 1 stars.
     */
    private val textFeedbackList = ArrayList<TextView>(5)
    private val feedbackButtonList = ArrayList<ToggleButton?>(6)
    /**
     * Maps each toggle's localized textOn label to the fixed key sent with the feedback, so the
     * keys must match the labels used by the toggles in the layout; a label not in the map looks
     * up as null.
     */
    private val categoryValues = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AppRatingViewModel::class.java)

        // The cast to non-null Source fails if the arguments or this key are missing, which is why
        // newInstance is the way to create this fragment.
        source = arguments?.getSerializable(SOURCE_PROPERTY) as Source
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentAppReviewNewBinding>(
            inflater,
            R.layout.fragment_app_review_new,
            container,
            false
        )!!

        binding.executePendingBindings()
        binding.lifecycleOwner = this
        // The view model receives the source's name as its context before any output is observed.
        viewModel.context = source.name

        // The emitted value is the rating, which is passed on to the feedback sheet.
        viewModel.outputs.launchFeedbackForm().observe(this@AppRatingFragment) { e ->
            launchFeedbackForm(e)
        }

        viewModel.outputs.launchSolvotoPlaystoreListing().observe(this@AppRatingFragment) {
            launchSolvotoPlaystoreListing()
        }

        // Despite the output's name, this only reveals the thanks layout; the sheet stays open
        // until closed or dismissed elsewhere.
        viewModel.outputs.dismissDialog().observe(this@AppRatingFragment) {
            binding.thanks.llThanks.visibility = View.VISIBLE
        }

        // A second route to the Delegate, besides the update-flag subscription in
        // onSubmitButtonClicked.
        viewModel.outputs.ratingSubmissionDone().observe(this@AppRatingFragment) {
            delegate!!.onRatingSubmitted()
        }

        return binding.root
    }

    private fun launchFeedbackForm(rating: Int) {
        FeedbackBottomSheetFragment
            .newInstance(rating)
            .show(requireActivity().supportFragmentManager, "FeedbackBottomSheetFragment")
    }

    private fun launchSolvotoPlaystoreListing() {
        GwActivityStarter.rateSolvoto(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys are resource strings, so lookups in onSubmitButtonClicked work in whatever language
        // the toggles' labels are shown in.
        categoryValues.put(getString(R.string.opportunities), "opportunities")
        categoryValues.put(getString(R.string.challenges), "challenges")
        categoryValues.put(getString(R.string.group_chats), "groupChats")
        categoryValues.put(getString(R.string.other), "other")
        categoryValues.put(getString(R.string.usabiliity), "usability")
        categoryValues.put(getString(R.string.content), "content")

        textFeedbackList.add(binding.textFeedback1)
        textFeedbackList.add(binding.textFeedback2)
        textFeedbackList.add(binding.textFeedback3)
        textFeedbackList.add(binding.textFeedback4)
        textFeedbackList.add(binding.textFeedback5)

        feedbackButtonList.add(binding.btnChats)
        feedbackButtonList.add(binding.btnContent)
        feedbackButtonList.add(binding.btnDesign)
        feedbackButtonList.add(binding.btnOpp)
        feedbackButtonList.add(binding.btnUsability)
        feedbackButtonList.add(binding.btnFeedbackOther)

        // Example: a rating of 3.0 shows label index 2, hides the rest and reveals the category
        // buttons. A fractional value such as 2.5 matches no index, so every label is hidden.
        binding.ratingBar.setOnRatingChangeListener { ratingBar: BaseRatingBar?, newRating: Float, _: Boolean ->

            for (i in 0 until textFeedbackList.size) {
                if (i.toFloat() == newRating - 1) {
                    this.textFeedbackList[i].visibility = View.VISIBLE
                } else {
                    this.textFeedbackList[i].visibility = View.INVISIBLE
                }
            }
            // A rating of 0 falls into the else branch, hiding all feedback controls like a high
            // rating does.
            if (newRating < 4 && newRating > 0) {
                binding.textView39.visibility = View.VISIBLE
                binding.glFeedbackButtons.visibility = View.VISIBLE
                // The text field is re-shown only if "other" is still checked, because a rating of
                // 4 or more hid it without unchecking the toggle.
                if (binding.btnFeedbackOther.isChecked) {
                    binding.etFeedback.visibility = View.VISIBLE
                }
            } else {
                binding.textView39.visibility = View.GONE
                binding.glFeedbackButtons.visibility = View.GONE
                binding.etFeedback.visibility = View.GONE
            }


            checkIfSubmitShouldBeEnabled()
        }

        // By the time this listener runs, the ToggleButton has already flipped its checked state,
        // so isChecked is the new state.
        binding.btnFeedbackOther.setOnClickListener {

            if (!binding.btnFeedbackOther.isChecked) {
                binding.etFeedback.visibility = View.GONE
            } else {
                binding.etFeedback.visibility = View.VISIBLE
            }

            checkIfSubmitShouldBeEnabled()
        }

        binding.buttonSubmit.setOnClickListener { onSubmitButtonClicked() }

        // The category toggles only re-evaluate Submit; their checked state is read later, at
        // submit time.
        binding.btnChats.setOnClickListener {
            checkIfSubmitShouldBeEnabled()
        }

        binding.btnContent.setOnClickListener {
            checkIfSubmitShouldBeEnabled()
        }

        binding.btnDesign.setOnClickListener {
            checkIfSubmitShouldBeEnabled()
        }

        binding.btnOpp.setOnClickListener {
            checkIfSubmitShouldBeEnabled()
        }

        binding.btnUsability.setOnClickListener {
            checkIfSubmitShouldBeEnabled()
        }

        // Only onTextChanged matters, so typing into the "other" field updates Submit on every
        // keystroke.
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkIfSubmitShouldBeEnabled()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })



        // On show, the sheet is forced to fully expanded, so the content is not cut to the peek
        // height.
        dialog?.apply {
            setOnShowListener { dialog1: DialogInterface ->
                val d = dialog1 as BottomSheetDialog
                val bottomSheet: FrameLayout? = d.findViewById(R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                @Suppress("MagicNumber") //Makes the dialog takes the height needed depending on content
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        view.findViewById<AppCompatImageView>(R.id.textViewClose).setOnClickListener { onCloseButtonClicked() }
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.buttonSubmit.isEnabled = !isLoading
        binding.textViewClose.isEnabled = !isLoading
        isCancelable = !isLoading
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog, the animation and the "shown" preference are both skipped.
        if (dialog == null) return

        dialog?.window?.setWindowAnimations(R.style.dialog_animation)

        // Records that the custom rating dialog was shown, every time the dialog starts.
        SharedUserPreferencesHelper.setCustomRatingDialogShown(true, context)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, so the later Delegate calls can assume an implementation
        // exists.
        if (activity !is Delegate) {
            throw java.lang.IllegalArgumentException(
                "Fragment must be added to an Activity implementing the Delegate interface"
            )
        }
        delegate = activity as Delegate?
    }

    override fun onDetach() {
        super.onDetach()
        delegate = null
    }

    interface Delegate {
        fun onRatingSubmitted()
    }

    /**
     * Examples: a rating of 0 disables Submit, and so does 2 with "other" checked but empty text,
     * even if other categories are checked. A rating of 2 with "other" unchecked and any category
     * checked enables it. A rating of 4 or more always enables it.
     */
    private fun checkIfSubmitShouldBeEnabled() {
        if (binding.ratingBar.rating != 0F) {
            if (binding.ratingBar.rating >= 4) { //Happy, submit enabled
                binding.buttonSubmit.isEnabled = true
            } else {
                if (!binding.btnFeedbackOther.isChecked) {
                    for (btn in feedbackButtonList) {
                        if (btn?.isChecked == true) {
                            binding.buttonSubmit.isEnabled = true
                            return
                        }
                    }
                } else {
                    if (binding.etFeedback.text.toString().isNotEmpty()) {
                        binding.buttonSubmit.isEnabled = true
                        return
                    }
                }
                binding.buttonSubmit.isEnabled = false
            }
        } else {
            binding.buttonSubmit.isEnabled = false
        }
    }

    private fun onCloseButtonClicked() {
        Timber.d("Close button clicked.")

        dismiss()
    }

    /**
     * Submit is disabled first and is not re-enabled anywhere in this method.
     */
    fun onSubmitButtonClicked() {
        binding.buttonSubmit.isEnabled = false
        var feedback = ""
        val categoryFlags = ArrayList<String?>()
        // Each checked toggle, "other" included, appends its key plus ", ". For example, toggles
        // mapped to groupChats and content give "groupChats, content, ".
        for (btn in feedbackButtonList) {
            if (btn?.isChecked == true) {
                feedback += "${categoryValues[btn.textOn.toString()]}, "
                categoryFlags.add(categoryValues[btn.textOn.toString()])
            }
        }
        // The rating is truncated to Int, so 3.5 is sent as 3. This request and the feedback
        // request below run independently of each other.
        viewModel.prepareUpdateFlagObservable(binding.ratingBar.rating.toInt())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (delegate != null) {
                    delegate!!.onRatingSubmitted()
                }
            }, { e -> Timber.e(e) })

        // For single-line text, trimIndent reduces the raw string to the text itself, giving for
        // example "groupChats, content, slow app".
        feedback += """
            ${binding.etFeedback.text}
            """.trimIndent()

        // No observeOn is applied here, unlike the update-flag request above.
        viewModel.prepareSubmitFeedbackToBECompletable(binding.ratingBar.rating.toInt(), feedback)
            .subscribe({
                // categoryFlags can hold null for any label that is missing from categoryValues.
                viewModel.handleRatingSubmitted(binding.ratingBar.rating.toInt(), categoryFlags)
            }, { e -> Timber.e(e) })
    }

    companion object {
        private const val SOURCE_PROPERTY = "sourceProperty"

        @JvmStatic
        fun newInstance(source: Source): AppRatingFragment {
            val bundle = Bundle()
            bundle.putSerializable(SOURCE_PROPERTY, source)

            val fragment = AppRatingFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
