/*
 * Converts between the GwContent entity and the Opportunity data class field by field, in both
 * directions, so content lists can become opportunities and opportunities can become content
 * again.
 */
package org.solvoto.app.clean_feature.opportunities.domain.model

import org.solvoto.app.rx.model.entity.content.GwContent

/**
 * Keeps the list's order and size, converting each element independently.
 */
fun List<GwContent<*>>.toOpportunities(): List<Opportunity> {
    return this.map { it.toOpportunity() }
}

fun GwContent<*>.toOpportunity(): Opportunity {
    return Opportunity(
        id = this.id,
        type = this.type,
        ownerId = this.ownerId,
        relevantUrl = this.relevantUrl,
        owner = this.owner,
        mainText = this.mainText,
        secondaryText = this.secondaryText,
        relevantDate = this.relevantDate,
        promoted = this.promoted,
        access = this.access,
        source = this.source,
        extras = this.extras,
        location = this.location,
        picture = this.picture,
        slug = this.slug
    )
}


fun Opportunity.toGwContent(): GwContent<*> {
    // GwContent is Java, so the arguments go in its constructor's order.
    return GwContent<Any>(
        this.type,
        this.secondaryText,
        this.relevantDate,
        this.promoted,
        this.picture,
        this.ownerId,
        this.mainText,
        this.id,
        this.access,
        this.location,
        this.extras,
        this.source,
        this.owner
    ).apply {
        // relevantUrl and slug aren't passed to the constructor above, so they are assigned
        // afterwards; without these two lines the conversion would drop them.
        this.relevantUrl = this@toGwContent.relevantUrl
        this.slug = this@toGwContent.slug
    }
}
