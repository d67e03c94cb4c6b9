package org.solvoto.app.clean.domain.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.solvoto.app.clean.domain.model.feature.chat.ChatUser

/**
 * Transform a [String] to a Date type using the given format
 */
fun String.toDate(stringFormat: String = "yyyy-MM-dd"): Date? {
    // Unparsable input returns null instead of throwing. Parsing uses the device's default locale.
    return try {
        SimpleDateFormat(stringFormat, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Replace all occurrences of Mentioned users with their display name
 * in the given [String]
 *
 * @receiver [String] String text to process
 * @param mentionedUsers [List] Mentioned users whose display name should be used
 * @return [String] Returns the id replaced by its corresponding [ChatUser.displayName]
 */
fun String.replaceMentions(mentionedUsers: List<ChatUser>?): String {
    return if (mentionedUsers.isNullOrEmpty()) {
        this
    } else {
        var newContent = this
        mentionedUsers.forEach {
            val mention = "@{mentioned:${it.id}}"
            // Tokens have the form "@{mentioned:42}". A null displayName removes the token, and
            // tokens for users not in the list stay unchanged.
            newContent = newContent.replace(mention, it.displayName.orEmpty())
        }
        newContent
    }
}

/**
 * Splits on single spaces, so runs of spaces are kept. Characters that are already uppercase are
 * left unchanged.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") {
        it.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.getDefault())
            else char.toString()
        }
    }
