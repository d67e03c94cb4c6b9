/*
 * Kinds of search; SearchFocused reports their lowercased names joined by commas.
 */
package org.solvoto.app.clean.analytics

enum class SearchType { SKILLS, CHALLENGE, MISSION, HASHTAGS, INTEREST, PERSON, CHANNEL, COMPANY, UNIVERSITY, SCHOOL }
