/*
 * Writes the given follow status onto the partner and returns that same mutated instance, not a
 * copy.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.partner.Partner

object PartnerFollowStatusSetter12: Function2<Partner, GwFollowStatus, Partner> {
    override fun invoke(partner: Partner, status: GwFollowStatus): Partner {

        partner.followStatus = status
        return partner
    }
}
