/*
 * Sealed base that carries a platform name, which each subclass sets.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

sealed class PlatformConfigEntity(val platform: String)
