/*
 * Shows one resume entry, either a work experience or an education record, as a row with title,
 * subtitle, organization picture and a settings icon. bindData keeps the entry in one of two
 * fields and builds a fresh EducationWorkItemViewModel for it. It wires row clicks and the
 * settings menu's edit and delete actions to that view model's inputs, then renders from the
 * stored fields. The rendering helpers read those fields rather than the bind argument, so they
 * must be set before bindDataToUi runs.
 */
package org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder

import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.databinding.ExperienceEntryLayoutBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.GwResumeItem
import org.solvoto.app.rx.model.entity.RequestedPartner
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.module.educationWork.viewmodel.EducationWorkItemViewModel
import org.solvoto.app.tools.dagger.Injector

class EditExperienceEntryViewHolder(private val binding: ExperienceEntryLayoutBinding) :
        GWFragmentViewHolder(binding.root) {

  /**
   * At most one of these two is non-null at a time, because each typed branch in bindData clears
   * the other.
   */
  private var education: GwEducation? = null
  private var experience: GwWorkExperience? = null
  private var viewModel: EducationWorkItemViewModel? = null
  /**
   * Created once per holder and reused across binds; only the settings icon uses it.
   */
  private var screenFlowHandler: ScreenFlowHandler? = ScreenFlowHandler()

  @Throws(Exception::class)
  override fun bindData(data: Any?) {
    // The settings icon is shown only for the viewer's own entries; data of any other type counts
    // as not own.
    val isOwnProfile = when(data) {
        is GwWorkExperience -> {
            experience = data
            education = null
            isOwnProfile(data)
        }
        is GwEducation -> {
            education = data
            experience = null
            isOwnProfile(data)
        }
        else -> false
    }

    // A new view model is built on every bind and receives the raw data as passed.
    viewModel = EducationWorkItemViewModel(
            Injector.getAppComponent().provideAppEnvironment(),
            Injector.getConnectedComponent().provideConnectedEnvironment(),
            context(),
            getCurrentUser(),
            data
    )

    binding.container.setOnClickListener { _ ->
        viewModel?.inputs?.onEducationWorkItemClicked()
    }

    bindDataToUi()

    binding.settingsIcon.showOrHide(isOwnProfile)
    // The menu actions use viewModel!!; it is assigned earlier in this bind, before any click can
    // arrive.
    binding.settingsIcon.setOnClickListener {
      screenFlowHandler?.handle(context(),ScreenFlowState.EditProfileFlow.ShowEditMenu(
              editAction = {
                  viewModel!!.inputs.onEditMenuItemSelected()
              },
              deleteAction = {
                  viewModel!!.inputs.onDeleteMenuItemSelected()
              }
      ))
    }

    viewModel!!.outputs.isLoading()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                // nothing to do here
            }
  }

  private fun bindDataToUi() {
    var title = ""
    var subtitle = ""
    var isRequestedOrganization = false

    // Experience is checked first; apply returns its non-null receiver, so the education branch
    // after ?: runs only when experience is null.
    experience?.apply {
      title = jobTitle
      // True when the entry names only a requested organization, not a confirmed one; such entries
      // get an under-review suffix below.
      isRequestedOrganization = organization == null && requestedOrganization != null
      val (displayName, shortText) = if (organization != null) {
        Pair(organization.displayName, organization.location.shortText)
      } else if (requestedOrganization != null) {
        Pair(requestedOrganization.name, requestedOrganization.location.shortText)
      } else {
        Pair(null, null)
      }
      // Example: name "Acme" and location "Berlin" give "Acme, Berlin"; with no name, the location
      // appears alone with no leading comma.
      subtitle = buildString {
        displayName?.also { append(it) }
        shortText?.also {
          if (isNotEmpty()) append(", ")
          append(it)
        }
      }
    } ?: education?.apply {
      // School entries use the organization name as title and its location as subtitle; other
      // education uses the degree as title and the organization name as subtitle.
      if (type == "school") {
        isRequestedOrganization = organization == null && requestedOrganization != null
        val (displayName, shortText) = if (organization != null) {
          Pair(organization.displayName, organization.location.shortText)
        } else if (requestedOrganization != null) {
          Pair(requestedOrganization.name, requestedOrganization.location.shortText)
        } else {
          Pair(null, null)
        }
        title = displayName.orEmpty()
        subtitle = shortText.orEmpty()
      } else {
        title = degreeName.orEmpty()
        isRequestedOrganization = organization == null && requestedOrganization != null
        subtitle = (if (organization != null) organization.displayName
        else if (requestedOrganization != null) {
          requestedOrganization.name
        } else null).orEmpty()
      }
    }

    // Example: a requested organization with subtitle "Acme, Berlin" gets a space plus the
    // localized under-review text appended; an empty subtitle gets no suffix.
    if (isRequestedOrganization && subtitle.isNotEmpty()) {
        subtitle += " ${itemView.context.getString(R.string.under_review)}"
    }
    bindOrganizationPicture()
    binding.titleText.bindToTextView(title)
    binding.subtitleText.bindToTextView(subtitle)
  }

  private fun bindOrganizationPicture() {
    var organization: Partner? = null
    var requestedOrganization: RequestedPartner? = null

    // Education is checked first here, the reverse of bindDataToUi; since only one field can be
    // non-null, both orders pick the same entry.
    education?.apply {
      organization = this.organization
      requestedOrganization = this.requestedOrganization
    } ?: experience?.apply {
      organization = this.organization
      requestedOrganization = this.requestedOrganization
    }

    // A confirmed organization's picture takes precedence over a requested one. With neither, the
    // icon shows the placeholder.
    organization?.let {
      UserAbstract.setPictureIntoImageView(binding.icon, it)
    } ?: requestedOrganization?.apply {
      RequestedPartner.setPictureIntoImageView(binding.icon, this)
    } ?: UserAbstract.setPictureIntoImageView(binding.icon, R.drawable.res_image_placeholder, null)
  }

  /**
   * Null and empty text both set the view to an empty string and pass false to showOrHide.
   */
  private fun TextView.bindToTextView(text: String?) {
    this.text = text ?: ""
    showOrHide(!text.isNullOrEmpty())
  }

  /**
   * An entry counts as the viewer's own when its personId equals the injected user id.
   */
  private fun isOwnProfile(item: GwResumeItem) = item.personId == Injector.getUserId()
}
