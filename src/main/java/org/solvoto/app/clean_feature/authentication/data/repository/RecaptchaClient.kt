/*
 * Process-wide cache of the client that Recaptcha fills once creation succeeds.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

internal object RecaptchaClient {
    var recaptchaClient: com.google.android.recaptcha.RecaptchaClient? = null
}
