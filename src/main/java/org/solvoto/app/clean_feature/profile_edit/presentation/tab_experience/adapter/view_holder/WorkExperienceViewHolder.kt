/*
 * Fills one work-experience row of a RecyclerView from a GwWorkExperience and sends taps to a
 * WorkExperienceListener. getInstance inflates the row through data binding, and bind then fills
 * the picture, title, subtitle, description and date. Every text part goes through bindToTextView,
 * so a missing value hides its view rather than leaving a blank line.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.WorkExperienceListener
import org.solvoto.app.databinding.ExperienceEntryLayoutBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.RequestedPartner
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner

class WorkExperienceViewHolder(private val binding: ExperienceEntryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * Listeners are set again on every bind, so a recycled holder reports the experience it now
     * shows, not an earlier one.
     */
    fun bind(experience: GwWorkExperience, listener: WorkExperienceListener) {
        binding.settingsIcon.setOnClickListener { listener.onJobOptionsClicked(experience) }
        binding.root.setOnClickListener { listener.onJobClicked(experience) }
        bindOrganizationPicture(experience)
        bindTitle(experience)
        bindSubtitle(experience)
        bindDescription(experience)
        bindDate(experience)
    }

    private fun bindOrganizationPicture(experience: GwWorkExperience) {
        val organization = experience.organization
        val requestedOrganization = experience.requestedOrganization
        // An existing organization wins over a requested one. With neither, the icon shows the
        // placeholder.
        when {
            organization != null -> UserAbstract.setPictureIntoImageView(binding.icon, organization)
            requestedOrganization != null -> RequestedPartner.setPictureIntoImageView(binding.icon, requestedOrganization)
            else -> UserAbstract.setPictureIntoImageView(binding.icon, R.drawable.res_image_placeholder, null)
        }
    }

    private fun bindTitle(experience: GwWorkExperience) {
        val jobTitle = experience.jobTitle
        bindToTextView(binding.titleText, jobTitle)
    }

    private fun bindSubtitle(experience: GwWorkExperience) {
        val organization = experience.organization
        val requestedOrganization = experience.requestedOrganization
        // Each part falls back separately. A name from the existing organization can therefore be
        // paired with a location from the requested one if the first lacks a location.
        val organizationName = organization?.displayName ?: requestedOrganization?.name
        val location = organization?.location?.shortText ?: requestedOrganization?.location?.shortText
        // A name with no location gives just the name, and with neither the subtitle is empty. The
        // joiner is only used when both parts exist.
        var subtitle = listOfNotNull(organizationName, location).joinToString(", ")
        // The under-review suffix marks data taken from a requested organization. It is skipped
        // when the subtitle is empty, so a blank row stays hidden instead of showing the suffix
        // alone.
        if (organization == null && requestedOrganization != null && subtitle.isNotEmpty()) {
            subtitle += " ${itemView.context.getString(R.string.under_review)}"
        }
        bindToTextView(binding.subtitleText, subtitle)
    }

    private fun bindDescription(experience: GwWorkExperience) {
        bindToTextView(binding.description, experience.description)
    }

    private fun bindDate(experience: GwWorkExperience) {
        val startDate = experience.startDate?.formatToDateString(DateFormat.MONTH_YEAR)
        val endDate = experience.endDate?.formatToDateString(DateFormat.MONTH_YEAR)
        // With both dates the text is "start - end". With one date, only that date is shown and
        // there is no dash. With neither, the second branch yields null and the view is hidden.
        val dateRange = when {
            startDate != null && endDate != null -> "$startDate - $endDate"
            startDate == null -> endDate
            endDate == null -> startDate
            else -> null
        }

        bindToTextView(binding.date, dateRange)
    }

    private fun bindToTextView(textView: TextView, text: String?) {
        // The text is reset to empty rather than left alone, so a recycled view cannot keep text
        // from a previous row.
        textView.text = text ?: ""
        textView.visible(!text.isNullOrEmpty())
    }

    companion object {
        fun getInstance(parent: ViewGroup): WorkExperienceViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            // The parent is still passed so the layout params are resolved.
            val binding = DataBindingUtil.inflate<ExperienceEntryLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.experience_entry_layout,
                    parent,
                    false
            )

            return WorkExperienceViewHolder(binding)
        }
    }
}
