/*
 * Bundles a payment method with the user identifier it pays to and makes the pair Parcelable by
 * hand: writeToParcel writes the two values in order, and Creator reads them back in that same
 * order.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

data class PaymentDetails(val paymentMethod: PaymentMethod, val userIdentifier: UserIdentifier) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(userIdentifier, flags)
    }

    class Creator : Parcelable.Creator<PaymentDetails> {
        /**
         * The !! throws if either value comes back from the parcel as null.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentDetails(
            parcel.readParcelable(PaymentDetails::class.java.classLoader)!!,
            parcel.readParcelable(PaymentDetails::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<PaymentDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }
}
