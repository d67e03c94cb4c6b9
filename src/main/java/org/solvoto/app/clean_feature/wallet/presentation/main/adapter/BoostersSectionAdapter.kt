/*
 * Wraps the whole booster strip as one row of an outer list. The list is stored here, and on bind
 * it is passed together with the click callback to the section holder, which builds the inner
 * horizontal list. Calling setBoosters rebinds that single row and so rebuilds the inner adapter.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster
import org.solvoto.app.databinding.GoodwalletEarningBoostersSectionBinding

class BoostersSectionAdapter(
    private val onItemClick: (EarningBooster) -> Unit
) : RecyclerView.Adapter<BoostersSectionViewHolder>() {

    private var boosters: List<EarningBooster> = emptyList()

    /**
     * The whole list is swapped and the single row rebound, with no per-item diffing.
     */
    fun setBoosters(boosters: List<EarningBooster>) {
        this.boosters = boosters
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoostersSectionViewHolder {
        val binding = DataBindingUtil
            .inflate<GoodwalletEarningBoostersSectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.goodwallet_earning_boosters_section,
                parent,
                false
            )

        return BoostersSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoostersSectionViewHolder, position: Int) {
        holder.bind(boosters, onItemClick)
    }

    /**
     * There is always exactly one row, even when the booster list is empty; the inner list is then
     * simply blank.
     */
    override fun getItemCount() = 1
}
