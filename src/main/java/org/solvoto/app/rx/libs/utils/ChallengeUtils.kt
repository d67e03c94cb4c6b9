package org.solvoto.app.rx.libs.utils

object ChallengeUtils {

    fun appendChallengeToCreateIfNeeded(hashtag: String, body: String): String {
        if (hashtag.isEmpty()) {
            return body
        }
        // The case-insensitive substring check also matches longer words. For example, hashtag
        // "run" is found in "Running today", so nothing is appended.
        if (!body.contains(hashtag, ignoreCase = true)) {
            return "$body #$hashtag"
        }
        return body
    }
}
