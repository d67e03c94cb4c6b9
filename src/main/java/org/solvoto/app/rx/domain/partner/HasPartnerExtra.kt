/*
 * Reports whether an intent carries an "extra_partner" extra, whatever type its value has.
 */
package org.solvoto.app.rx.domain.partner

import android.content.Intent

object HasPartnerExtra: Function1<Intent, Boolean> {
    override fun invoke(intent: Intent): Boolean {

        return intent.hasExtra("extra_partner")
    }
}
