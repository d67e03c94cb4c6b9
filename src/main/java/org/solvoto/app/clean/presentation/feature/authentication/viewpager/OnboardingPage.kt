/*
 * Sealed set of onboarding step types, each with a skippable flag; only skill-area selection sets
 * it to true.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewpager

sealed class OnboardingPage(val skippable: Boolean = false) {

  class NameSelection: OnboardingPage()

  class BirthdaySelection: OnboardingPage()

  class PasswordSelection: OnboardingPage()

  class SkillAreaSelection : OnboardingPage(skippable = true)
}
