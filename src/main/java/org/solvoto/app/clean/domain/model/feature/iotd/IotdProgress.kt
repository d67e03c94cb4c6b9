/*
 * Tracks seen item ids against a total, 25 by default.
 */
package org.solvoto.app.clean.domain.model.feature.iotd

const val IOTD_MAX_ITEMS = 25

data class IotdProgress(
    val seen: List<Long>,
    val total: Int = IOTD_MAX_ITEMS,
) {
    /**
     * Clamped at zero, so 30 seen of 25 gives 0, not -5.
     */
    fun remainingCount(): Int = (total - seen.size).coerceAtLeast(0)

    val isCompleted: Boolean
        get() = seen.size >= total
}
