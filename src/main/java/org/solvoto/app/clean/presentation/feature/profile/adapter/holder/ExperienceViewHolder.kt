/*
 * Fills one experience row of the profile list from an ExperienceDisplayModel and turns taps on
 * its title or icon into profile events. bind sets an optional header, the icon, a title and
 * subtitle that can carry an under-review suffix, a description and a work duration, and hides
 * each text view whose value is null. The icon comes from setIcon, which prefers org picture data
 * over request-org data. The click handler only sends an event when org picture data is present.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.profile.model.ExperienceDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ExperiencePictureDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.OrgPictureDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.RequestOrgPictureDisplayModel
import org.solvoto.app.clean.presentation.util.extension.DateUtils
import org.solvoto.app.clean.presentation.util.extension.PictureUtils
import org.solvoto.app.clean.presentation.util.extension.applyExpandAndCollapse
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.setTextOrHide
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ExperienceLayoutBinding

class ExperienceViewHolder(private val binding: ExperienceLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The header is set in both branches and both click listeners are replaced on every call, so a
     * recycled holder keeps none of the previous row's header state or handlers.
     */
    fun bind(displayModel: ExperienceDisplayModel, onEvent: (OnProfileEvent) -> Unit) {
        with(binding) {
            displayModel.header?.let {
                headerText.visible()
                headerText.text = itemView.context.getString(it)
            } ?: headerText.gone()
            setIcon(displayModel.pictureInfo)
            // The suffix is added only when a title exists: a title "Engineer" with hasExtraTitle
            // true becomes "Engineer", a space, then the under-review string. A null title stays
            // null and goes to setTextOrHide as null.
            titleText.setTextOrHide(
                displayModel.title?.let {
                    "$it${
                        if (displayModel.hasExtraTitle)
                            " ${itemView.context.getString(R.string.under_review)}"
                        else
                            ""
                    }"
                })
            // The subtitle follows the same rule, driven by hasExtraSubtitle instead.
            subtitleText.setTextOrHide(
                displayModel.subtitle?.let {
                    "$it${
                        if (displayModel.hasExtraSubtitle)
                            " ${itemView.context.getString(R.string.under_review)}"
                        else
                            ""
                    }"
                })
            descriptionText.setTextOrHide(displayModel.description)
            durationText.setTextOrHide(
                displayModel.duration?.let {
                    // duration is a pair whose first and second components are passed in that
                    // order; a null duration passes null to setTextOrHide.
                    DateUtils.createWorkDuration(
                        itemView.context,
                        it.first,
                        it.second
                    )
                })

            descriptionText.applyExpandAndCollapse()
            // Title and icon share one handler. With no org picture data a tap does nothing, even
            // when request-org data drew the icon.
            titleText.setOnClickListener {
                handleClick(displayModel.pictureInfo.orgPictureDisplayModel, onEvent)
            }
            icon.setOnClickListener {
                handleClick(displayModel.pictureInfo.orgPictureDisplayModel, onEvent)
            }
        }
    }

    /**
     * Sends WorkInfo built from the org's type and slug; a null model sends nothing.
     */
    private fun handleClick(model: OrgPictureDisplayModel?, onEvent: (OnProfileEvent) -> Unit) {
        model?.let {
            onEvent(
                OnProfileEvent.WorkInfo(
                    it.type,
                    it.slug
                )
            )
        }
    }

    private fun setIcon(picInfo: ExperiencePictureDisplayModel) {
        val orgInfo = picInfo.orgPictureDisplayModel
        val reqOrgInfo = picInfo.requestOrgPictureDisplayModel

        // Org info takes priority over request-org info. A request org is drawn from its type
        // alone. With neither present, the icon is cleared.
        when {
            orgInfo != null -> {
                PictureUtils.setPictureIntoImageView(
                    binding.icon,
                    orgInfo.type,
                    orgInfo.picture
                )
            }
            reqOrgInfo != null -> {
                PictureUtils.setPictureIntoImageView(
                    binding.icon,
                    reqOrgInfo.type
                )
            }
            else -> {
                // Clearing cancels a pending load that would bring back the old picture.
                Glide.with(itemView.context).clear(binding.icon)
                // Setting a null drawable after the clear leaves the recycled view blank rather
                // than showing the previous row's image.
                binding.icon.setImageDrawable(null)
            }
        }
    }
}
