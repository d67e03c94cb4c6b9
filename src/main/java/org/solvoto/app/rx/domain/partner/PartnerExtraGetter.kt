/*
 * Reads the partner Parcelable from an Intent, giving null when the "extra_partner" extra is
 * absent.
 */
package org.solvoto.app.rx.domain.partner

import android.content.Intent
import android.os.Parcelable

/**
 * Returns the partner parcelable extra
 */
internal object PartnerExtraGetter : (Intent) -> Parcelable? {
    override fun invoke(intent: Intent): Parcelable? {
        return intent.getParcelableExtra("extra_partner")
    }
}
