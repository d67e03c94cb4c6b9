/*
 * Exposes the user repository's profile update as a callable use case for presentation code.
 */
package org.solvoto.app.clean_feature.profile_edit.domain.use_case

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.UserField
import org.solvoto.app.model.entity.user.Person

class UpdateUserUseCase(
    private val userRepository : UserRepositoryContract
) {
    /**
     * The star projection allows fields of mixed value types in one list. The Person in the
     * response is nullable, so callers must handle an empty result.
     */
    suspend operator fun invoke (fields : List<UserField<*>>): BaseResponse<Person?> = userRepository.updateUser(fields)
}
