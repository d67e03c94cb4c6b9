/*
 * Hosts the tab onboarding flow, turning each screen id emitted by the view model into a fragment
 * in a single container. The companion builds the launching Intent, carrying the tab type, the
 * version and an optional source as extras. The showScreen stream drives fragment commits through
 * a navigation helper. The finish stream and any dialog dismissal both close the activity with
 * RESULT_OK. The current screen id is saved and handed back to the view model on restore, and a
 * contacts access reset action is dispatched to the store on both save and destroy.
 */
package org.solvoto.app.rx.domain.onboarding.remote.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.onboarding.remote.helpers.TabOnboardingNavigationHelper
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.TabOnboarding
import org.solvoto.app.rx.module.invite.dialog.InvitesSentDialogFragment
import org.solvoto.app.rx.store.action.peopleOnboarding.ContactsAccessResetAction
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

@RequiresArchActivityViewModel(TabOnboarding.ViewModel::class)
class TabOnboardingActivity : BaseActivity<TabOnboarding.ViewModel>(),
                              DialogInterface.OnDismissListener {

  companion object {
    fun newInstanceForPeopleOnboarding(onboardingVersion: String, context: Context, source: String?) =
        newInstance(context, onboardingVersion, "people", source)

    fun newInstanceForOpptyOnboarding(onboardingVersion: String, context: Context) =
        newInstance(context, onboardingVersion, "opportunities")

    fun newInstanceForInviteOnboarding(onboardingVersion: String, context: Context, source: String) =
        newInstance(context, onboardingVersion, "invite", source)

    fun newInstanceForProfileOnboarding(onboardingVersion: String, context: Context) =
        newInstance(context, onboardingVersion, "me")

    /**
     * The opportunities and profile entries pass no source, so their Intent carries no source
     * extra.
     */
    private fun newInstance(context: Context, onboardingVersion: String, tab: String,
                            source: String? = null) =
        Intent(context, TabOnboardingActivity::class.java).apply {
          putExtra("org.solvoto.onboarding.user.tabOnboarding.type", tab)
          putExtra("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
          // TextUtils.isEmpty is true for both null and "", so the source extra is written only
          // when it has text.
          if (!TextUtils.isEmpty(source)) putExtra("org.solvoto.onboarding.user.tabOnboarding.source", source)
        }
  }

  /**
   * Built lazily on the first screen emission; until then commitFragment does nothing.
   */
  var navigationHelper: TabOnboardingNavigationHelper? = null

  val KEY_SCREEN = "tab_onboarding_screen"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tab_onboarding)

    viewModel.showScreen().observe(this, Observer {
      if (navigationHelper == null) {
        // Without a known flow, fall back to the first version of the people tab
        val flow = viewModel.onboardingFlow().value
        // Built only once, so a later change to the onboarding flow does not rebuild the helper
        // for this activity instance.
        navigationHelper = TabOnboardingNavigationHelper(flow?.onboardingVersion ?: "1", flow?.tab ?: "people", flow?.context)
      }
      commitFragment(it)
    })

    viewModel.finish().observe(this, Observer {
      setResult(Activity.RESULT_OK)
      finish()
    })

    viewModel.showSentInviteCount().observe(this, Observer { numberOfInvites ->
        InvitesSentDialogFragment.newInstance(numberOfInvites).show(supportFragmentManager, "sh")
    })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Nothing is saved if no screen has been emitted yet, and then no restore happens.
    viewModel.showScreen().value?.let {
      outState.putString(KEY_SCREEN, it)
    }
    // The reset is also dispatched in onDestroy, so a save followed by a destroy dispatches it
    // twice.
    Injector.getAppComponent().provideStore().dispatch(ContactsAccessResetAction())
    super.onSaveInstanceState(outState)
  }

  override fun onDestroy() {
    super.onDestroy()
    Injector.getAppComponent().provideStore().dispatch(ContactsAccessResetAction())
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    savedInstanceState.getString(KEY_SCREEN)?.let {
      viewModel.restoreScreen(it)
    }
  }

  private fun commitFragment(screenId: String) {
    navigationHelper?.run {
      val fragment = createFragmentForScreenId(screenId)
      Timber.d("fragment for screenId %s", screenId)
      val tag = fragment.javaClass.simpleName
      val transaction = supportFragmentManager.beginTransaction()
      // If the helper hands back a fragment that is already added, the top back stack entry is
      // popped before the replace.
      if (fragment.isAdded && supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
      }
      transaction.replace(org.solvoto.app.R.id.onboarding_fragment_container, fragment, tag)
      // Allowing state loss keeps a screen emitted after onSaveInstanceState from throwing, though
      // that transaction may then be lost.
      transaction.commitAllowingStateLoss()
    }
  }

  override fun onBackPressed() {
    // super is not called, so back navigation happens only as the view model decides.
    viewModel.onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // Results without an Intent are ignored, and resultCode is not checked here; the view model
    // receives the Intent as is.
    if(requestCode == GwRequestCode.REQUEST_CHECK_SETTINGS && intent != null) {
      viewModel.locationSettingResult(intent)
    }
  }

  /**
   * Any dialog that reports its dismissal to this activity ends it the same way as the finish
   * stream.
   */
  override fun onDismiss(dialog: DialogInterface?) {
    setResult(Activity.RESULT_OK)
    finish()
  }
}
