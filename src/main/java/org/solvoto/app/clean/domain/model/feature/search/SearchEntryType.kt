/*
 * Fixed set of five kinds that a search entry can take.
 */
package org.solvoto.app.clean.domain.model.feature.search

enum class SearchEntryType {
    CHANNEL, PERSON, COMPANY, UNIVERSITY, SCHOOL
}
