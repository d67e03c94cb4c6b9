/*
 * Maps onboarding screen identifiers to fragment instances for one onboarding version and tab.
 * Each fragment is built lazily through its newInstance factory on first request and then cached.
 * A helper therefore creates at most one instance per screen, and repeated requests return the
 * same object, including requests for the plain and "_2" forms of an id. Ids that are not in the
 * table fall back to the people landing screen.
 */
package org.solvoto.app.rx.domain.onboarding.remote.helpers

import androidx.fragment.app.Fragment

import org.solvoto.app.rx.domain.onboardingV2.fragments.LocationOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.fragments.OpportunityInterestOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.fragments.ReferralOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.fragments.ResumeOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.fragments.SubjectOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.fragments.TabOccupationOnboardingFragment
import org.solvoto.app.rx.domain.people.onboarding.fragments.InviteLandingFragment
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMaker
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMakerFollow
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFindFragment
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFollowFragment
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingInviteFragment
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingLandingFragment

/**
 * onboardingVersion and tab are passed to every fragment factory; context reaches only the invite
 * landing fragment and defaults to null.
 */
class TabOnboardingNavigationHelper(
    val onboardingVersion: String,
    val tab: String,
    val context: String? = null
) {
    /**
     * Kotlin's lazy uses synchronized initialisation by default, so each factory runs at most once
     * even if first access comes from two threads; no instance exists until its id is first
     * requested.
     */
    private val landingFragment by lazy { PeopleOnboardingLandingFragment.newInstance(onboardingVersion, tab) }
    private val inviteFragment by lazy { PeopleOnboardingInviteFragment.newInstance(onboardingVersion, tab) }
    private val followFragment by lazy { PeopleOnboardingFollowFragment.newInstance(onboardingVersion, tab) }
    private val findFragment by lazy { PeopleOnboardingFindFragment.newInstance(onboardingVersion, tab) }
    private val changemakerInfoFragment by lazy { PeopleOnboardingChangeMaker.newInstance(onboardingVersion, tab) }
    private val changeMakerFollowFragment by lazy { PeopleOnboardingChangeMakerFollow.newInstance(onboardingVersion, tab) }
    private val referralFragment by lazy { ReferralOnboardingFragment.newInstance(onboardingVersion, tab) }
    private val occupationFragment by lazy { TabOccupationOnboardingFragment.newInstance(onboardingVersion, tab) }
    private val resumeFragment by lazy { ResumeOnboardingFragment.newInstance(onboardingVersion, tab) }
    private val locationFragment by lazy { LocationOnboardingFragment.newInstance(onboardingVersion, tab) }
    private val subjectFragment by lazy { SubjectOnboardingFragment.newInstance(onboardingVersion, tab) }
    private val opportunityInterestFragment by lazy {
        OpportunityInterestOnboardingFragment.newInstance(
            onboardingVersion,
            tab
        )
    }
    /**
     * The only fragment that is given the optional context, which is null when the helper was
     * built without one.
     */
    private val inviteLandingFragment by lazy {
        InviteLandingFragment.newInstance(
            onboardingVersion,
            tab,
            context
        )
    }

    /**
     * Looks the id up in a fixed when table with exact, case-sensitive matching. For example,
     * "infos" and "infos_2" both resolve to findFragment: the first such call builds it with
     * onboardingVersion and tab, and the second call gets that same object back. "invite_landing"
     * has no "_2" form, so "invite_landing_2" falls to the else branch and returns the landing
     * fragment.
     */
    fun createFragmentForScreenId(screenId: String): Fragment {
        // Every branch returns a cached instance, so a caller that needs a new fragment object for
        // a screen must build a new helper.
        return when (screenId) {
            "people_landing" -> landingFragment
            "people_landing_2" -> landingFragment
            "invite_contacts" -> inviteFragment
            "invite_contacts_2" -> inviteFragment
            "follow_contacts" -> followFragment
            "follow_contacts_2" -> followFragment
            "infos" -> findFragment
            "infos_2" -> findFragment
            "changemakers" -> changemakerInfoFragment
            "changemakers_2" -> changemakerInfoFragment
            "follow_changemakers" -> changeMakerFollowFragment
            "follow_changemakers_2" -> changeMakerFollowFragment
            "onboarding_occupation" -> occupationFragment
            "onboarding_occupation_2" -> occupationFragment
            "onboarding_resume" -> resumeFragment
            "onboarding_resume_2" -> resumeFragment
            "onboarding_referral" -> referralFragment
            "onboarding_referral_2" -> referralFragment
            "onboarding_location" -> locationFragment
            "onboarding_location_2" -> locationFragment
            "subjects" -> subjectFragment
            "subjects_2" -> subjectFragment
            "opportunities" -> opportunityInterestFragment
            "opportunities_2" -> opportunityInterestFragment
            "invite_landing" -> inviteLandingFragment
            else -> landingFragment
        }
    }
}
