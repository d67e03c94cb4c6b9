/*
 * Binds a section header row in the edit list by setting its top margin and title and wiring the
 * add icon to the Delegate. A click reports an item type, opens the add menu through
 * ScreenFlowHandler, or, when type is null, asks the delegate for skills.
 */
package org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.databinding.EditExperienceHeaderLayoutBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder

class EditHeaderViewHolder(private val binding: EditExperienceHeaderLayoutBinding,
                           private val delegate: Delegate) : GWFragmentViewHolder(binding.root) {

    override fun bindData(data: Any?) {
        (data as? EditHeaderDisplayModel)?.run {
            // The cast yields null when the params are not RecyclerView.LayoutParams, and then the
            // margin step is skipped entirely.
            val layoutParams = binding.headerContainer.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.run {
                // Both dimensions come back as float pixels, and toInt() truncates them, so
                // 24.75px becomes 24.
                this.topMargin = (if (hasTopMargin) {
                    itemView.context.resources.getDimension(R.dimen.edit_header_top_dimen)
                } else {
                    itemView.context.resources.getDimension(R.dimen.default_med_dimen)
                }).toInt()
                // Setting the params back on the view is needed so it lays out again with the
                // changed margin.
                binding.headerContainer.layoutParams = this
            }
            binding.headerTitle.text = title
            binding.addIcon.setOnClickListener {
                if (type != null) {
                    // Type 2 is added directly; any other type opens a menu offering types 1 and 0
                    if (type != 2) {
                        ScreenFlowHandler().handle(context(), ScreenFlowState.EditProfileFlow.ShowAddEducationMenu(
                                { delegate.onAddItemClicked(1) },
                                { delegate.onAddItemClicked(0) }))
                    } else {
                        // The !! is needed because type is a var and cannot be smart-cast after
                        // the null check.
                        delegate.onAddItemClicked(type!!)
                    }
                } else {
                    // With a null type and redirectToSkills false, the click does nothing.
                    if (redirectToSkills)
                        delegate.onAddSkillsClicked()
                }
            }
        }

    }

    interface Delegate {
        fun onAddItemClicked(type: Int)
        fun onAddSkillsClicked()
        fun onEditButtonClicked(type: Int)
    }

    class EditHeaderDisplayModel(
            val title: String,
            val hasTopMargin: Boolean = true,
            var type: Int?,
            val redirectToSkills: Boolean = false)

}
