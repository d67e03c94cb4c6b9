/*
 * Supplies partner logos to the horizontal strip inside each featured banner. Above
 * maxLimitForAnimation logos, it reports Int.MAX_VALUE items and maps each position back with a
 * modulo, so the strip can keep scrolling through a repeating loop of logos. At or below the
 * limit, it lists each logo once.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.featured

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.DiscoverPartnerLogoItemBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class PartnersAdapter(
    private val logos: List<String>,
    private val maxLimitForAnimation: Int,
) : RecyclerView.Adapter<PartnersAdapter.LogoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        return LogoViewHolder(parent.inflate(R.layout.discover_partner_logo_item, false))
    }

    /**
     * With a limit of 3, four logos give Int.MAX_VALUE items, while three logos give 3.
     */
    override fun getItemCount(): Int = if (logos.size > maxLimitForAnimation) Int.MAX_VALUE else logos.size

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // Position 9 with 4 logos shows logos[1]. The list is not empty here because
        // FeaturedItemViewHolder returns early instead of creating this adapter for an empty list.
        val calculatedPosition = position % logos.size
        holder.bind(logos[calculatedPosition])
    }

    class LogoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DiscoverPartnerLogoItemBinding = DiscoverPartnerLogoItemBinding.bind(view)

        /**
         * A load starts only when the context is an Activity that is neither finishing nor
         * destroyed, since Glide cannot start a request for a destroyed Activity. Otherwise the
         * view keeps its previous drawable.
         */
        fun bind(partnerLogo: String) {
            (itemView.context as? Activity)?.let { activity ->
                if (activity.isFinishing.not() && activity.isDestroyed.not()) {
                    Glide.with(itemView.context)
                        .load(
                            PictureUtils.buildPictureUrl(
                                partnerLogo,
                                "content",
                                "medium",
                            ),
                        )
                        .into(binding.logo)
                }
            }
        }
    }
}
