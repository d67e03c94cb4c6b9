/*
 * Runs the onboarding flow as pages of a ViewPager2 whose page index equals the ordinal of
 * OnboardingRemoteConfigV2ViewModel's Type enum. onCreate chooses the first page from the current
 * user's "onboarding_step" flag, referral data and the stored referral id, or goes straight to
 * skill selection when onboarding is already complete. After that, LiveData from the view model
 * drives page changes, the referral page and the end of onboarding. Back presses move between
 * pages instead of leaving, and a location-settings result is passed to the birthday page.
 */
package org.solvoto.app.rx.domain.onboarding.remote.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.location.LocationSettingsStates
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.onboarding.remote.adapters.SlidingFragmentAdapter
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter
import org.solvoto.app.utils.CrashlyticsLog
import timber.log.Timber

@RequiresArchActivityViewModel(OnboardingRemoteConfigV2ViewModel::class)
class OnboardingRemoteConfigV2Activity : BaseActivity<OnboardingRemoteConfigV2ViewModel>() {

  val viewPager: ViewPager2 by bindView(R.id.view_pager)
  val loader: SpinKitView by bindView(R.id.activity_loader)
  lateinit var pagerAdapter: SlidingFragmentAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_onboarding_remote_config)
    pagerAdapter = SlidingFragmentAdapter(this)
    viewPager.adapter = pagerAdapter
    // Swiping is off, so pages change only through setCurrentItem calls in this class.
    viewPager.isUserInputEnabled = false

    // KEYWORDS is the starting page unless a later branch picks another one.
    var type = OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS
    val person = Injector.getAppComponent()
        .provideCurrentUser().person

    Timber.d( "Flags %s", person.flags)
    // Completed users leave before the observers are registered, so view model events never reach
    // this instance.
    if (person.isOnboardingCompleted) {
      startSkillSelection()
      return
    }

    var flag: Flag? = null
    // If several flags have the "onboarding_step" key, the last one in the list wins.
    for (f in person.flags) {
        Timber.d( "Flags key=>%s, value=>%s", f.key, f.value)
      if (f.key == "onboarding_step") {
        flag = f
      }
    }

    // With no step flag, or a phone/email step, an inviter on the user or a stored referral id
    // leads to REFERRAL; otherwise the page stays KEYWORDS and the interest-categories step is
    // recorded.
    if (flag == null || flag.value == "onboarding_phone_2" || flag.value == "onboarding_email_2") {
      if (person.inviter != null) {
        viewModel.updateInviter(person.inviter)
        type = OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL
      } else {
        loader.visibility = View.VISIBLE
        val referralId = SharedPrefInviter(applicationContext).getReferralId()
        if (referralId.isNullOrEmpty()) {
          viewModel.updateFlag("onboarding_interest_categories_2")
        } else {
          // A referral id of exactly "yoma" (YOMA) switches the adapter to its yoma variant; any
          // other non-empty id only selects REFERRAL.
          pagerAdapter.isYomaReferral = referralId == YOMA
          type = OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL
        }
      }
    } else {
      CrashlyticsLog.log("flag = " + flag.value)
      // Unknown step values fall back to KEYWORDS. For example, "onboarding_under_16_2" opens
      // UNDER_16_ERROR, and "onboarding_location_2" lands on KEYWORDS.
      type = when (flag.value) {
        "onboarding_birthday_2" -> OnboardingRemoteConfigV2ViewModel.Companion.Type.BIRTHDAY
        "onboarding_notification" -> OnboardingRemoteConfigV2ViewModel.Companion.Type.PUSH_NOTIFICATIONS
        "onboarding_under_16_2" -> OnboardingRemoteConfigV2ViewModel.Companion.Type.UNDER_16_ERROR
        "onboarding_referral_2" -> OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL
        "onboarding_interest_categories_2" -> OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS
        else -> OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS
      }
    }

    // The first page is shown without animation.
    viewPager.setCurrentItem(type.ordinal, false)
    observeViewModelData()
  }

  private fun observeViewModelData() {
    viewModel.showScreen
      .observe(this) { screen: OnboardingRemoteConfigV2ViewModel.Companion.Type ->
          Timber.d("Screen live data=>%s size=>%s", screen.ordinal, viewPager.adapter?.itemCount)
              viewPager.setCurrentItem(screen.ordinal, true)
              if(viewPager.adapter != null) {
                  if(screen.ordinal < viewPager.adapter!!.itemCount) {
                      viewPager.setCurrentItem(screen.ordinal, false)
                  }
              }
      }

    viewModel.finishOnboarding
      .observe(this) {
        // The analytics event is sent before navigation, while this activity is still the context.
        Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Onboarding Completed", null);
        startSkillSelection() }

    viewModel.inviter
      .observe(this) { user: UserAbstract ->
        loader.visibility = View.GONE
        // The inviter's slug decides the yoma variant, in the same way as the stored referral id
        // does in onCreate.
        pagerAdapter.isYomaReferral = user.slug == YOMA
        viewPager.setCurrentItem(OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL.ordinal, false)
      }
  }

  override fun onBackPressed() {
    // Back moves UNDER_16_ERROR to BIRTHDAY, BIRTHDAY to PUSH_NOTIFICATIONS, and
    // PUSH_NOTIFICATIONS to KEYWORDS. KEYWORDS goes to REFERRAL only when the user has an inviter,
    // and every other page gets the default back behaviour.
    when {
      viewPager.currentItem == OnboardingRemoteConfigV2ViewModel.Companion.Type.UNDER_16_ERROR.ordinal ->
        viewPager.setCurrentItem(OnboardingRemoteConfigV2ViewModel.Companion.Type.BIRTHDAY.ordinal, false)
      viewPager.currentItem == OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS.ordinal ->
          if(Injector.getAppComponent().provideCurrentUser().person.inviter != null) {
              viewModel.updateInviter(Injector.getAppComponent().provideCurrentUser().person.inviter)
              viewPager.setCurrentItem(OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL.ordinal, false)
          } else {
              super.onBackPressed()
          }
      viewPager.currentItem == OnboardingRemoteConfigV2ViewModel.Companion.Type.BIRTHDAY.ordinal ->
          viewPager.setCurrentItem(OnboardingRemoteConfigV2ViewModel.Companion.Type.PUSH_NOTIFICATIONS.ordinal, false)
      viewPager.currentItem == OnboardingRemoteConfigV2ViewModel.Companion.Type.PUSH_NOTIFICATIONS.ordinal ->
          viewPager.setCurrentItem(OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS.ordinal, false)
      else ->
        super.onBackPressed()
    }
  }

  private fun startSkillSelection() {
    val deeplinkUseCases = Injector.getAppComponent().provideDeeplinkUseCases()

    deeplinkUseCases.notifyDeeplinkAuthProcessUseCase.invoke()
    // The second element of the returned pair holds the deeplink info and may be null; a null
    // value counts as "not a tags link".
    val deeplinkInfo = deeplinkUseCases.retrieveDeeplinkAndFlagUseCase
      .invoke()
      .second

    // A link containing "/tags/" skips skill selection and opens MainActivity instead.
    if (deeplinkInfo?.link?.contains("/tags/") == true) {
      startMainActivity()
    } else {
      startActivity(
        SkillSelectionActivity.newInstance(
          applicationContext,
          source = Source.Onboarding
        )
      )
      finish()
    }
  }

  private fun startMainActivity() {
    val intent = Intent(applicationContext, MainActivity::class.java)
    // Clearing the task means back from MainActivity cannot return to onboarding.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    startActivity(intent)
    finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      Timber.d("Inside activityResult");
    super.onActivityResult(requestCode, resultCode, data)
    // Only location-settings results that carry data are handled; a null intent is ignored. A
    // usable location is passed to the birthday page if it exists, and any other outcome records
    // the location step flag.
    if (requestCode == GwRequestCode.REQUEST_CHECK_SETTINGS && data!=null) {
      val states = LocationSettingsStates.fromIntent(data)
      if (states != null && states.isLocationUsable) {
          pagerAdapter.birthdayFragment?.processGoogleLocation()
      } else {
        viewModel.updateFlag("onboarding_location_2")
      }
    }
  }

  companion object {
    const val YOMA = "yoma"

    fun newInstance(context: Context) =
      Intent(context, OnboardingRemoteConfigV2Activity::class.java).apply {
        // Starting onboarding clears the existing task, so earlier screens are not left on the
        // back stack.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
      }
  }
}
