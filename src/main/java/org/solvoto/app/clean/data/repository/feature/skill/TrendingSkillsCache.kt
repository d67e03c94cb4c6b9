/*
 * Pairs a trending-skills response with the time it was last updated.
 */
package org.solvoto.app.clean.data.repository.feature.skill

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

data class TrendingSkillsCache(val trendingSkillsCache: BaseResponse<List<String>>, val lastUpdated: Long)
