/*
 * Sends a new birthday to the user repository and returns its BaseResponse unchanged, so any
 * failure reaches the caller.
 */
package org.solvoto.app.clean.domain.usecase.feature.user

import java.util.Date
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class UpdateBirthdayUseCase(
    private val repository: UserRepositoryContract
) {
    suspend operator fun invoke(birthday: Date): BaseResponse<Unit> = repository.updateBirthday(birthday)
}
