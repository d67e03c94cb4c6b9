/*
 * Holds a featured-missions response with the epoch-millisecond time it was stored, so the
 * repository can judge its age.
 */
package org.solvoto.app.clean.data.repository.feature.mission

import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

data class FeaturedMissionsCache(
    val featuredMissionsCache: BaseResponse<List<Mission>>,
    val lastUpdated: Long
)
