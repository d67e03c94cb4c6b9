package org.solvoto.app.rx.domain.hashtag

/**
 * Kinds of hashtag; declaration order fixes each constant's ordinal.
 */
enum class HashtagType {
    SKILL, REGULAR, MISSION, SKILL_AREA, CHALLENGE
}
