/*
 * Binds the about-me section: a description passed through applyExpandAndCollapse, and a
 * nationality row that is shown only when the model has a nationality.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean.presentation.feature.profile.model.AboutMeDisplayModel
import org.solvoto.app.clean.presentation.util.extension.applyExpandAndCollapse
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.AboutMeLayoutBinding

class AboutMeViewHolder(
    private val binding: AboutMeLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: AboutMeDisplayModel) {
        binding.nationalityLayout.gone()
        initDescription(displayModel.description)
        // A non-null nationality shows the row with that text; null takes the elvis branch and
        // hides it, so a recycled holder keeps no earlier profile's nationality.
        displayModel.nationality
            ?.let { nationality ->
                binding.nationalityLayout.visible()
                binding.nationalityText.text = nationality
            }
            ?: binding.nationalityLayout.gone()
    }

    private fun initDescription(desc: String?) {
        binding.aboutMeDescription.text = desc
        binding.aboutMeDescription.applyExpandAndCollapse()
    }
}
