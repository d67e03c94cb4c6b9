/*
 * Four channel states; a when covering all of them needs no else.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

sealed interface ChannelStateType {
    object Public : ChannelStateType
    object Read : ChannelStateType
    object Closed : ChannelStateType
    object None : ChannelStateType
}
