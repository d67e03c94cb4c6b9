/*
 * Reports whether an intent holds the "extra_partner_slug" key, even when the value stored under
 * it is null.
 */
package org.solvoto.app.rx.domain.partner

import android.content.Intent

object HasPartnerSlugExtra: Function1<Intent, Boolean> {
    override fun invoke(intent: Intent): Boolean {

        return intent.hasExtra("extra_partner_slug")
    }
}
