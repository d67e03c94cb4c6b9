/*
 * Immutable domain model for one opportunity; every field is nullable and defaults to null, so
 * callers can supply any subset by name.
 */
package org.solvoto.app.clean_feature.opportunities.domain.model

import java.util.Date
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.user.GwOwner

data class Opportunity(


    val id: String? = null,
    val access: String? = null,
    val type: String? = null,
    val mainText: String? = null,
    val secondaryText: String? = null,
    val picture: String? = null,
    val relevantUrl: String? = null,
    val relevantDate: Date? = null,
    val promoted: Int? = null,

    val ownerId: Long? = null,
    val location: GwLocation? = null,
    val owner: GwOwner? = null,
    val slug: String? = null,

    val source: String? = null,
    val extras: Any? = null,

    ) {
    
    /**
     * Null when relevantUrl is null; otherwise true if the substring appears anywhere in the URL,
     * case-sensitively, not only in its host part.
     */
    val isYomaContent: Boolean?
        get() = relevantUrl?.contains("yoma.world")
}
