package org.solvoto.app.rx.domain.authenticator.activity.ui.login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.solvoto.app.R

/**
 * Order must match getItem: index 0 is the phone tab, 1 the email tab.
 */
private val TAB_TITLES = arrayOf(
    R.string.phone_number,
    R.string.email
)

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    // Any position other than 0 or 1 falls back to the email tab.
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        when(position){
            0->{
                return PhoneLoginFragment()
            }
            1->{
                return EmailLoginFragment()
            }



        }
        return EmailLoginFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    // Must equal the size of TAB_TITLES, since getPageTitle indexes that array by position.
    override fun getCount(): Int {
        // Show 2 total pages.
        return 2
    }
}
