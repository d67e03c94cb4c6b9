/*
 * Holds the entries of a searchHashtag reply as plain hashtag strings.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mention.model

data class HashtagSuggestionEntity(val entries: List<String>)
