/*
 * Binds the private-challenges section: a fixed header, a horizontal nested list of challenges and
 * a tooltip. bind creates the nested layout manager and adapter only when none exists, and after
 * that it only pushes the new list to the existing adapter. A stored preference flag decides
 * whether the tooltip animates on this bind, and the flag is then cleared, so the automatic
 * display happens once; tapping the header later shows the tooltip again. While the tooltip is up,
 * header taps are disabled, and a tap on it or a three-second timer hides it and restores them.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.profile.adapter.PrivateChallengeAdapter
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeListDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.PrivateChallengeContainerLayoutBinding
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

class PrivateChallengeContainerViewHolder(private val binding: PrivateChallengeContainerLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: PrivateChallengeListDisplayModel, onPrivateChallengeClick: (OnProfileEvent) -> Unit) {
        binding.headerText.text = itemView.context.getString(R.string.private_challenges_title)

        with(binding.privateChallengeRecycler) {
            // A recycled holder keeps its adapter, so the click callback captured here is the one
            // from the first bind; later binds do not replace it.
            if (adapter.isNull()) {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                adapter = PrivateChallengeAdapter(onPrivateChallengeClick)
            }

            (adapter as? PrivateChallengeAdapter)?.updatePrivateChallenges(displayModel.displayList)
        }

        // Enabling the header listeners here also removes any tooltip click listener left from an
        // earlier animation.
        handleHeaderClickListeners(true, onPrivateChallengeClick)

        // The flag is cleared right after the first animation, so the automatic tooltip shows once
        // until the preference is set true again.
        if (SharedUserPreferencesHelper.getPrivateChallengeTooltip(itemView.context)) {
            animateTooltip(onPrivateChallengeClick)
            SharedUserPreferencesHelper.setPrivateChallengeTooltip(itemView.context, false)
        } else {
            binding.tooltip.gone()
        }
    }
    
    /**
     * Each call shows the tooltip, disables the header and schedules its own hide. hasToCancel is
     * local to this call, so a tooltip tap cancels only this call's timer.
     */
    private fun animateTooltip(onPrivateChallengeClick: (OnProfileEvent) -> Unit) {
        // Set when the user dismisses the tooltip before the delayed hide runs
        var hasToCancel = false

        val hideAction = {
            binding.tooltip.gone()
            handleHeaderClickListeners(true, onPrivateChallengeClick)
        }

        binding.tooltip.visible()
        handleHeaderClickListeners(false, onPrivateChallengeClick)

        // After 3000 ms the tooltip hides and the header listeners return, unless the tooltip was
        // tapped first.
        binding.tooltip.postDelayed({
            if (!hasToCancel) {
                hideAction()
            }
        }, 3000)

        // The tap hides the tooltip at once, and the flag stops the pending timer from running
        // hideAction a second time.
        binding.tooltip.setOnClickListener {
            hideAction()
            hasToCancel = true
        }
    }

    /**
     * With add true, the header text and icon both send PrivateChallengeSectionClicked and replay
     * the tooltip, and the tooltip's listener is removed. With add false only the header listeners
     * are removed, which leaves the tooltip listener that animateTooltip sets next.
     */
    private fun handleHeaderClickListeners(add: Boolean, onEvent: (OnProfileEvent) -> Unit) {
        with(binding) {
            if (add) {
                headerText.setOnClickListener {
                    onEvent(OnProfileEvent.PrivateChallengeSectionClicked)
                    animateTooltip(onEvent)
                }

                headerIcon.setOnClickListener {
                    onEvent(OnProfileEvent.PrivateChallengeSectionClicked)
                    animateTooltip(onEvent)
                }

                tooltip.setOnClickListener(null)
            } else {
                headerText.setOnClickListener(null)
                headerIcon.setOnClickListener(null)
            }
        }
    }
}
