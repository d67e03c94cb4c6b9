/*
 * Exposes the followed-missions fetch as a callable suspend function that delegates straight to
 * the mission repository contract.
 */
package org.solvoto.app.clean.domain.usecase.feature.mission

import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract

class GetFollowedMissionUseCase(private val missionRepositoryContract: MissionRepositoryContract) {

    suspend operator fun invoke() = missionRepositoryContract.fetchFollowedMissions()

}
