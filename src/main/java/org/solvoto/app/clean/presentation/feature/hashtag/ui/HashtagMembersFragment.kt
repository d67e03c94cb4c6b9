/*
 * Shows a cancelable bottom sheet for a hashtag that lists its top members, or, when there are
 * none, a take-part prompt that runs a caller-supplied action. newInstance puts the hashtag, its
 * type and a has-members flag into the arguments, and onCreate parses them back. onViewCreated
 * picks the first layout from that flag, and the members observer then switches layouts according
 * to each list it receives. The take-part callback lives in the companion and is cleared in
 * onDestroy.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagMemberAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagMembersFragmentBinding

class HashtagMembersFragment :
    BaseBottomSheetFragment<HashtagMembersViewModel, HashtagMembersFragmentBinding>() {

    companion object {
        private const val HASHTAG_PARAM = "hashtag"
        private const val HASHTAG_TYPE_PARAM = "hashtagType"
        private const val HAS_MEMBERS_PARAM = "hasMembers"
        /**
         * Held in the companion rather than the arguments, so every instance shares it and the
         * latest newInstance call sets it for all of them.
         */
        private var onTakePartAction: (() -> Unit)? = null

        /**
         * The type is stored by its name, since the arguments are a Bundle. onCreate maps the name
         * back to the enum.
         */
        fun newInstance(
            onTakePartAction: () -> Unit,
            hashtag: String,
            hasMembers: Boolean,
            hashtagType: HashtagType
        ) =
            HashtagMembersFragment().apply {
                Companion.onTakePartAction = onTakePartAction
                arguments = Bundle().apply {
                    putString(HASHTAG_PARAM, hashtag)
                    putBoolean(HAS_MEMBERS_PARAM, hasMembers)
                    putString(HASHTAG_TYPE_PARAM, hashtagType.name)
                }
            }
    }

    private var hashtag: String? = null
    private var hashtagType: HashtagType = HashtagType.Regular
    private var hasMembers: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hashtag = it.getString(HASHTAG_PARAM)
            hasMembers = it.getBoolean(HAS_MEMBERS_PARAM, false)
            // Maps the stored name back to the enum, e.g. "Mission" gives Mission. A missing or
            // unrecognised name falls back to Regular.
            hashtagType = when (it.getString(HASHTAG_TYPE_PARAM)) {
                HashtagType.Skill.name -> HashtagType.Skill
                HashtagType.SkillArea.name -> HashtagType.SkillArea
                HashtagType.Mission.name -> HashtagType.Mission
                HashtagType.Challenge.name -> HashtagType.Challenge
                else -> HashtagType.Regular
            }
        }
    }

    override fun onDestroy() {
        // Drops the shared callback, so a later click finds null and does nothing.
        onTakePartAction = null
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or it would not
        // apply to this one.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        isCancelable = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.hashtag_members_fragment
    }

    override fun getEntry(): Pair<String?, HashtagType?> = Pair(
        first = hashtag,
        second = hashtagType
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is only the first layout. The observer switches to the empty layout if an empty
        // list arrives, even when hasMembers was true.
        if (hasMembers) showMembersLayout() else showEmptyLayout()
    }

    private fun showEmptyLayout() {
        binding.dialogTitle.text = getString(R.string.rise_to_the_top)
        binding.dialogSubtitle.text = getString(R.string.take_part_subtitle)
        binding.dialogSubtitle.visible()
        binding.takePartLayout.container.visible()
        binding.memberRecyclerView.gone()

        // Runs the callback, if one is still set, and then always dismisses the sheet.
        binding.takePartLayout.container.setOnClickListener {
            onTakePartAction?.invoke()
            dismiss()
        }

        Glide
            .with(binding.root.context)
            .load(R.raw.take_part)
            .into(binding.takePartLayout.takePartIcon)
    }

    private fun showMembersLayout() {
        binding.dialogTitle.text = getString(R.string.top_performers)
        listOf<View>(binding.dialogSubtitle, binding.takePartLayout.container).gone()
        binding.memberRecyclerView.visible()
        // The listener is removed so that the hidden take-part container cannot trigger the
        // action.
        binding.takePartLayout.container.setOnClickListener(null)
    }

    override fun startObserving() {
        super.startObserving()
        addObserver(viewModel.membersDisplayModel) { members ->
            if (members.isNotEmpty()) {
                val rv = binding.memberRecyclerView
                showMembersLayout()

                // Initialize adapter if it doesn't exist
                if (rv.adapter.isNull()) {
                    // The adapter is built only on the first non-empty list. Later emissions reuse
                    // it and only pass the new data to updateMembers.
                    rv.layoutManager = LinearLayoutManager(rv.context)
                    rv.adapter = HashtagMemberAdapter(
                        isWinner = false,
                        onMemberClick = {
                            viewModel.onMemberClick(it)
                        },
                        onFollowClick = {
                            viewModel.onFollowClick(it)
                        }
                    )
                }

                // Update adapter data
                (rv.adapter as? HashtagMemberAdapter)?.updateMembers(members)

            } else {
                // Show empty state if no members
                showEmptyLayout()
            }
        }
    }

    /**
     * Stops only the members observer added in startObserving.
     */
    override fun stopObserving() {
        super.stopObserving()
        stopObservers(
            listOf(viewModel.membersDisplayModel)
        )
    }
}
