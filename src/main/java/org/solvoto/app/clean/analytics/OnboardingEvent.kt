/*
 * Defines the onboarding analytics events as a closed set of TrackEvent subclasses. Each subclass
 * fixes its event name and builds its property map once, in the call to the parent constructor.
 * Choice events pair the chosen value with the Source name in lowercase under "context".
 * Identifier events turn the UserIdentifier variant into "email" or "phone". No state is shared
 * between instances.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.data.repository.getApiValue
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.domain.model.Nationality

/**
 * Sealed, so a when over OnboardingEvent can be exhaustive. Properties default to null for events
 * that carry no extra data.
 */
sealed class OnboardingEvent(
    eventName: String,
    properties: Map<String, Any?>? = null
) : TrackEvent(eventName, properties) {

    /**
     * Context is Source's enum name in lowercase, so an entry named AB_C is sent as "ab_c".
     */
    data class EnglishLevelChosen(
        val englishLevel: EnglishLevel,
        val source: Source
    ) : OnboardingEvent(
        eventName = "English Chosen",
        properties = mapOf(
            "english_level" to englishLevel.getApiValue(),
            "context" to source.name.lowercase()
        )
    )

    data class EducationLevelChosen(
        val educationLevel: EducationLevel,
        val source: Source
    ) : OnboardingEvent(
        eventName = "Education Chosen",
        properties = mapOf(
            "education_level" to educationLevel.getApiValue(),
            "context" to source.name.lowercase()
        )
    )

    /**
     * Unlike the other choices, this records the enum name rather than getApiValue. A null
     * nationality still puts the key into the map, with a null value.
     */
    data class NationalityChosen(
        val nationality: Nationality?,
        val source: Source
    ) : OnboardingEvent(
        eventName = "Nationality Chosen",
        properties = mapOf(
            "nationality" to nationality?.name,
            "context" to source.name.lowercase()
        )
    )

    data class GenderChosen(
        val gender: Gender,
        val source: Source
    ) : OnboardingEvent(
        eventName = "Gender Chosen",
        properties = mapOf(
            "gender" to gender.getApiValue(),
            "context" to source.name.lowercase()
        )
    )

    data class GenderSkipped(
        val source: Source
    ) : OnboardingEvent(
        eventName = "Gender Skip",
        properties = mapOf(
            "context" to source.name.lowercase()
        )
    )

    /**
     * The when has no else branch, so a new UserIdentifier variant stops this event and the next
     * two from compiling until it is mapped.
     */
    data class UserLoggedIn(
        val userIdentifier: UserIdentifier
    ) : OnboardingEvent(
        eventName = "User Logged In",
        properties = mapOf(
            "login_type" to when (userIdentifier) {
                is UserIdentifier.Email -> "email"
                is UserIdentifier.Phone -> "phone"
            }
        )
    )

    /**
     * Same mapping as login, but stored under "signup_type".
     */
    data class ResendCodeButtonClicked(
        val userIdentifier: UserIdentifier
    ) : OnboardingEvent(
        eventName = "Resend Code Button Clicked",
        properties = mapOf(
            "signup_type" to when (userIdentifier) {
                is UserIdentifier.Email -> "email"
                is UserIdentifier.Phone -> "phone"
            }
        )
    )

    data class PasswordLinkSent(
        val userIdentifier: UserIdentifier
    ) : OnboardingEvent(
        eventName = "Password Link Sent",
        properties = mapOf(
            "login_type" to when (userIdentifier) {
                is UserIdentifier.Email -> "email"
                is UserIdentifier.Phone -> "phone"
            }
        )
    )

    /**
     * An object because it carries no data, so every use shares one instance with null properties.
     */
    object OnboardingCompleted : OnboardingEvent(
        eventName = "Onboarding Completed"
    )
}
