/*
 * Supplies a two-tab pager, with phone first and email second, each backed by a fragment instance
 * created together with the adapter. Titles come from TAB_TITLES by position.
 */
package org.solvoto.app.rx.domain.authenticator.activity.forgotpw

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.solvoto.app.R

@StringRes
private val TAB_TITLES = arrayOf(R.string.phone_number, R.string.email)

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    // These objects are created once and returned on every getItem call, so the same objects are
    // also reachable through these properties.
    val phoneFagment = ForgotPasswordPhoneFragment()
    val emailFragment = ForgotPasswordEmailFragment()

    override fun getItem(position: Int): Fragment {

        // Any position other than 0 or 1 falls back to the phone fragment, though getCount only
        // allows those two.
        return if (position == 0) {
            phoneFagment
        } else if (position == 1) {
            emailFragment
        } else {
            phoneFagment
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexes TAB_TITLES directly, so position must stay within the two entries that getCount
        // declares.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return 2
    }
}
