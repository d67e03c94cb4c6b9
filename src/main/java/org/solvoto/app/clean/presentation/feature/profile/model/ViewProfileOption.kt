/*
 * Picks a profile to show: None, by slug string, or by Person object; the slug and Person options
 * also carry a follow flag.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.model.entity.user.Person

sealed interface ViewProfileOption {
    object None : ViewProfileOption
    data class ViewSlugProfile(val slug: String, val follow: Boolean) : ViewProfileOption
    data class ViewPersonProfile(val person: Person, val follow: Boolean) : ViewProfileOption
}
