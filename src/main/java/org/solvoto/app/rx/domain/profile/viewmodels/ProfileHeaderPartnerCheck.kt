/*
 * Returns true only for organizations that are Partner instances; any other Organization yields
 * false.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.Organization
import org.solvoto.app.rx.model.entity.partner.Partner

object ProfileHeaderPartnerCheck : (Organization) -> Boolean {
    override fun invoke(it: Organization) = it is Partner
}
