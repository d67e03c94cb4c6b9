/*
 * Supplies a fixed two-page pager, with the phone page at position 0 and the email page at
 * position 1, and takes tab titles from string resources.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.solvoto.app.R

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

    /**
     * After recreation the pager can reattach fragments saved in the FragmentManager without
     * calling getItem. These fields may then not be the pages shown, so SignUpActivity looks up
     * the live page first.
     */
    val phoneFragment: PhoneSignupFragment = PhoneSignupFragment()
    val emailFragment: EmailSignupFragment = EmailSignupFragment()

    @StringRes
    private val TAB_TITLES = arrayOf(
            R.string.phone_number,
            R.string.email
    )

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> phoneFragment
            1 -> emailFragment
            else -> phoneFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Positions outside 0..1 would overrun TAB_TITLES; getCount keeps the pager within that
        // range.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return 2
    }
}
