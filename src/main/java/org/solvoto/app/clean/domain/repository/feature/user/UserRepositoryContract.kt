/*
 * Declares suspending calls that change a user's account: verification, birthday, email, phone,
 * password, profile fields, skill area and removal of education or job entries. Every call returns
 * a BaseResponse, and only updateUser carries a payload, a nullable Person.
 */
package org.solvoto.app.clean.domain.repository.feature.user

import java.util.Date
import org.solvoto.app.clean.domain.model.AppSource
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.UserField
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

interface UserRepositoryContract {
    suspend fun verifyUser(verificationMode: VerificationMode): BaseResponse<Unit>
    suspend fun updateBirthday(birthday: Date): BaseResponse<Unit>
    suspend fun updateEmail(email: UserIdentifier.Email): BaseResponse<Unit>
    /**
     * Takes only the Code variant of VerificationMode, while verifyUser accepts any mode.
     */
    suspend fun verifyPhoneNumber(verificationMode: VerificationMode.Code): BaseResponse<Unit>
    suspend fun updatePhoneOTP(phone: UserIdentifier.Phone): BaseResponse<Unit>
    suspend fun updatePassword(oldPassword: String, newPassword: String): BaseResponse<Unit>
    /**
     * Takes a list of typed UserField values, so several fields can change in one call.
     */
    suspend fun updateUser(fields: List<UserField<*>>): BaseResponse<Person?>
    suspend fun updateSkillArea(skillArea: SkillArea, src: AppSource): BaseResponse<Unit>
    suspend fun deleteEducation(education: GwEducation): BaseResponse<Unit>
    suspend fun deleteJob(job: GwWorkExperience): BaseResponse<Unit>
}
