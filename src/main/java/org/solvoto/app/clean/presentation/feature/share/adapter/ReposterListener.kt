/*
 * Receives RepostersAdapter's follow-button taps and whole-row taps for a reposter.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import org.solvoto.app.model.entity.user.UserAbstract

interface ReposterListener{
    fun onFollowClicked(reposter: UserAbstract)
    fun onUserClicked(reposter: UserAbstract)
}
