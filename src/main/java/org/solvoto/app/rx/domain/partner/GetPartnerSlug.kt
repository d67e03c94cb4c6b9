/*
 * Reads the "extra_partner_slug" string extra from an intent, giving null when it is absent.
 */
package org.solvoto.app.rx.domain.partner

import android.content.Intent

object GetPartnerSlug: Function1<Intent, String?> {
    override fun invoke(it: Intent): String? = it.getStringExtra("extra_partner_slug")
}
