/*
 * Declares three constants, BUTTON, FEED and LEADERBOARD, with no attached data.
 */
package org.solvoto.app.clean.analytics

enum class Trigger {
    BUTTON,
    FEED,
    LEADERBOARD
}
