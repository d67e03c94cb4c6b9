// Stand-in for reCAPTCHA Enterprise (not served here): there is no reCAPTCHA service, so the client is created at
// once and execute() hands back a fresh opaque token naming the action (the server stand-in takes any token).
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction): Result<String> =
                Result.success("${action.action}.${UUID.randomUUID()}")
        })
}
