/*
 * Gson model for a skill category: its name, translated labels, image list, the skills it contains
 * and several icon strings. Each field is read from the snake_case JSON key named above it.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class SkillCategoryEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("lang")
    val lang: LanguageEntity,
    @SerializedName("images")
    val imageList: List<String>,
    @SerializedName("skills")
    val skillList: List<SkillEntity>,
    @SerializedName("main_icon")
    val mainIcon: String,
    @SerializedName("skill_icon")
    val skillIcon: String,
    @SerializedName("channel_icon")
    val channelIcon: String,
    @SerializedName("feed_icon")
    val feedIcon: String,
    @SerializedName("skill_tree_icon")
    val skillTreeIcon: String
)
