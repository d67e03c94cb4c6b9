/*
 * Lists the discard prompt choices, which DiscardOptionClicked sends lowercased as "discard" or
 * "keep".
 */
package org.solvoto.app.clean.analytics

enum class DiscardOption {
    DISCARD,
    KEEP
}
