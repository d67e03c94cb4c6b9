/*
 * Feeds a RecyclerView an endless strip of partner logos: it reports Int.MAX_VALUE items and maps
 * each position back onto the fixed list of drawable resource ids, so the logos repeat in order as
 * the list scrolls.
 */
package org.solvoto.app.clean.presentation.feature.authentication.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.PartnerLogoItemBinding

class PartnersAdapter(private val logos: List<Int>) :
    RecyclerView.Adapter<PartnersAdapter.LogoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        return LogoViewHolder(parent.inflate(R.layout.partner_logo_item, false))
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // The modulo wraps any position onto the list; with three logos, position 7 gives 7 % 3 =
        // 1 and shows logos[1].
        val logoResId = logos[position % logos.size]
        holder.bind(logoResId)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE // infinite scrolling

    class LogoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = PartnerLogoItemBinding.bind(view)

        /**
         * Looks the drawable up from the item's own context, replacing whatever logo the recycled
         * holder showed before.
         */
        fun bind(logoRes: Int) {
            binding.logo.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, logoRes)
            )
        }
    }
}
