// Stand-in for reCAPTCHA Enterprise (not served here): the action a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {

    companion object {
        val LOGIN = RecaptchaAction("login")
        val SIGNUP = RecaptchaAction("signup")

        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
