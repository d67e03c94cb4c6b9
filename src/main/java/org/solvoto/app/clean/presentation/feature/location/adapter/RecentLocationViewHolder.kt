/*
 * Holds one recent-location chip and sets its title from the location's
 * locationDisplayForAchievementBody text. RecentLocationsAdapter creates and binds it for every
 * location position.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.databinding.ItemLocationChipCreatePostBinding
import org.solvoto.app.rx.model.entity.GwLocation

class RecentLocationViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val binding = ItemLocationChipCreatePostBinding.bind(view)

    fun bind(place: GwLocation){
        binding.title.text = place.locationDisplayForAchievementBody
    }


}
