/*
 * Holds platform, receiver and recipient type as three non-null strings.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

data class PlatformConfig(val platform: String, val receiver: String, val recipientType: String)
