/*
 * Mapping step that unwraps a metadata envelope and returns its entries field, which here holds
 * one blocked-user record.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.abuse.GwBlockedUser
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

internal object BlockedUserEntryExtractor : (GwApiMetaDataEnvelop<GwBlockedUser>) -> GwBlockedUser {
    override fun invoke(it: GwApiMetaDataEnvelop<GwBlockedUser>): GwBlockedUser {
        return it.entries
    }
}
