/*
 * Extension helpers for the spyglass MentionsEditText. They set a bold font span over a mention,
 * turn "@name" text for known users into mention spans, and find the start index of each pattern
 * match in a string.
 */
package org.solvoto.app.clean.presentation.feature.createpost

import android.text.SpannableString
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat

import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText

import kotlin.text.RegexOption

import org.solvoto.app.R
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan

fun MentionsEditText.addMention(
    mention: Mentionable, text: String, start: Int, end: Int
) {
    // A UserAbstract span starts at start; any other Mentionable starts one character earlier, so
    // start 5 gives a span from 4.
    val mentionStart = if (mention is UserAbstract) start else start - 1
    val length = this.text.length

    // If the range falls outside the current text, the call leaves the text unchanged.
    if (mentionStart in 0..<length && end <= length) {
        val spannable = SpannableString(this.text)
        spannable.setSpan(
            CustomTypefaceSpan(
                "",
                ResourcesCompat.getFont(this.context, R.font.proxima_nova_bold)
            ), mentionStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setText(spannable)
        // The caret goes to the length of the text parameter, not the editor's own text.
        this.setSelection(text.length)
    }
}

fun MentionsEditText.formatExistingMentions(mentionUsers: List<UserAbstract>) {

    for (user in mentionUsers) {
        val mentionName = "@${user.displayName}"
        // The name is escaped so characters like "." match literally. Match indexes come from the
        // text before any insertion, and each later match is shifted left by its position i. For
        // example, "@ann" (length 4) found at 0 and 10 gives selections 4 and 13.
        this.text.toString().indexesOf(Regex.escape(mentionName)).forEachIndexed { i, j ->
            this.setSelection(j + mentionName.length - i)
            this.insertMention(user)
        }
    }
}

/**
 * substr is used as a regex, so callers must escape literal text. A null receiver gives an empty
 * list, and findAll returns matches that do not overlap.
 */
fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<Int> {
    return this?.let { text ->
        val regex =
            if (ignoreCase) substr.toRegex(RegexOption.IGNORE_CASE)
            else substr.toRegex()

        regex.findAll(text).map { it.range.first }.toList()
    } ?: emptyList()
}
