/*
 * Wraps the optional msg text returned after details are saved.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

data class SaveDetailsResponseEntity(
    val msg: String?
)
