package org.solvoto.app.rx.domain.posts.activities

import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Reusable predicate that keeps only locations whose isValid flag is set.
 */
internal object IsValideFunction : Function1<GwLocation, Boolean> {
    override fun invoke(location: GwLocation): Boolean {
        return location.isValid()
    }
}
