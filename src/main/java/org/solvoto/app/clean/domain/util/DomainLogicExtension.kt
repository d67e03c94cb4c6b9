/*
 * Extension helpers that turn feed entries, videos and message threads into values for display:
 * feed reel kinds, media lists, like counts, thread titles and editable bodies. getMediaItems
 * builds photo models and video models, and each video model takes its path from getVideoUrl.
 * getThreadName either returns a participants-left label or builds the title from participant
 * names. canEdit and getThreadName read the current user from the app component through Injector.
 * Small null, list and number helpers sit beside them.
 */
package org.solvoto.app.clean.domain.util

import android.content.Context
import android.util.Log

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.experience.GwVideo
import org.solvoto.app.tools.dagger.Injector

inline fun Any?.isNull () : Boolean = this == null

inline fun Any?.isNotNull () : Boolean = !this.isNull()

/**
 * Returns null when the receiver is null and also when it is not a T.
 */
inline fun <reified T : Any> Any?.getExpectedValue () : T? = if (this.isNotNull()) this as? T else null

/**
 * Formats with the default locale's grouping, so 12345 becomes "12,345" in an English locale.
 */
fun Int.countToString() : String = NumberFormat.getNumberInstance().format(this.toLong())


inline fun List<Any?>.atLeastOneNotNull(): Boolean = this.any { it.isNotNull() }

fun List<String>.atLeastOneWithContent(): Boolean = this.any { !it.isNullOrEmpty() }

fun Long.toOneDecimal(factor: Long): String {
    // The division has no MathContext, so factor must give a terminating quotient, as the powers
    // of ten below do; otherwise BigDecimal throws ArithmeticException. The result floors to one
    // decimal and drops a trailing zero: 1550/1000 gives "1.5" and 2000/1000 gives "2".
    return BigDecimal(this).divide(BigDecimal(factor)).setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
}

fun Long.transformLikesText(): String {
    // 999 stays "999", 1500 gives "1.5k", 999999 floors to "999.9k" and 2500000 gives "2.5M".
    // Negative values are printed unchanged.
    return when (this) {
        in 1000..999999 -> "${toOneDecimal(1000)}k"
        in 1000000..999999999 -> "${toOneDecimal(1000000)}M"
        in 1000000000..Long.MAX_VALUE -> "${toOneDecimal(1000000000)}B"
        else -> this.toString()
    }
}

fun <T> List<T>.concat(input: List<T>): List<T> {
    return this + input
}

fun String.capitalizeFirst() : String = if (this.isNotEmpty()) {
    // Only the first character changes; the rest of the string is left as it is.
    this.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
} else this

/**
 * The order decides the kind: a quote repost wins even when it has media, and media wins over
 * text. The result is null when there is no media and the body is empty.
 */
fun GwExperienceEntry.convertToFeedReel() : Feed.Reel? = when {
    category == "quote_repost" -> Feed.Reel.QuoteRepost(experience = this)
    isMediaPost() -> Feed.Reel.MediaReel(experience = this)
    !this.body.isNullOrEmpty() -> Feed.Reel.TextReel(experience = this)
    else -> null
}

/**
 * Any count of 1 or more counts as liked.
 */
fun GwExperienceEntry.hasLiked() : Boolean = hasLiked >= 1

/**
 * Only Exception is caught and logged at debug level, so Errors still propagate.
 */
inline fun tryIgnored(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.d("Android", "Ignored exception: ${e.message}")
    }
}

fun GwExperienceEntry.getType(): ExperienceType {
    return when {
        // Videos win when an entry has both videos and pictures.
        !videos.isNullOrEmpty() -> ExperienceType.VIDEO
        !pictureNames.isNullOrEmpty() -> ExperienceType.PHOTO
        else -> ExperienceType.TEXT
    }
}

/**
 * Only pictures count; videos are not included.
 */
fun GwExperienceEntry.isCarousel(): Boolean = (pictureNames?.size ?: 0) > 1

/**
 * A video thumbnail is preferred over the first picture, and the result is null when neither
 * exists.
 */
fun GwExperienceEntry.getPictureName(): String? = videos?.firstOrNull()?.urls?.thumbnaiUrls?.firstOrNull() ?: pictureNames?.firstOrNull()

fun GwExperienceEntry.canEdit(): Boolean {
    val userId = Injector.getAppComponent().provideCurrentUser().userId

    // An entry with no author cannot be edited by anyone.
    if (author == null) {
        return false
    }
    return author?.id == userId
}

fun GwExperienceEntry.getFormattedBody(): String {
    // Falls back to an empty string when the helper returns null.
    return MentionTagHelper.buildBodyFromBe(body, mentionUsers) ?: ""
}

