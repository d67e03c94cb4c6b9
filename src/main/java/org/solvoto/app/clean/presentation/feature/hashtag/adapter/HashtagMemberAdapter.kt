/*
 * Lists hashtag members in a RecyclerView, with the data held and diffed by an AsyncListDiffer.
 * isWinner is fixed at construction and passed with both click callbacks to every bind. Count and
 * items are read from the differ's currentList, which changes only through updateMembers. That
 * method submits shallow copies of the given models.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ.HashtagMemberDifferCallback
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder.HashtagMemberViewHolder
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel
import org.solvoto.app.databinding.HashtagMemberLayoutBinding

class HashtagMemberAdapter(
    private val isWinner: Boolean,
    private val onMemberClick: (HashtagMemberDisplayModel) -> Unit,
    private val onFollowClick: (HashtagMemberDisplayModel) -> Unit
) : RecyclerView.Adapter<HashtagMemberViewHolder>() {

    /**
     * Owns the displayed member list and notifies this adapter once each diff against the previous
     * list completes.
     */
    private val memberDiffer = AsyncListDiffer(this, HashtagMemberDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagMemberViewHolder {
        val view = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.hashtag_member_layout,
            parent,
            false
        ) as HashtagMemberLayoutBinding
        return HashtagMemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: HashtagMemberViewHolder, position: Int) {
        // The same isWinner value reaches every row, so switching mode needs a new adapter.
        holder.bind(memberDiffer.currentList[position], isWinner, onMemberClick, onFollowClick)
    }

    override fun getItemCount(): Int {
        return memberDiffer.currentList.size
    }

    fun updateMembers(updatedList: List<HashtagMemberDisplayModel>) {
        // Copies keep the differ's old list unaffected by later mutation of the caller's models.
        // The diff can therefore detect changed content.
        val list = updatedList.map { skill -> skill.copy() }
        memberDiffer.submitList(list)
    }
}
