/*
 * The social sign-in options, each a singleton object.
 */
package org.solvoto.app.clean.domain.model.feature.auth

sealed class SocialNetwork {
    object Facebook : SocialNetwork()
    object Google : SocialNetwork()
    object Yoma : SocialNetwork()
}
