/*
 * Declares string constants used as keys for bundle and intent arguments. Each value must stay
 * unique, because two constants sharing a value would read and write the same entry.
 */
package org.solvoto.app.clean.presentation.util.navigation

const val CHALLENGE_BUNDLE_KEY = "org.solvoto.challenge_bundle_key"
const val MISSION_BUNDLE_KEY = "org.solvoto.mission_bundle_key"
const val SKILL_AREA_BUNDLE_KEY = "org.solvoto.skill_area_bundle_key"
const val DEFAULT_HASHTAG_BUNDLE_KEY = "org.solvoto.default_hashtag_bundle_key"

const val FEATURED_MISSIONS = "org.solvoto.featured_missions"
const val FOLLOWED_MISSIONS = "org.solvoto.followed_missions"
const val SKILLS_ON_BOARDING = "org.solvoto.skills_on_boarding"

const val PROGRESS_SKILL = "org.solvoto.progress_skill"

const val ADD_SKILL_POST_KEY = "org.solvoto.add_skill_post_key"
const val ADD_SKILL_TRACK_CONTEXT = "org.solvoto.add_skill_track_context"

const val PERSON_SLUG = "org.solvoto.intent.person_slug"
const val PERSON = "org.solvoto.intent_person"
const val FOLLOW = "org.solvoto.intent_follow"

/**
 * The only value here without the org.solvoto prefix.
 */
const val INTENT_KEY_SEGMENT_CONTEXT = "intent_key_segment_context"
