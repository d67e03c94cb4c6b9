/*
 * Maps a blocked-user entity to the row model by copying the nested user's id, picture name and
 * display name. No other fields are carried over.
 */
package org.solvoto.app.clean.presentation.feature.block.mapper

import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.feature.block.model.BlockedDisplayModel
import org.solvoto.app.model.entity.abuse.GwBlockedUser

class BlockDisplayMapper :
    BaseMapper<GwBlockedUser, BlockedDisplayModel>() {
    override fun transform(inputModel: GwBlockedUser): BlockedDisplayModel {
        return BlockedDisplayModel(
            id = inputModel.user.id,
            image = inputModel.user.pictureName,
            name = inputModel.user.displayName
        )
    }
}
