/*
 * Builds public web links and a share message from the configured web base URL. Most links get the
 * device language appended as a lang query parameter.
 */
package org.solvoto.app.rx.libs.utils

import android.content.Context
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.tools.GwConfig
import org.solvoto.app.tools.dagger.CurrentUser

object ShareUtils {

  @JvmStatic
  fun getInviteShareLink(slug: String): String {
    // Only this builder trims trailing slashes from the base URL; the link carries ref instead of
    // lang.
    return "${GwConfig.webUrl().trimEnd('/')}/signup?ref=$slug"
  }

  fun getProfileShareLink(slug: String): String {
    // With language es and slug abc, this gives <base>/abc?lang=es.
    return "${GwConfig.webUrl()}/${slug}${I18nUtils.languageForSharing}"
  }

  /**
   * Java callers see this as getPostShareUrl.
   */
  @JvmName("getPostShareUrl")
  fun GwExperienceEntry.getShareUrl(): String {
    return GwConfig.webUrl() + "/posts/$slug" + I18nUtils.languageForSharing
  }

  fun String.slugToLink(): String {
    return GwConfig.webUrl() + "/posts/$this${I18nUtils.languageForSharing}"
  }

  fun getOpportunityShareUrl(opportunity: GwCareerOpportunity): String {
    return GwConfig.webUrl() + "/opportunities/" + opportunity.slug + I18nUtils.languageForSharing
  }

  fun getHashtagShareUrl(hashtag: Hashtag): String {
    // The tag name goes in unencoded, as given.
    return "${GwConfig.webUrl()}/tags/${hashtag.name}${I18nUtils.languageForSharing}"
  }

  fun getHashtagShareUrl(hashtag: String): String {
    return "${GwConfig.webUrl()}/tags/${hashtag}${I18nUtils.languageForSharing}"
  }

  @JvmName("getGroupShareUrl")
  fun GWChannel.getShareUrl(): String {
    return GwConfig.webUrl() + "/channels/$slug" + I18nUtils.languageForSharing
  }

  fun getPartnerShareUrl(profile: Partner): String {
    // No lang parameter is added here, nor on the skill feed link.
    return GwConfig.webUrl() + "/${profile.slug}"
  }

  fun SkillInfo.getUserSkillFeedUrl(user: CurrentUser): String {
    return GwConfig.webUrl() + "/skill_feed/$name/${user.person.slug}"
  }

  fun SkillInfo.getShareMessage(context: Context, user: CurrentUser): String {
    // The format arguments are, in order, the display name, skill level, skill title and feed URL.
    return context.getString(R.string.internal_share_level_up_body, user.person.displayName,
      level, title, getUserSkillFeedUrl(user))
  }

}
