/*
 * Holds one hashtag as read by Gson, with @SerializedName mapping snake_case keys such as
 * skill_area and promotion_score onto the fields, and is Serializable. The picture URLs and flags
 * are getters over the current field values, so they change whenever icon, banner, name or
 * promotionScore is reassigned.
 */
package org.solvoto.app.rx.model.entity.hashtag

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.partner.Partner

data class Hashtag @JvmOverloads constructor(
    var name: String = "",
    var id: String? = null,
    var icon: String? = null,
    var banner: String? = null,
    var background: String? = null,
    var description: String? = null,
    val skill: String? = null,
    @SerializedName("skill_area")
    val skillArea: String? = null,
    var owner: Partner? = null,
    var type: String? = null,
    var cta: String? = null,
    @SerializedName("experiences")
    var experienceEntries: List<GwExperienceEntry>? = null,
    @SerializedName("promotion_score")
    var promotionScore: Int = 0
) : Serializable {

    /**
     * iconUrl and bannerUrl are computed on each access, so they follow the current
     * values of icon and banner.
     */
    val iconUrl: String
        get() = PictureUtils.buildPictureUrl(icon, "profile", "large")

    /**
     * Computed on each access like iconUrl, so it follows the current promotionScore.
     */
    val isFeatured: Boolean
        get() = promotionScore > 0

    /**
     * Case-insensitive match of name against skill, so "Design" against "design" gives true, and a
     * null skill gives false; isSkillArea does the same against skillArea.
     */
    val isSkill: Boolean
        get() = name.equals(skill, true)

    val isSkillArea: Boolean
        get() = name.equals(skillArea, true)

    /**
     * This is only a null check, so an empty banner string still counts as present; hasDescription
     * and hasCta follow the same rule.
     */
    fun hasBanner(): Boolean {
        return banner != null
    }

    val bannerUrl: String
        get() = PictureUtils.buildPictureUrl(
            banner,
            "banner",
            "large"
        )

    fun hasDescription(): Boolean {
        return description != null
    }

    fun hasCta(): Boolean {
        return cta != null
    }
}
