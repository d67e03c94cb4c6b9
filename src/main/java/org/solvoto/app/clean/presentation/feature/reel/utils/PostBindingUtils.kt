/*
 * Fills a TextView with a post's body or repost body, prefixed by the uppercased location, then
 * links mentions, web URLs and deep links. Later steps are posted to the view's queue and run in
 * the order they were posted.
 */
package org.solvoto.app.clean.presentation.feature.reel.utils

import android.text.util.Linkify
import android.view.Gravity
import android.widget.TextView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.deeplink.DeepLinkUtils
import java.util.Locale

fun TextView.bindQuoteRepostBody(experienceEntry: GwExperienceEntry) {
    paintBody(experienceEntry, true)
}

fun TextView.bindBodyForTextOnly(experienceEntry: GwExperienceEntry) {
    paintBody(experienceEntry)
}

private fun TextView.paintBody(
    experienceEntry: GwExperienceEntry,
    quoteBody: Boolean = false,
) {
    val location = experienceEntry.location
    val locationText = if (location?.isValid() == true) {
        location.locationDisplayForAchievementBody.uppercase(Locale.getDefault())
    } else ""

    val body = if (quoteBody) experienceEntry.repostBody else experienceEntry.body
    // The dash appears only when both parts are non-empty: location "PARIS" with body "hi" gives
    // "PARIS - hi", and with no location the text is just "hi".
    val showDash = locationText.isNotEmpty() && !body.isNullOrEmpty()
    val fullText = "$locationText${if (showDash) " - " else ""}${body.orEmpty()}"
    // The view is hidden when both location and body are empty.
    visible(fullText.isNotEmpty())
    gravity = Gravity.NO_GRAVITY
    if (!experienceEntry.mentionUsers.isNullOrEmpty()) {
        // With mentions, the text is set inside this posted call, and the link and recolor posts
        // below run after it because they were queued later.
        post {
            MentionTagHelper.bindMentionToView(
                experienceEntry.mentionUsers,
                this,
                MentionTagHelper.buildBodyFromBe(fullText, experienceEntry.mentionUsers),
                R.color.white,
            )
        }
    } else {
        text = fullText
    }
    post {
        Linkify.addLinks(this, Linkify.WEB_URLS)
        Linkify.addLinks(this, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://")
    }
    post {
        MentionTagHelper.recolorize(this, R.color.white)
    }
}
