/*
 * Bundles a Person with two flags, follow and hasBlockedCurrent.
 */
package org.solvoto.app.clean.domain.model.feature.profile

import org.solvoto.app.model.entity.user.Person

data class PersonFollowInfo(val person: Person, val follow: Boolean, val hasBlockedCurrent: Boolean)
