/*
 * Screen-tracking records for skill pages; each passes a fixed screen name and a property map
 * built from its fields, with Source lowercased into context.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class SkillScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {
    data class SkillsAreaAdd(val source: Source) : SkillScreen("skills_area_add",
            mapOf("context" to source.name.lowercase()))

    data class SkillAdd(val source: Source?, val skillArea: String?) : SkillScreen("skills_add",
            mapOf("context" to source?.name?.lowercase(), "skill_area" to skillArea))

    /**
     * SkillPage and SkillAreaPage extend TrackScreen directly, so they are not SkillScreen
     * subtypes and a when over SkillScreen does not include them.
     */
    data class SkillPage(val source: Source, val skill: String, val skillArea: String) : TrackScreen(
            "skill_page",
            mapOf("context" to source.name.lowercase(), "hashtag" to skill, "skill_area" to skillArea)
    )

    data class SkillAreaPage(val source: Source, val skillArea: String) : TrackScreen(
            "skill_area_page",
            mapOf("context" to source.name.lowercase(), "skill_area" to skillArea)
    )
}
