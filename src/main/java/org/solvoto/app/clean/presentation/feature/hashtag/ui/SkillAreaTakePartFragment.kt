/*
 * Shows a bottom sheet of skill pairs given at construction, with a skill icon and a Next button
 * that works only once a skill is selected. getEntry hands the constructor's list to the base
 * class, and the view model's skillsDisplayModel then drives both the list adapter and the button
 * state. Clicks in the adapter go back to the view model through onSkillClick. The sheet opens
 * expanded, with the list height chosen from the screen height. Observers are added in
 * startObserving and removed in stopObserving with the same LiveData.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagSkillPairAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel
import org.solvoto.app.clean.presentation.util.HIGH_PERCENT_TAKE_PART_SKILLS
import org.solvoto.app.clean.presentation.util.SMALL_PERCENT_TAKE_PART_SKILLS
import org.solvoto.app.clean.presentation.util.THRESHOLD_HEIGHT_TAKE_PART_SKILLS
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.removeTopAndBottomTouchListeners
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.databinding.SkillAreaTakePartFragmentBinding
import org.solvoto.app.model.entity.picture.PictureUtils

/**
 * The skills and icon are held only in constructor fields, not in the arguments bundle, which is
 * why a re-created instance has none and closes itself in onCreate.
 */
class SkillAreaTakePartFragment(
    private val skillPairList:   List<Pair<String,String>> = emptyList(),
    private val skillIcon:  String? = null

): BaseBottomSheetFragment<SkillAreaTakePartViewModel, SkillAreaTakePartFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.skill_area_take_part_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // skills, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog is built with the
        // transparent bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        this.isCancelable = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun getEntry(): List<Pair<String, String>> = skillPairList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(binding.root.context)
            .load(PictureUtils.buildPictureUrl(skillIcon, "profile", "medium"))
            .into(binding.skillAreaIcon)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
        }

        // Determine the percentage based on screen height
        checkSkillsPercent()

        // Set initial state to expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Next starts disabled and stays so until skillsDisplayModel reports a selected skill.
        displayNextButton(false)
    }

    private fun checkSkillsPercent() {
        // These are whole-device display metrics, not the window's; if they are missing, the
        // height is 0, which always picks the small percentage.
        val screenHeight = Resources.getSystem()?.displayMetrics?.heightPixels ?: 0
        val layoutParams = binding.skillRecyclerView.layoutParams as? ConstraintLayout.LayoutParams

        layoutParams?.apply {
            matchConstraintPercentHeight = if (screenHeight > THRESHOLD_HEIGHT_TAKE_PART_SKILLS) HIGH_PERCENT_TAKE_PART_SKILLS else SMALL_PERCENT_TAKE_PART_SKILLS
            // Assigning the params back to the view makes it lay out again with the new
            // percentage.
            binding.skillRecyclerView.layoutParams = this
        }
    }

    override fun startObserving() {
        super.startObserving()

        with(viewModel) {
            this@SkillAreaTakePartFragment.addObserver(skillsDisplayModel) { (skills, isSkillSelected) ->
                binding.skillRecyclerView.apply {
                    // The layout manager and adapter are created only on the first emission; later
                    // emissions just push the new skills into the same adapter instead of
                    // replacing it.
                    if (adapter.isNull()) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = HashtagSkillPairAdapter { skill -> onSkillClick(skill) }
                        removeTopAndBottomTouchListeners()
                    }
                    (adapter as? HashtagSkillPairAdapter)?.updateSkills(skills)
                }
                displayNextButton(isSkillSelected)
            }
        }
    }

    private fun displayNextButton(isSkillSelected: Boolean) {
        binding.nextButton.apply {
            isEnabled = isSkillSelected
            setTextColor(ContextCompat.getColor(context, if (isSkillSelected) R.color.black else R.color.solvoto_neutral_mid_grey))
            background = ContextCompat.getDrawable(context, if (isSkillSelected) R.drawable.dual_dialog_right_bg else R.drawable.disabled_button_bg)
            // A null listener clears any earlier one, so a disabled button keeps no old handler;
            // the sheet closes only when onNext runs its callback.
            setOnClickListener(if (isSkillSelected) View.OnClickListener { viewModel.onNext { dismiss() } } else null)
        }
    }

    override fun stopObserving() {
        super.stopObserving()

        with(viewModel) {
            // This list must name the same LiveData that startObserving added, or that observer
            // stays attached.
            this@SkillAreaTakePartFragment.stopObservers(listOf(skillsDisplayModel))
        }
    }
}
