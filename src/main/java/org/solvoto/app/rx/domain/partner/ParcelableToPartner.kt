/*
 * Casts a Parcelable to Partner; any other Parcelable type throws ClassCastException.
 */
package org.solvoto.app.rx.domain.partner

import android.os.Parcelable

import org.solvoto.app.rx.model.entity.partner.Partner

object ParcelableToPartner: Function1<Parcelable, Partner> {
    override fun invoke(it: Parcelable): Partner {

        return it as Partner
    }
}
