/*
 * Shows partner logos, given as drawable resource ids, in a list that seems endless. The adapter
 * reports the largest Int as its count and maps each position back onto the logo list with a
 * modulo, so the logos repeat in order. Each holder inflates one logo item and sets its image from
 * the id.
 */
package org.solvoto.app.clean_feature.authentication.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.PartnerLogoItemBinding

class PartnersAdapter(
    private val logos: List<Int>
) : RecyclerView.Adapter<PartnersAdapter.LogoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        return LogoViewHolder(parent.inflate(R.layout.partner_logo_item, false))
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // Loop through logos to simulate continuous scrolling
        val actualPosition = position % logos.size
        // Example: with 3 logos, position 7 gives 7 % 3 = 1, so the second logo is shown.
        val logo = logos[actualPosition]
        holder.bind(logo)
    }

    override fun getItemCount(): Int {
        // Set a large number to simulate infinite scrolling
        return Int.MAX_VALUE
    }

    class LogoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PartnerLogoItemBinding = PartnerLogoItemBinding.bind(view)

        /**
         * The id is resolved against this row's context, so it must name a drawable resource.
         */
        fun bind(logo: Int) {
            with(binding) {
                with(logo) {
                    binding.logo.setImageDrawable(ContextCompat.getDrawable(itemView.context, this))
                }
            }
        }
    }
}
