/*
 * Shows nationality choices in a RecyclerView list and reports taps on a row to the caller. The
 * list is submitted as NationalityValueUi items. DiffUtil matches rows by the nationality's name
 * and redraws a row when the new item is no longer equal to the old one. Each bound row passes its
 * Nationality to the listener given to the constructor, so selection state is kept outside the
 * adapter.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.databinding.NationalityItemBinding

class NationalitiesAdapter(
    private val listener: (Nationality) -> Unit
) : ListAdapter<ProfileFieldValueUi.NationalityValueUi, NationalitiesAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<ProfileFieldValueUi.NationalityValueUi>() {
        /**
         * Rows count as the same entry when the nationality names match, so a change of the
         * selected or current flags animates as an update of that row rather than a removal and
         * insertion.
         */
        override fun areItemsTheSame(
            oldItem: ProfileFieldValueUi.NationalityValueUi,
            newItem: ProfileFieldValueUi.NationalityValueUi
        ) = oldItem.value.name == newItem.value.name

        override fun areContentsTheSame(
            oldItem: ProfileFieldValueUi.NationalityValueUi,
            newItem: ProfileFieldValueUi.NationalityValueUi
        ) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<NationalityItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.nationality_item,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)

        // The listener closes over the item bound here, so after a flag change it sees the new
        // item only because the non-equal item triggers a rebind.
        holder.itemView.setOnClickListener { listener.invoke(item.value) }
    }

    class ItemViewHolder(private val binding: NationalityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(nationality: ProfileFieldValueUi.NationalityValueUi) {
            binding.selected.visible(nationality.selected)

            binding.nationality.text = nationality.getLabel(itemView.context)

            // Selected or current rows get bold text. Both branches set a style because recycled
            // views keep whatever the previous row set.
            if (nationality.selected || nationality.isCurrent) {
                binding.nationality.setTextAppearance(R.style.Solvoto_Text_Body_Bold)
            } else {
                binding.nationality.setTextAppearance(R.style.Solvoto_Text_Body)
            }

            // Color is set after setTextAppearance, since a text appearance can also change the
            // text color. Current rows use grey_03 and all other rows grey_01.
            binding.nationality.setTextColor(
                if (nationality.isCurrent)
                    ContextCompat.getColor(itemView.context, R.color.grey_03)
                else
                    ContextCompat.getColor(itemView.context, R.color.grey_01)
            )
        }
    }
}
