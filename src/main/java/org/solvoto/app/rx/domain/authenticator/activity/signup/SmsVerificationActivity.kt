/*
 * Collects a four-digit SMS code during phone signup and sends it to SignupViewModel to verify the
 * account and log in. The code is either typed into four single-digit fields or filled in from an
 * SMS Retriever broadcast. Signup details come from intent extras, and the phone falls back to the
 * pending signup info stored in shared preferences. A 30-second lock, made of handler, task and
 * canBeCancelled and seeded in onStart from the last-sent timestamp, gates both resending and
 * leaving the screen. The view model's LiveData drive the rest: a sent SMS restarts the lock, the
 * OTP result colours the fields, and the start-main signal shows SignupSuccessFragment.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import java.util.Date
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.authenticator.utils.SingleDigitTextWatcher
import org.solvoto.app.rx.domain.common.GwSmsBroadcastReceiver
import org.solvoto.app.rx.domain.common.SmsVerificationUtils
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

@RequiresArchActivityViewModel(SignupViewModel::class)
class SmsVerificationActivity : BaseActivity<SignupViewModel>(),
    GwSmsBroadcastReceiver.Delegate {

    /**
     * Kept so stopListeningForSms can unregister the exact receiver that was registered; null
     * means none is currently registered.
     */
    private var smsBroadcastReceiver: BroadcastReceiver? = null

    /**
     * The same handler instance both posts and removes task, which is what lets removeCallbacks in
     * onStop and in the sent-SMS observer cancel a pending run.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Fires when the 30-second wait ends and unlocks both resend and Back.
     */
    var task = Runnable {
        canBeCancelled = true
    }

    /**
     * Stays false while the 30 seconds after a sent code run; the resend click and onBackPressed
     * both check it.
     */
    var canBeCancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_sms_verification)

        setupEditexts()


        Injector.getAppComponent().provideSegmentManager().trackScreen(
            this,
            "onboarding_verify_account", null
        )

        viewModel.apply {

            person.phone = intent.getStringExtra(SignupViewModel.INTENT_KEY_USERNAME)
            password = intent.getStringExtra(SignupViewModel.INTENT_KEY_PASSWORD).toString()
            person.firstName = intent.getStringExtra(SignupViewModel.INTENT_KEY_FIRST_NAME)
            person.lastName = intent.getStringExtra(SignupViewModel.INTENT_KEY_LAST_NAME)
            context = this@SmsVerificationActivity
            // When the intent carries no username, the phone is taken from the stored pending SMS
            // signup info instead.
            person.phone = person.phone ?: SharedUserPreferencesHelper.getPendingSmsSignupInfo(this@SmsVerificationActivity)
            startMainActivity().observe(this@SmsVerificationActivity, Observer {
                SignupSuccessFragment().show(supportFragmentManager, "")
            })

            // Each newly sent SMS restarts the lock. The pending task is removed first so two
            // timers never overlap. For example, a resend at t=40 s unlocks at t=70 s.
            smsVerificationSent().observe(this@SmsVerificationActivity, Observer {
                handler.removeCallbacks(task)
                canBeCancelled = false
                handler.postDelayed(task, 30000)
            })

            setUpSmsRetriever()

            // true means the code was rejected. false shows the verified state, then waits 1000 ms
            // so it stays visible before finishAuthentication is called.
            otpError().observe(this@SmsVerificationActivity, Observer {
                if (it) {
                    showErrorUI()
                } else {
                    showVerifiedUI()
                    Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.finishAuthentication() },1000)
                }
            })

            findViewById<TextView>(R.id.verify_btn_resend).setOnClickListener {
               if(canBeCancelled) {
                   // A resend needs the first name, last name, phone and password. If any is empty
                   // the request cannot be rebuilt, so the pending signup info is cleared and the
                   // screen closes.
                   if(viewModel.person != null && !TextUtils.isEmpty(viewModel.person.firstName) && !TextUtils.isEmpty(viewModel.person.lastName)
                       && !TextUtils.isEmpty(viewModel.person.phone) && !TextUtils.isEmpty(viewModel.password)
                   ) {
                       submitSignUpPhone(
                           viewModel.person.firstName,
                           viewModel.person.lastName,
                           viewModel.person.phone,
                           viewModel.password,
                           true
                       )
                   } else {
                       SharedUserPreferencesHelper.clearPendingSmsInfo(this@SmsVerificationActivity)
                       finish()
                   }
               } else {
                   displaySnackbar(getString(R.string.verify_err_30_secs_resend))
               }
            }


            val intentPhone = intent.getStringExtra(SignupViewModel.INTENT_KEY_USERNAME)

            // Uses the same intent-then-preferences fallback as the phone assignment above; the
            // result fills the sms_verify_desc format string.
            val phone =
                intentPhone ?: SharedUserPreferencesHelper.getPendingSmsSignupInfo(
                    this@SmsVerificationActivity
                )
            findViewById<TextView>(R.id.verify_tv_message)
                .text = String.format(
                getString(R.string.sms_verify_desc),
                phone
            )
        }
        findViewById<TextView>(R.id.actionBarBackAction).setOnClickListener {
            this.onBackPressed()
        }
    }

    /**
     * Chains four watchers, one per pin field, each given the previous, its own and the next
     * field, with null at either end. Each watcher verifies the full code once all fields are
     * filled and resets the colours otherwise.
     */
    fun setupEditexts() {
        object : SingleDigitTextWatcher(
            null,
            findViewById<EditText>(R.id.verify_pin_1),
            findViewById<EditText>(R.id.verify_pin_2)
        ) {

            override fun getPin(): String {
                // The qualified call reaches the activity's getPin, which joins all four fields.
                return this@SmsVerificationActivity.getPin()
            }

            override fun onPinFull() {
                verify(pin)
            }

            override fun onPinNotFull() {
                resetUI()
            }
        }.startListening()

        object : SingleDigitTextWatcher(
            findViewById<EditText>(R.id.verify_pin_1),
            findViewById<EditText>(R.id.verify_pin_2),
            findViewById<EditText>(R.id.verify_pin_3)
        ) {

            override fun getPin(): String {
                return this@SmsVerificationActivity.getPin()
            }

            override fun onPinFull() {
                verify(pin)
            }

            override fun onPinNotFull() {
                resetUI()
            }

        }.startListening()

        object : SingleDigitTextWatcher(
            findViewById<EditText>(R.id.verify_pin_2),
            findViewById<EditText>(R.id.verify_pin_3),
            findViewById<EditText>(R.id.verify_pin_4)
        ) {
            override fun getPin(): String {
                return this@SmsVerificationActivity.getPin()
            }

            override fun onPinFull() {
                verify(pin)
            }

            override fun onPinNotFull() {
                resetUI()
            }
        }.startListening()

        object : SingleDigitTextWatcher(
            findViewById<EditText>(R.id.verify_pin_3),
            findViewById<EditText>(R.id.verify_pin_4),
            null
        ) {
            override fun getPin(): String {
                return this@SmsVerificationActivity.getPin()
            }

            override fun onPinFull() {
                verify(pin)
            }

            override fun onPinNotFull() {
                resetUI()
            }

        }.startListening()
    }

    /**
     * Seeds the lock from the stored timestamp. For example, if the code was sent at T, then at
     * T+20000 ms the flag is false and a full 30 s timer is posted; at T+35000 ms the flag is
     * true. With no stored timestamp (0 or less) the flag keeps its current value.
     */
    override fun onStart() {
        super.onStart()
        val date = Date()
        val lastVerificationSmsTimestamp = SharedUserPreferencesHelper.getLastVerificationSmsTimestamp(this)

        if(lastVerificationSmsTimestamp > 0)
         canBeCancelled = date.time > lastVerificationSmsTimestamp + 30000

        startListeningForSms()
        if(!canBeCancelled) {
            handler.postDelayed(task, 30000)
        }

    }

    /**
     * Unregisters the receiver that onStart registered and cancels the timer while the activity is
     * stopped; onStart schedules it again if still locked.
     */
    override fun onStop() {
        super.onStop()
        stopListeningForSms()
        handler.removeCallbacks(task)
    }

    /**
     * Nothing happens on timeout, so the code can still be typed by hand.
     */
    override fun onTimeoutOccurred() {
        //Do nothing
    }

    /**
     * The four field texts joined in order. If any field is empty the result is shorter than four
     * characters, and verify ignores it.
     */
    private fun getPin(): String {
        return (findViewById<EditText>(R.id.verify_pin_1)).text.toString() +
               (findViewById<EditText>(R.id.verify_pin_2)).text.toString() +
               (findViewById<EditText>(R.id.verify_pin_3)).text.toString() +
               (findViewById<EditText>(R.id.verify_pin_4)).text.toString()
    }

    private fun startListeningForSms() {
        // Unregisters any existing receiver first, so a second onStart never leaves two receivers
        // registered.
        stopListeningForSms()
        smsBroadcastReceiver = GwSmsBroadcastReceiver(this)
        // Listens for the Play services SMS Retriever broadcast; the receiver is given this
        // activity as its Delegate.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        registerReceiver(smsBroadcastReceiver, filter)
    }

    private fun stopListeningForSms() {
        smsBroadcastReceiver?.let {
            this.unregisterReceiver(it)
            smsBroadcastReceiver = null
        }
    }

    override fun onSmsReceived(message: String) {
        val otpPair = SmsVerificationUtils.parseActionAndOTP(message)
        // Only the second element of the parsed pair is used, and it must be exactly four
        // characters. For example, "1234" puts 1, 2, 3 and 4 into the fields and is then verified
        // directly.
        if(!TextUtils.isEmpty(otpPair.second) && otpPair.second.length == 4) {
            findViewById<EditText>(R.id.verify_pin_1)
                .setText(otpPair.second.substring(0, 1))
            findViewById<EditText>(R.id.verify_pin_2)
                .setText(otpPair.second.substring(1, 2))
            findViewById<EditText>(R.id.verify_pin_3)
                .setText(otpPair.second.substring(2, 3))
            findViewById<EditText>(R.id.verify_pin_4)
                .setText(otpPair.second.substring(3))
            verify(otpPair.second)
        }
    }

    fun verify(otp: String) {
        // Only complete four-character codes reach the view model; partial input is dropped.
        if(otp.length == 4)
        viewModel.verifyAccountThenLogin(otp)
    }

    /**
     * Shows the wrong-code label and tints all four frames red; resetUI clears this as soon as the
     * input is no longer full.
     */
    fun showErrorUI() {
        findViewById<TextView>(R.id.tv_wrong_code).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_1).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_red)
        findViewById<FrameLayout>(R.id.fl_2).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_red)
        findViewById<FrameLayout>(R.id.fl_3).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_red)
        findViewById<FrameLayout>(R.id.fl_4).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_red)
    }

    fun showVerifiedUI() {
        findViewById<TextView>(R.id.tv_verified_code).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_1).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_primary)
        findViewById<FrameLayout>(R.id.fl_2).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_primary)
        findViewById<FrameLayout>(R.id.fl_3).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_primary)
        findViewById<FrameLayout>(R.id.fl_4).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_primary)
    }

    /**
     * Hides both result labels and returns the frames to the neutral tint.
     */
    fun resetUI() {
        findViewById<TextView>(R.id.tv_verified_code).visibility = View.GONE
        findViewById<TextView>(R.id.tv_wrong_code).visibility = View.GONE

        findViewById<FrameLayout>(R.id.fl_1).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_neutral_black)
        findViewById<FrameLayout>(R.id.fl_2).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_neutral_black)
        findViewById<FrameLayout>(R.id.fl_3).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_neutral_black)
        findViewById<FrameLayout>(R.id.fl_4).backgroundTintList = ContextCompat.getColorStateList(this, R.color.solvoto_neutral_black)
    }

    override fun onBackPressed() {
        // Back is blocked with a snackbar during the lock. Once allowed, it clears the pending SMS
        // info so that stored phone is no longer picked up before closing.
        if(!canBeCancelled) {
            displaySnackbar(getString(R.string.verify_err_30_secs_cancel))
        }
        else {
            SharedUserPreferencesHelper.clearPendingSmsInfo(this)
            super.onBackPressed()
        }
    }
}
