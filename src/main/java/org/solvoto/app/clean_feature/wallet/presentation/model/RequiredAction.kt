/*
 * Models the steps a user is asked to complete in the wallet. Each variant resolves its title and
 * description strings from a Context when it is constructed. Three variants carry a click handler
 * that defaults to a no-op. ThresholdReached passes no handler, so its base action stays null, and
 * it formats its threshold into the description with toCurrency.
 */
package org.solvoto.app.clean_feature.wallet.presentation.model

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.toCurrency

/**
 * Action is nullable so that a variant can offer no handler, and callers must check for null
 * before invoking it.
 */
sealed class RequiredAction(
    val title: String,
    val description: String,
    open val completed: Boolean,
    open val action: (() -> Unit)? = null
) {
    data class BirthDate(
        val context: Context,
        override val completed: Boolean = false,
        override val action: () -> Unit = {}
    ): RequiredAction(
        context.getString(R.string.required_action_birthday_title),
        context.getString(R.string.required_action_birthday_description),
        completed,
        action
    ) {
    }

    data class ProfilePicture(
        val context: Context,
        override val completed: Boolean = false,
        override val action: () -> Unit = {}
    ): RequiredAction(
        context.getString(R.string.required_action_picture_title),
        context.getString(R.string.required_action_picture_description),
        completed,
        action
    ) {
    }

    data class PhoneNumber(
        val context: Context,
        override val completed: Boolean = false,
        override val action: () -> Unit = {}
    ): RequiredAction(
        context.getString(R.string.required_action_phone_title),
        context.getString(R.string.required_action_phone_description),
        completed,
        action
    ) {
    }

    /**
     * With the default threshold of 0.0, the description is built from 0.0.toCurrency().
     */
    data class ThresholdReached(
        val context: Context,
        val threshold: Double = 0.0,
        override val completed: Boolean = false,
    ): RequiredAction(
        context.getString(R.string.required_action_threshold_title),
        context.getString(R.string.required_action_threshold_description, threshold.toCurrency()),
        completed
    ) {
    }
}
