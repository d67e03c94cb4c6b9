/*
 * Hosts a two-tab sign-up pager (phone, email) with one shared button that calls proceed() on the
 * page currently shown. The view model drives what follows: toggleCreateButton enables that
 * button. A true value from next() starts SmsVerificationActivity or EmailVerificationActivity,
 * chosen by the tab open at that moment and given the sign-up details as extras. On creation, a
 * stored pending SMS sign-up reopens SMS verification at once. setUpEula turns a warning string
 * into three clickable legal links.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.pageAt
import org.solvoto.app.extensions.openInChromeTab
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.tools.GwConfig
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

import timber.log.Timber

@RequiresArchActivityViewModel(SignupViewModel::class)
class SignUpActivity : BaseActivity<SignupViewModel>() {
    /**
     * Assigned in onCreate; onResume reads it, which relies on onCreate having run first in the
     * activity lifecycle.
     */
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        val context = this
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Walks the tab strip's view tree: its first child holds one LinearLayout per tab,
                // and the TextView at index 1 of that layout gets the font. The selected tab is
                // shown bold, and onTabUnselected sets it back to regular.
                val vg = tabs.getChildAt(0) as ViewGroup
                val linearLayout = vg.getChildAt(tab!!.position) as LinearLayout
                val textView = linearLayout.getChildAt(1) as TextView
                textView.typeface = ResourcesCompat.getFont(this@SignUpActivity, R.font.proxima_nova_bold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val vg = tabs.getChildAt(0) as ViewGroup
                val linearLayout = vg.getChildAt(tab!!.position) as LinearLayout
                val textView = linearLayout.getChildAt(1) as TextView
                textView.typeface = ResourcesCompat.getFont(this@SignUpActivity, R.font.proxima_nova_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Registered after the selection listener, so the font switch also applies to tabs built
        // here from the adapter's page titles.
        tabs.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Position 0 is tracked as the phone screen and any other position as the email
            // screen; onResume covers the first display, since this only fires on a page change.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(this@SignUpActivity, "sign_up_phone_2", null)
                } else {
                    Injector.getAppComponent().provideSegmentManager().trackScreen(this@SignUpActivity, "sign_up_email_2", null)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val close: ImageView = findViewById(R.id.imgBack)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Routes the close icon through the same path as the system back button.
                onBackPressed()
            }
        })
        val login: Button = findViewById(R.id.btn_login)
        login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val viewPager: ViewPager = findViewById(R.id.view_pager)
                val position = viewPager.currentItem
                when (position) {
                    // pageAt gives the fragment actually attached to the pager; if it is null or
                    // of another type, the adapter's own instance is used. Any position other than
                    // 0 or 1 does nothing.
                    0 -> (viewPager.pageAt(0) as? PhoneSignupFragment ?: sectionsPagerAdapter.phoneFragment).proceed()
                    1 -> (viewPager.pageAt(1) as? EmailSignupFragment ?: sectionsPagerAdapter.emailFragment).proceed()
                }
            }
        })
        // Set before observe() subscribes, so the view model has a context by the time it emits.
        viewModel.context = context
        observe()

        // if a pending sms verification, present it.
        if (!TextUtils.isEmpty(SharedUserPreferencesHelper.getPendingSmsSignupInfo(context))) {
            startActivity(Intent(context, SmsVerificationActivity::class.java))
        }
    }

    fun observe() {
        viewModel.toggleCreateButton().observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                val login: Button = findViewById(R.id.btn_login)
                login.isEnabled = b
            }
        })
        viewModel.next().observe(this, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // A null emission throws at this check, and false does nothing.
                if (b!!) {
                    val viewPager: ViewPager = findViewById(R.id.view_pager)
                    val position = viewPager.currentItem
                    // The tab is read when next() emits, not when proceed() was called, so a swipe
                    // in between changes which verification screen opens.
                    when (position) {
                        0 -> {
                            Timber.d("Starting SMS Verification activity")
                            val i = Intent(this@SignUpActivity, SmsVerificationActivity::class.java)
                            i.putExtra(SignupViewModel.INTENT_KEY_USERNAME, viewModel.person.phone)
                            i.putExtra(SignupViewModel.INTENT_KEY_FIRST_NAME, viewModel.person.firstName)
                            i.putExtra(SignupViewModel.INTENT_KEY_LAST_NAME, viewModel.person.lastName)
                            i.putExtra(SignupViewModel.INTENT_KEY_PASSWORD, viewModel.password)
                            startActivity(i)
                        }
                        1 -> {
                            Timber.d("Starting Email Verification activity")
                            val i = Intent(this@SignUpActivity, EmailVerificationActivity::class.java)
                            // The email branch also sends person.phone under the username key;
                            // EmailVerificationActivity reads it back into person.phone and shows
                            // it as the address the mail went to.
                            i.putExtra(SignupViewModel.INTENT_KEY_USERNAME, viewModel.person.phone)
                            i.putExtra(SignupViewModel.INTENT_KEY_FIRST_NAME, viewModel.person.firstName)
                            i.putExtra(SignupViewModel.INTENT_KEY_LAST_NAME, viewModel.person.lastName)
                            i.putExtra(SignupViewModel.INTENT_KEY_PASSWORD, viewModel.password)
                            startActivity(i)
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (viewPager.currentItem == 0) {
            Injector.getAppComponent().provideSegmentManager().trackScreen(this, "sign_up_phone_2", null)
        } else {
            Injector.getAppComponent().provideSegmentManager().trackScreen(this, "sign_up_email_2", null)
        }
    }

    private fun openLink(url: String) {
        url.openInChromeTab(this)
    }

    /**
     * Each clickable string is expected to appear inside eula_warning_sign_up, and its span covers
     * the first occurrence, from indexOf to indexOf plus its length. Example: a substring found at
     * 12 with length 5 covers 12 to 17, exclusive at both ends.
     */
    fun setUpEula(textView: TextView) {
        val eulaWarning = getString(R.string.eula_warning_sign_up)
        val eulaClickableText = getString(R.string.eula_clickable_text_landing)
        val TODO = getString(R.string.tnc_clickable_text_landing)
        val privacy = getString(R.string.pp_clickable_text_landing)
        val spannableFactory = Spannable.Factory.getInstance()
        val spannable = spannableFactory.newSpannable(eulaWarning)
        val eulaClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLink(GwConfig.getEulaUrl())
            }

            // Does not call the superclass, so the link colour ClickableSpan would normally apply
            // is skipped; the text keeps the TextView's colour and only gains an underline and the
            // bold font.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(this@SignUpActivity, R.font.proxima_nova_bold)
            }
        }
        spannable.setSpan(eulaClickableSpan, eulaWarning.indexOf(eulaClickableText), eulaWarning.indexOf(eulaClickableText) + eulaClickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val TODOClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLink(GwConfig.getTermsAndConditionsUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(this@SignUpActivity, R.font.proxima_nova_bold)
            }
        }
        spannable.setSpan(TODOClickableSpan, eulaWarning.indexOf(TODO), eulaWarning.indexOf(TODO) + TODO.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLink(GwConfig.getPrivacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(this@SignUpActivity, R.font.proxima_nova_bold)
            }
        }
        spannable.setSpan(privacyClickableSpan, eulaWarning.indexOf(privacy), eulaWarning.indexOf(privacy) + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
