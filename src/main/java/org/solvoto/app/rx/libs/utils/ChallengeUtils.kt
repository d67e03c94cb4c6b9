package org.solvoto.app.rx.libs.utils

object ChallengeUtils {

    fun appendChallengeToCreateIfNeeded(hashtag: String, body: String): String {
        if (hashtag.isEmpty()) {
            return body
        }
        // Only the whole tag counts, case-insensitively. For example, hashtag "run" is found in
        // "Go #Run!" but not in "Running today" or "#running", so those get " #run" appended.
        if (!Regex("#${Regex.escape(hashtag)}(?!\\w)", RegexOption.IGNORE_CASE).containsMatchIn(body)) {
            return "$body #$hashtag"
        }
        return body
    }
}
