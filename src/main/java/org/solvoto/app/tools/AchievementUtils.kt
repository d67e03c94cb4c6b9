/*
 * Shows share and repost-editing bottom sheets for an experience post on the given activity's
 * fragment manager, and builds achievement verification links. Each sheet is shown without a tag,
 * with the optional source passed straight through.
 */
package org.solvoto.app.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.model.entity.content.Achievement
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

object AchievementUtils {

    /**
     * JvmOverloads gives Java callers an extra overload without source, which then defaults to
     * null.
     */
    @JvmStatic
    @JvmOverloads
    fun sharePost(activity: FragmentActivity, post: GwExperienceEntry, source: Int? = null) {
        ShareBottomFragment(
            SharedItem.Experience(post),
            source
        ).show(activity.supportFragmentManager, null)
    }

    /**
     * Without JvmOverloads, Java callers must pass source explicitly, null included.
     */
    @JvmStatic
    fun editRepost(activity: FragmentActivity, post: GwExperienceEntry, source: Int? = null) {
        EditRepostBottomFragment(post, source)
            .show(activity.supportFragmentManager, null)
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated("")
    fun shareToVerifyContent(context: Context, content: Achievement, userId: Long, userSlug: String?) {
        // The built link is not attached to the shared text
        sharingUrl(content, userId, userSlug)

        val i = Intent()
        i.action = Intent.ACTION_SEND

        i.putExtra(Intent.EXTRA_TEXT, "")
        i.type = MimeType.TextPlain.value

        context.startActivity(Intent.createChooser(i, context.resources.getText(R.string.share_to)))
    }

    /**
     * Returns an empty string when the achievement has no slug; otherwise it appends the query to
     * the web URL's achievements path.
     */
    private fun sharingUrl(content: Achievement, userId: Long, userSlug: String?): String {

        if (content.slug != null) {

            var output = "?action=verify&shared_content_id=${content._id}"
            output += "&share_platform=android_app"
            output += "&shared_user_id=$userId"

            // The user slug parameter is dropped when null, so userId 5 with no slug ends the user
            // part at "&shared_user_id=5".
            if (userSlug != null) {
                output += "&shared_user_slug=$userSlug"
            }

            // The title is percent-encoded with Uri.encode before it is appended.
            output += "&shared_content_name=" + Uri.encode(content.title, "utf-8")

            return "${GwConfig.webUrl()}/achievements/${content.slug}$output"
        }

        return ""
    }
}
