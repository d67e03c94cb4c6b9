/*
 * Returns true as soon as any blocked user's userId equals the partner's getId(), and false for an
 * empty or non-matching block list.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.abuse.GwBlockedUser
import org.solvoto.app.rx.model.entity.partner.Partner

object PairContainsBlockedUser: Function1<Pair<List<GwBlockedUser>, Partner>, Boolean> {
    override fun invoke(pair: Pair<List<GwBlockedUser>, Partner>): Boolean {

        for (blocked in pair.first) if (blocked.userId == pair.second.getId()) return true
        return false
    }
}
