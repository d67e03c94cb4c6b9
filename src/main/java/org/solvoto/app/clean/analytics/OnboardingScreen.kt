/*
 * Defines the onboarding screens as a closed set of TrackScreen subtypes, each fixing its screen
 * name and, for a few, a property map built from its constructor arguments. The objects pass no
 * properties, so their map stays null through the default parameter.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

sealed class OnboardingScreen(screenName:String, properties:Map<String,Any?>?=null) : TrackScreen(screenName,properties) {
    object LandingPage : OnboardingScreen("landing_page")

    /**
     * The when has no else branch, so a new UserIdentifier subtype needs a branch here and in
     * ChangeContact and AccountVerificationPopUp; Email gives signup_type "email" and Phone gives
     * "phone".
     */
    data class OnboardingVerifyAccount(val userIdentifier: UserIdentifier) : OnboardingScreen("onboarding_verify_account",mapOf("signup_type" to when(userIdentifier){
        is UserIdentifier.Email -> "email"
        is UserIdentifier.Phone -> "phone"
    }))
    object OnboardingFullName : OnboardingScreen("onboarding_full_name")
    object OnboardingPassword : OnboardingScreen("onboarding_password")
    object OnboardingGender : OnboardingScreen("onboarding_gender")
    object OnboardingBirthday : OnboardingScreen("onboarding_birthday")
    object OnboardingEducationLevel : OnboardingScreen("onboarding_education_level")
    object OnboardingEnglishLevel : OnboardingScreen("onboarding_english_level")
    object OnboardingSaudiNational : OnboardingScreen("saudi_national")

    data class ChangeContact(val userIdentifier: UserIdentifier) : OnboardingScreen("change_contact",mapOf("signup_type" to when(userIdentifier){
        is UserIdentifier.Email -> "email"
        is UserIdentifier.Phone -> "phone"
    }))
    object ForgotPassword : OnboardingScreen("forgot_password")
    object ResetPassword : OnboardingScreen("reset_password")
    object PasswordValidated : OnboardingScreen("password_validated")

    /**
     * day is stored unchanged beside signup_type; for example, a Phone identifier with day 3
     * yields the map day to 3 and signup_type to "phone".
     */
    data class AccountVerificationPopUp(val userIdentifier: UserIdentifier, val day:Int) : OnboardingScreen("account_verification_popup",mapOf("day" to day,"signup_type" to when(userIdentifier){
        is UserIdentifier.Email -> "email"
        is UserIdentifier.Phone -> "phone"
    }))


    object Login2 : OnboardingScreen("login")

    object Loading : OnboardingScreen("loading")
}
