/*
 * Shows private challenge rows inflated from private_challenge_layout, each filled by a
 * PrivateChallengeViewHolder together with the constructor's click callback. Lists given to
 * updatePrivateChallenges are diffed against the shown list by PrivateChallengeDifferCallback.
 * Count and binding both read the differ's current list, so they follow the same snapshot.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.PrivateChallengeViewHolder
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeDisplayModel
import org.solvoto.app.databinding.PrivateChallengeLayoutBinding

/**
 * Private Challenge Adapter class.
 */
class PrivateChallengeAdapter(private val onPrivateChallengeClick: (OnProfileEvent) -> Unit) :
    RecyclerView.Adapter<PrivateChallengeViewHolder>() {
    /**
     * Created with this adapter so that diff results go straight to its insert, remove and change
     * notifications.
     */
    private val privateChallengeDiffer =
        AsyncListDiffer(this, PrivateChallengeDifferCallback())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PrivateChallengeViewHolder {
        // The view is not attached here. The parent is passed so the root gets its layout params,
        // and RecyclerView adds the view itself.
        val privateChallengeViewBinding = DataBindingUtil.inflate<PrivateChallengeLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.private_challenge_layout,
            parent,
            false,
        )
        return PrivateChallengeViewHolder(privateChallengeViewBinding)
    }

    override fun onBindViewHolder(holder: PrivateChallengeViewHolder, position: Int) {
        // Reads currentList rather than the last submitted list, which is shown only after its
        // diff finishes.
        val privateChallengeDisplayModel = privateChallengeDiffer.currentList[position]
        holder.bind(privateChallengeDisplayModel, onPrivateChallengeClick)
    }

    override fun getItemCount() = privateChallengeDiffer.currentList.size

    fun updatePrivateChallenges(updatedList: List<PrivateChallengeDisplayModel>) {
        privateChallengeDiffer.submitList(updatedList)
    }
}
