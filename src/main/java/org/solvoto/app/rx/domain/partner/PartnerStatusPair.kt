/*
 * Joins a partner and a follow status into a Pair and leaves the partner itself unchanged.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.partner.Partner

object PartnerStatusPair: Function2<Partner, GwFollowStatus, Pair<Partner, GwFollowStatus>> {
    override fun invoke(partner: Partner, followStatus: GwFollowStatus) = Pair(partner, followStatus)
}