/**
 * The comparison ignores case.
 */
fun GwExperienceEntry.isAchievement(): Boolean = category.equals("achievement", true)

/**
 * Prevent body from being included on text when it's a direct repost
 */

fun GwExperienceEntry.getEditableBody(): String {
    return if(this.hasBeenDirectReposted()) ""
    else MentionTagHelper.buildBodyFromBe(body, mentionUsers)
}

/**
 * Returns true if this is a media post; shortcut for videos or pictures available.
 */
fun GwExperienceEntry.isMediaPost(): Boolean {
    return !this.videos.isNullOrEmpty() || !this.pictureNames.isNullOrEmpty()
}

fun GWThread.getThreadName(context: Context, maxPreviewCount: Int = 3): String {
    val currentUser = Injector.getAppComponent().provideCurrentUser()

    // && binds tighter, so this is true for an empty list or for a single participant who is the
    // current user.
    if (this.participantsList.isEmpty() || this.participantsList.size == 1 && participantsList[0].id == currentUser.person.id) {
        return context.getString(R.string.lbl_participants_left)
    }
    return this.getPartialListOfParticipantNames(context, maxPreviewCount)
}

/**
 * Groups the items in pairs; the second item of the last pair is null for an odd count.
 */
fun <T> List<T>.chunkList(): List<Pair<T, T?>> {
    // chunked(2) never makes an empty chunk, so [a,b,c] becomes [(a,b),(c,null)].
    return this.chunked(2).mapNotNull {
        it.firstOrNull()?.let { first -> first to it.getOrNull(1) }
    }
}

/**
 * This undoes chunkList by dropping every null, including null values of T: [(a,b),(c,null)] gives
 * [a,b,c].
 */
fun <T> List<Pair<T, T?>>.flat() : List<T> {
    val list = mutableListOf<T?>()
    this.map {
        list.addAll(it.toList())
    }
    return list.filterNotNull()
}

private fun GWThread.getPartialListOfParticipantNames(context: Context, maxPreviewCount: Int): String {
    val sb = StringBuilder()
    val result = this.getParticipantsListWithoutLoggedUser()
    val count = result.size
    var index = 0
    val inactiveUserString = context.getString(R.string.inactive_account)
    for (user in result) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }

        var userDisplayName = user.displayName
        // Participants with the "anonymous" slug are shown with the inactive-account label.
        if (user.slug == "anonymous") {
            userDisplayName = inactiveUserString
        }

        sb.append(userDisplayName)
        index++
        if (index == maxPreviewCount) {
            if (count > maxPreviewCount) {
                sb.append(" ")
                sb.append(
                        context.getString(R.string.and_x_more, count - maxPreviewCount)
                )
            }
            break
        }
    }
    return sb.toString()
}

fun GwVideo.toVideoFileModel() = VideoFile(
        path = PostBindingUtils.buildVideoUrl(getVideoUrl()),
        guid = guid,
        thumbnailUrl = urls?.thumbnaiUrls?.firstOrNull()
)

fun GwVideo.getVideoUrl(): String {
    // Only a published video that has urls uses them: HLS first, then the last MP4 URL, then the
    // guid.
    return if (urls != null && status == "published") {
        when {
            urls.hasHlsUrl() -> urls.hlsUrl
            !urls.mp4Urls.isNullOrEmpty() -> urls.mp4Urls.last()
            else -> guid
        }
    } else {
        guid
    }
}

/**
 * Photos and videos without duplicate guids, sorted by mediaOrder; items missing from it go last.
 */
fun GwExperienceEntry.getMediaItems(): List<MediaFile> {
    // Maps each guid to its position; if a guid repeats, associate keeps its last index.
    val indexedOrder = mediaOrder?.withIndex()?.associate { it.value to it.index }.orEmpty()
    val items: LinkedHashMap<String, MediaFile> = linkedMapOf()
    val photos = pictureNames?.map {
        PhotoFile(guid = it)
    } ?: emptyList()

    val videos = videos?.map {
        it.toVideoFileModel()
    } ?: emptyList()

    // Photos go in first, so a video sharing a photo's guid is dropped.
    photos.forEach {
        if (items.containsKey(it.guid).not()) {
            items[it.guid] = it
        }
    }

    videos.forEach {
        if (items.containsKey(it.guid).not()) {
            items[it.guid] = it
        }
    }

    // The sort is stable, so items missing from mediaOrder stay photos first, then videos.
    return items.values.toList()
            .sortedWith { o1, o2 ->
                compareValues(
                        indexedOrder.getOrElse(o1.guid) { Int.MAX_VALUE },
                        indexedOrder.getOrElse(o2.guid) { Int.MAX_VALUE }
                )
            }
}
