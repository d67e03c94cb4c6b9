/*
 * Holds one onboarding page's icon resource id, title and description.
 */
package org.solvoto.app.clean_feature.wallet.presentation.onboarding.model

import androidx.annotation.DrawableRes

data class OnboardingItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
)
