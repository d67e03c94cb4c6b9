/*
 * Skill-related analytics events, each passing a fixed event name and a property map built from
 * its fields to TrackEvent.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class SkillEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties) {

    /**
     * The context value is picked from three cases. With firstSkill true and no skillArea it is
     * "get_started_button". With firstSkill true and a skillArea it is "start_now_button".
     * Otherwise it is source.name, unlowercased.
     */
    data class AddSkillButtonClicked(val source: Source, val skillArea: String? = null, val firstSkill: Boolean) : SkillEvent(
            "Add Skill Button Clicked",
            mapOf("context" to if (firstSkill && skillArea == null) "get_started_button"
                    else if (firstSkill && skillArea != null) "start_now_button"
                    else source.name)
    )

    data class SkillAreaChosen(val source: Source, val skillArea: String) : SkillEvent(
            "Skill Area Chosen",
            mapOf("context" to source.name.lowercase(), "skill_area" to skillArea)
    )
}
