/*
 * Keeps only users whose id is not among the mentioned ids, for use as a filter predicate.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.user.UserAbstract

class UnmentionedUserFilter(private val mentionedIds: List<Long>) :
        (UserAbstract) -> Boolean {
    override fun invoke(ua: UserAbstract): Boolean = !mentionedIds.contains(ua.getId())
}
