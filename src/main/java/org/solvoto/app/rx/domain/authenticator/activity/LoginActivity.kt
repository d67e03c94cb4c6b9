/*
 * Runs a login screen whose ViewPager pages come from SectionsPagerAdapter, with a TabLayout tied
 * to the pager through setupWithViewPager. Selecting a tab makes its label bold and leaving a tab
 * makes it regular. Page changes and each resume report a screen name to the segment manager,
 * chosen by the page index. observeLiveData subscribes to two view-model streams. One launches
 * MainActivity and the other enables or disables the login button.
 */
package org.solvoto.app.rx.domain.authenticator.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.solvoto.app.MainActivity
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.authenticator.activity.ui.login.LoginViewModel
import org.solvoto.app.rx.domain.authenticator.activity.ui.login.SectionsPagerAdapter
import org.solvoto.app.tools.dagger.Injector

@RequiresArchActivityViewModel(LoginViewModel::class)
class LoginActivity : BaseActivity<LoginViewModel>() {

    /**
     * Assigned in onCreate before observeLiveData runs, because the toggle observer writes to it
     * and an unassigned lateinit would throw.
     */
    lateinit var loginButton: Button
    /**
     * onResume reads this, which works because onResume always runs after onCreate has assigned
     * it.
     */
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        viewPager = findViewById(R.id.view_pager)
        viewPager.apply {
            adapter = sectionsPagerAdapter
        }
        val tabs: TabLayout = findViewById(R.id.tabs)
        // The view model gets the activity as its context before any observer is registered.
        viewModel.context = this

        loginButton = findViewById(R.id.btn_login)
        // Both callbacks depend on the TabLayout's internal view hierarchy, so each cast throws if
        // that hierarchy differs, and tab!! throws on a null tab.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabs: ViewGroup =
                    tabs.getChildAt(0) as ViewGroup // Tabs is a linear layout with n childs
                val tabLayout: LinearLayout =
                    tabs.getChildAt(tab!!.position) as LinearLayout // LinearLayout is the layout that contains current tab, using the .getPosition() method of the selected tab you can get its position
                val tabTextView: TextView =
                    tabLayout.getChildAt(1) as TextView // The second element (position 1) of the tab layout is the TextView
                tabTextView.typeface =
                    ResourcesCompat.getFont(this@LoginActivity, R.font.proxima_nova_regular)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabs: ViewGroup =
                    tabs.getChildAt(0) as ViewGroup // Tabs is a linear layout with n childs
                val tabLayout: LinearLayout =
                    tabs.getChildAt(tab!!.position) as LinearLayout // LinearLayout is the layout that contains current tab, using the .getPosition() method of the selected tab you can get its position
                val tabTextView: TextView =
                    tabLayout.getChildAt(1) as TextView // The second element (position 1) of the tab layout is the TextView
                tabTextView.typeface =
                    ResourcesCompat.getFont(this@LoginActivity, R.font.proxima_nova_bold)

            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {
            }
            // Index 0 is reported as "login_phone_2" and every other index as "login_email_2", so
            // with two pages, position 1 gives "login_email_2".
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(this@LoginActivity, "login_phone_2", null)
                } else {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(this@LoginActivity, "login_email_2", null)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        tabs.setupWithViewPager(viewPager)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // onPageSelected fires only on a page change, so returning to this screen reports the
        // current page here instead.
        if (viewPager.currentItem == 0) {
            Injector.getAppComponent().provideSegmentManager().trackScreen(this, "login_phone_2", null)
        } else {
            Injector.getAppComponent().provideSegmentManager().trackScreen(this, "login_email_2", null)
        }
    }

    /**
     * Observe [MutableLiveData] from the ViewModel and do actions.
     */
    fun observeLiveData() {
        viewModel.startMainActivity().observe(this, Observer {
            // A false emission does nothing, so only true leaves the screen.
            if (it) {
                startMainActivity()
            }
        })
        viewModel.toggleLoginButton().observe(this, Observer {
            loginButton.isEnabled = it
        })
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the existing task, so MainActivity becomes the
     * root and back does not return to login, and finish() also closes this activity.
     */
    private fun startMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainActivityIntent)
        finish()
    }

    /**
     * If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
     * ActivityNotFoundException.
     */
    fun openUrl(urlString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }
}
