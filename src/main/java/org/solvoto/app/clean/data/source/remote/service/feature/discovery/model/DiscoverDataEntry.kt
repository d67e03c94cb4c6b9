/*
 * Gson model for discover card display data: card images, prize label, program logo and tagline,
 * all nullable strings defaulting to null and named by explicit JSON keys.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

import com.google.gson.annotations.SerializedName

data class DiscoverDataEntry(
    @SerializedName("horizontal_card") val horizontalCard: String? = null,
    @SerializedName("vertical_card") val verticalCard: String? = null,
    @SerializedName("prize_label") val prizeLabel: String? = null,
    @SerializedName("program_logo") val programLogo: String? = null,
    @SerializedName("tagline") val tagline: String? = null,
)
