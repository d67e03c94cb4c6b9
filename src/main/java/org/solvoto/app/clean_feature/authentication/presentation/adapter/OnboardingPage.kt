/*
 * Each onboarding step is a separate subclass that fixes whether the step may be skipped. Only the
 * gender and skill-area steps pass true. They are plain classes, not objects, so two instances
 * compare unequal by default.
 */
package org.solvoto.app.clean_feature.authentication.presentation.adapter

// Sealed class to represent different onboarding pages
sealed class OnboardingPage(val skippable: Boolean) {
    class NameSelection : OnboardingPage(false)
    class PasswordSelection : OnboardingPage(false)
    class BirthdaySelection : OnboardingPage(false)
    class SaudiNationalSelection : OnboardingPage(false)
    class EnglishLevelSelection : OnboardingPage(false)
    class EducationLevelSelection : OnboardingPage(false)
    class GenderSelection : OnboardingPage(true)
    class SkillAreaSelection : OnboardingPage(true)
}
