/*
 * Closed set of social network kinds, each a field-less singleton.
 */
package org.solvoto.app.clean_feature.common.domain.model

sealed class SocialNetwork{
    object Google : SocialNetwork()
    object Facebook : SocialNetwork()
    object Yoma : SocialNetwork()
}
