/*
 * Stores the follow status on the partner object itself and returns that instance, matching
 * PartnerFollowStatusSetter12.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.partner.Partner

object PartnerFollowStatusSetter5: Function2<Partner, GwFollowStatus, Partner> {
    override fun invoke(partner: Partner, status: GwFollowStatus): Partner {

        partner.followStatus = status
        return partner
    }
}
