/*
 * Defines the wallet's earning boosters as a closed set of four variants. Each variant supplies
 * Android resource ids for an icon, a label string and a background color, which a view can
 * resolve. Surveys is a data class that carries a url per instance, while the other three are
 * singletons.
 */
package org.solvoto.app.clean_feature.wallet.presentation.model

import org.solvoto.app.R

/**
 * Every variant shown passes true to enabled, so none of these four is ever disabled.
 */
sealed class EarningBooster(val enabled: Boolean) {
    data class Surveys(val url: String): EarningBooster(true) {
        override val icon: Int = R.drawable.ic_booster_survey
        override val name: Int = R.string.incentivized_surveys
        override val bgColor: Int = R.color.blue_light_3
    }

    object RewardedActions: EarningBooster(true) {
        override val icon: Int = R.drawable.ic_booster_action
        override val name: Int = R.string.rewarded_actions
        override val bgColor: Int = R.color.green_light_02
    }

    object FriendReferrals: EarningBooster(true) {
        override val icon: Int = R.drawable.ic_booster_referral
        override val name: Int = R.string.friend_referrals
        override val bgColor: Int = R.color.orange_light

    }

    object Competitions: EarningBooster(true) {
        override val icon: Int = R.drawable.ic_booster_challenge
        override val name: Int = R.string.challenges
        override val bgColor: Int = R.color.yellow_03
    }

    abstract val icon: Int
    abstract val name: Int
    abstract val bgColor: Int
}
