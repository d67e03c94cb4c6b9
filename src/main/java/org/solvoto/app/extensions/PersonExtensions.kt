/*
 * Derives account state from a Person: onboarding progress and skip flags, profile completion,
 * resume presence, and how long ago the account was created. Flag helpers search the flags list by
 * key, so duplicate keys resolve differently depending on the helper (last match versus first
 * match). The time helpers turn getCreated() into a Calendar and hand it to calculateDaysSince or
 * calculateMinutesSince, and the blocking and remaining-days checks build on minsSinceCreation.
 */
package org.solvoto.app.extensions

import android.text.TextUtils
import java.util.Calendar
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.verification.VerificationConstants
import org.solvoto.app.clean_feature.authentication.domain.model.calculateDaysSince
import org.solvoto.app.clean_feature.authentication.domain.model.calculateMinutesSince
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.me.data.TodoItem
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.TabOnboarding
import org.solvoto.app.rx.model.entity.GwLevel
import timber.log.Timber

/**
 * Takes the last flag with this key. A null flags list or a missing flag yields true, while a
 * present value yields true only when its string form parses as "true".
 */
fun Person.hasOccupationDetailsBeenSkipped(): Boolean = flags?.findLast { it.key == "skip_occupation_info" }?.value?.toString()?.toBoolean() ?: true

fun Person.isOccupationConfirmed(onboardingVersion: String): Boolean {
    var occupationConfirmed = false
    // Version "1" counts as confirmed without reading any flag.
    if (onboardingVersion == "1") {
        occupationConfirmed = true
    } else {
        val screenList: List<String> = TabOnboarding.Utils.generateOpportunitiesScreenList(onboardingVersion)
        val onboardingStep = flags?.firstOrNull {
            it.key == "opportunity_onboarding_step"
        }
        if (onboardingStep != null) {
            val currentStepIndex = screenList.indexOf(onboardingStep.value)
            val capturedStepIndex = screenList.indexOf("onboarding_occupation_2")
            // indexOf gives -1 for an absent screen, so a stored step not found in the list is
            // never past the occupation screen. For example, a step at index 5 against the
            // occupation screen at index 3 gives true.
            occupationConfirmed = currentStepIndex > capturedStepIndex
        }
    }
    Timber.d("returning occupationConfirmed = $occupationConfirmed")

    return occupationConfirmed
}

fun Person.getProfileStrength(level: GwLevel): Int {
    return if (this.isHighSchooler) {
        TodoItem.getSchoolProfileCompletion(level)
    } else {
        TodoItem.getStudentProfileCompletion(level)
    }
}

fun Person.hasResume(): Boolean {
    var hasResume = false
    // Any exception while reading these fields is logged and the result stays false.
    try {
        // Only the "linkedin" entry of website is checked. A null or non-String value counts
        // as empty.
        val linkedIn = if (this.website?.containsKey("linkedin") == true) {
            this.website.get("linkedin") as? String
        } else {
            ""
        }
        if (!TextUtils.isEmpty(this.resume) || !TextUtils.isEmpty(linkedIn)) {
            hasResume = true
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
    return hasResume
}

/**
 * Declared on the nullable type so it can be called on a null Person, which counts as empty.
 */
val Person?.isEmpty get() = this == null || (slug.isNullOrEmpty() && firstName.isNullOrEmpty())

fun Person.missingRequiredData(): Boolean {
    return (birthday.isNull() || firstName.isNullOrEmpty())
}

fun Person.daysSinceCreation(): Int {
    val creationDateCal = Calendar.getInstance()
    creationDateCal.timeInMillis = getCreated().time
    return creationDateCal.calculateDaysSince()
}

fun Person.minsSinceCreation(): Int {
    val creationDateCal = Calendar.getInstance()
    creationDateCal.timeInMillis = getCreated().time
    return creationDateCal.calculateMinutesSince()
}

fun Person.isPermanentlyBlocked(): Boolean = minsSinceCreation() > VerificationConstants.MINUTES_BEFORE_RESTRICTION

/**
 * Negative differences are clamped to 0, then integer division by 1440 minutes drops partial days,
 * so 2000 minutes left gives 1.
 */
fun Person.remainingDays() =
        Math.max(VerificationConstants.REMAINING_MINUTES_LEFT_LIMIT - minsSinceCreation(), 0) / (60 * 24)

fun Person.getFlag(key: String): Any? {
    // Uses the first flag with this key, unlike the last-match lookup used for the occupation skip
    // flag.
    return flags.find { it.key == key }?.getParsedValue()
}
