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
     * iconUrl and bannerUrl are computed once, when the object is constructed, so later
     * assignments to icon or banner do not change them.
     */
    val iconUrl: String = PictureUtils.buildPictureUrl(icon, "profile", "large")

    /**
     * Fixed at construction like iconUrl, so changing promotionScore afterwards leaves isFeatured
     * as it was.
     */
    val isFeatured: Boolean = promotionScore > 0

    val isSkill: Boolean
        get() = name.equals(skill, true)

    val isSkillArea: Boolean
        get() = name.equals(skillArea, true)

    fun hasBanner(): Boolean {
        return banner != null
    }

    val bannerUrl: String = PictureUtils.buildPictureUrl(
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
