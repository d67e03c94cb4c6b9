/*
 * Holds an owner's profile as a read-only data class, so equals, hashCode and copy cover all
 * fifteen constructor properties.
 */
package org.solvoto.app.clean.domain.model.feature.mission

import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Interests, location, role and the three organization fields may be null; every other field must
 * be given a value.
 */
data class Owner(val about: String,
                 val displayName: String,
                 val id: Int,
                 val interests: String?,
                 val isExpert: Boolean,
                 val location: GwLocation?,
                 val organizationId: Int?,
                 val organizationName: String?,
                 val organizationSlug: String?,
                 val picture: String,
                 val pictureName: String,
                 val promoted: Boolean,
                 val role: String?,
                 val slug: String,
                 val type: String)
