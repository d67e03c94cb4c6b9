// Stand-in for reCAPTCHA Enterprise (not served here): a client that hands out tokens for actions.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}
