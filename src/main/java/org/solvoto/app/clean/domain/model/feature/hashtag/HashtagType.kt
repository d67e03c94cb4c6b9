/*
 * Models the hashtag kinds as a closed set of singleton objects, each tied to a fixed string name.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

sealed class HashtagType(val name: String) {
    object Regular : HashtagType("regular")
    object Skill : HashtagType("skill")
    object SkillArea : HashtagType("skillArea")
    object Challenge : HashtagType("challenge")
    object Mission : HashtagType("mission")
    object PrivateChallenge : HashtagType("privateChallenge")
}
