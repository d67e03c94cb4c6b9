/*
 * Binds one education entry to a RecyclerView row. bind connects the settings icon and the whole
 * row to the listener, then passes the entry to helpers for the picture, title, subtitle,
 * description and date. Each text helper ends in bindToTextView, which hides the view when its
 * text is null or empty, so a missing field leaves no blank gap. A linked organization takes
 * priority over a requested one, and the type "school" changes which fields feed the title and
 * subtitle.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationExperienceListener
import org.solvoto.app.databinding.ExperienceEntryLayoutBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.RequestedPartner

class EducationViewHolder (private val binding: ExperienceEntryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(
		education: GwEducation,
		listener: EducationExperienceListener
	) {
		binding.settingsIcon.setOnClickListener {
			listener.onEducationOptionsClicked(education)
		}

		binding.root.setOnClickListener {
			listener.onEducationClicked(education)
		}

		bindOrganizationPicture(education)
		bindTitle(education)
		bindSubtitle(education)
		binding.description.bindToTextView(education.description)
		bindDate(education)
	}

	private fun bindOrganizationPicture(education: GwEducation) = with(binding) {
		val organization = education.organization
		val requestedOrganization = education.requestedOrganization
		// The picture comes from the linked organization, then the requested organization, then
		// the placeholder drawable. Every branch sets the icon, so a recycled row does not keep
		// the previous picture.
		if (organization != null) {
			UserAbstract.setPictureIntoImageView(icon, organization)
		} else if (requestedOrganization != null) {
			RequestedPartner.setPictureIntoImageView(icon, requestedOrganization)
		} else {
			UserAbstract.setPictureIntoImageView(icon, R.drawable.res_image_placeholder, null)
		}
	}

	private fun bindTitle(education: GwEducation) = with(binding) {
		val organization = education.organization
		val requestedOrganization = education.requestedOrganization
		// For a school the title is the organization or requested name, and the high-school label
		// is used when both are null. For other types it is degreeName, and a null value hides the
		// title.
		val title = if (education.type == "school") {
			organization?.displayName
				?: requestedOrganization?.name
				?: itemView.context.getString(R.string.lbl_high_school)
		} else {
			education.degreeName
		}

		titleText.bindToTextView(title)
	}

	private fun bindSubtitle(education: GwEducation) = with(binding) {
		val organization = education.organization
		val requestedOrganization = education.requestedOrganization
		// Bind subtitle

		val locationName = if (education.type == "school") {
			organization?.location?.shortText ?: requestedOrganization?.location?.shortText
		} else {
			organization?.displayName ?: requestedOrganization?.name
		}

		// The under-review suffix is added only to text from a requested organization. Empty text
		// gets no suffix, so it stays hidden.
		val subtitle = if (organization == null && requestedOrganization != null && locationName?.isNotEmpty() == true) {
			"$locationName ${itemView.context.getString(R.string.under_review)}"
		} else {
			locationName
		}

		subtitleText.bindToTextView(subtitle)
	}

	private fun bindDate(education: GwEducation) = with(binding) {
		val startDate = education.startDate?.formatToDateString(DateFormat.MONTH_YEAR)
		val endDate = education.endDate?.formatToDateString(DateFormat.MONTH_YEAR)
		// Bind date

		val date = if (startDate != null && endDate != null) {
			"$startDate - $endDate"
		} else if (startDate != null) {
			startDate
		} else {
			endDate
		}

		this.date.bindToTextView(date)
	}

	companion object {
		fun getInstance(parent: ViewGroup): EducationViewHolder {
			return EducationViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.experience_entry_layout,
					parent,
					false
				) as ExperienceEntryLayoutBinding
			)
		}
	}

	@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
	private fun TextView.bindToTextView(text: String?) {
		this.text = text ?: ""
		this.visible(!text.isNullOrEmpty())
	}
}
