/*
 * Creates an experience post through the experience repository and, when creation succeeds, makes
 * the author follow the post's skill and mission. invoke adds mention tags to the body, turns
 * mentioned users into Long ids, drops an unusable location and sends everything with the current
 * user id. A non-success response is returned unchanged before any follow step runs. On success,
 * the skill is added if the user's skill list lacks it, then the mission is added to the current
 * user's interests and sent to the user repository in the background.
 */
package org.solvoto.app.clean.domain.usecase.feature.createpost

import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class CreateExperienceUseCase(
	private val experienceRepositoryContract: ExperienceRepositoryContract,
	private val skillRepositoryContract: SkillRepositoryContract,
) {

	suspend operator fun invoke(
		source: String?,
		isAchievement: Boolean,
		body: String?,
		location: GwLocation?,
		mediaFiles: List<MediaFile>?,
		mentionedUsers: List<UserAbstract>,
		skill: String?,
		mission: String?
	): BaseResponse<GwExperienceEntry> {
		val me = Injector.getUserId()
		val formattedBody = MentionTagHelper.buildBodyForBe(body, mentionedUsers)
		val mentionedUserIds = mentionedUsers.map { it.id.toLong() }
		// A location whose isValid() returns false or null is sent as null.
		val gwLocation = location?.takeIf { it.isValid() == true }
		val response = experienceRepositoryContract.createExperience(
			source,
			me,
			isAchievement,
			formattedBody,
			gwLocation,
			mediaFiles,
			mentionedUserIds,
			skill,
			mission
		)
		if (response !is BaseResponse.Success<*>) return response
		// followSkill suspends until the add flow completes, so invoke waits for it, while
		// followMission only starts a background update and returns.
		followSkill(me, skill)
		followMission(mission)
		return response
	}

	@SuppressLint("CheckResult")
	private fun followMission(mission: String?) {
		if (mission == null) return
		val component = Injector.getAppComponent()
		val environment = component.provideAppEnvironment()
		val interests = environment.currentUser().person.interests
		if (interests.contains(mission)) return
		// The current user's interests collection is changed in place before the server update, so
		// the mission stays there even if the request fails.
		interests.add(mission)
		Injector.getConnectedComponent().provideUserRepository().updateInterest(interests).subscribeOn(Schedulers.io())
			.subscribe({
				environment.currentUser().person.interests.add(mission)
			}, {
				// Failures are ignored
			})
	}

	private suspend fun followSkill(me: Long, skill: String?) {
		if (skill == null) return
		val skillResponse = withContext(Dispatchers.IO) {
			skillRepositoryContract.getSkillsSuspend(me)
		}
		// Nothing to add when the skills are unknown or the skill is already there
		val hasSkillResponse = skillResponse?.skills?.any { it.name == skill } ?: true
		if (hasSkillResponse) return
		skillRepositoryContract.addSkills(listOf(skill), "experience_create")
			.collect()
	}
}
