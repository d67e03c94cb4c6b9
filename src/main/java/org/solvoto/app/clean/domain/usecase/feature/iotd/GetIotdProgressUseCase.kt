/*
 * Returns the Interest of the Day progress directly from the repository.
 */
package org.solvoto.app.clean.domain.usecase.feature.iotd

import org.solvoto.app.clean.domain.model.feature.iotd.IotdProgress
import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract

class GetIotdProgressUseCase(
    private val iotdRepositoryContract: IotdRepositoryContract
) {
    /**
     * Synchronous. GetIotdUseCase reads this same progress for its total and its seen ids.
     */
    operator fun invoke(): IotdProgress = iotdRepositoryContract.getProgress()
}
