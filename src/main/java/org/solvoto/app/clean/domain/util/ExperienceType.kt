/*
 * The media kinds getType can give an entry: video, photo or text.
 */
package org.solvoto.app.clean.domain.util

enum class ExperienceType {
    VIDEO,
    PHOTO,
    TEXT
}
