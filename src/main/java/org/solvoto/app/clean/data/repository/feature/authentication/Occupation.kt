/*
 * Enumerates three occupation categories: high school, university and other.
 */
package org.solvoto.app.clean.data.repository.feature.authentication

enum class Occupation{
    HIGHSCHOOL,
    UNIVERSITY,
    OTHER,
}
