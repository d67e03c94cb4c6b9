package org.solvoto.app.rx.domain.authenticator.activity.forgotpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.pageAt
import org.solvoto.app.tools.dagger.Injector

/**
 * A simple [Fragment] subclass.
 */
class ForgotPasswordFragment : Fragment() {
    /**
     * Created in onStart. Button clicks arrive after onStart, so it is set when the click handler
     * reads it.
     */
    lateinit var sectionsPagerAdapter: SectionsPagerAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_forgot_password, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onPageSelected does not fire for the first page shown, so the phone screen is reported
        // here.
        Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), "forgot_password_phone_2", null)
        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
            // Page 0 is phone and page 1 is email; any other index does nothing.
            when (viewPager.currentItem) {
                0 -> {
                    (viewPager.pageAt(0) as ForgotPasswordPhoneFragment).proceed()
                }
                1 -> {
                    (viewPager.pageAt(1) as ForgotPasswordEmailFragment).proceed()
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()

        // Uses childFragmentManager, so the page fragments are nested under this fragment. A new
        // adapter is built on every onStart.
        sectionsPagerAdapter = SectionsPagerAdapter(
            requireContext(),
            childFragmentManager
        )
        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        viewPager.apply {
            adapter = sectionsPagerAdapter
        }
        requireView().findViewById<TabLayout>(R.id.tabs)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {}
                // Same typeface swap as selection. It relies on TabLayout's internal tree: the
                // strip is child 0, each tab is a LinearLayout in it, and the text is at index 1.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabs: ViewGroup =
                        requireView().findViewById<TabLayout>(R.id.tabs)
                            .getChildAt(0) as ViewGroup // Tabs is a linear layout with n childs
                    val tabLayout: LinearLayout =
                        tabs.getChildAt(tab!!.position) as LinearLayout // LinearLayout is the layout that contains current tab, using the .getPosition() method of the selected tab you can get its position
                    val tabTextView: TextView =
                        tabLayout.getChildAt(1) as TextView // The second element (position 1) of the tab layout is the TextView
                    tabTextView.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_regular)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabs: ViewGroup =
                        requireView().findViewById<TabLayout>(R.id.tabs)
                            .getChildAt(0) as ViewGroup // Tabs is a linear layout with n childs
                    val tabLayout: LinearLayout =
                        tabs.getChildAt(tab!!.position) as LinearLayout // LinearLayout is the layout that contains current tab, using the .getPosition() method of the selected tab you can get its position
                    val tabTextView: TextView =
                        tabLayout.getChildAt(1) as TextView // The second element (position 1) of the tab layout is the TextView
                    tabTextView.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)

                }
            })

        // Builds the tabs from the pager's adapter pages and keeps them in sync with swipes.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))

        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {
            }
            // Page 0 reports the phone screen; any other page reports the email screen.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), "forgot_password_phone_2", null)
                } else {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), "forgot_password__email_2", null)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    override fun onStop() {
        // Drops the listeners onStart added (setupWithViewPager's own among them), so the next
        // onStart adds each of them once again instead of a second time.
        requireView().findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
        requireView().findViewById<ViewPager>(R.id.view_pager).clearOnPageChangeListeners()
        super.onStop()
    }
}
