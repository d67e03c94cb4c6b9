/*
 * A fixed set of three occupation constants, with ordinals zero to two.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

enum class Occupation {
    HIGHSCHOOL, UNIVERSITY, OTHER
}
