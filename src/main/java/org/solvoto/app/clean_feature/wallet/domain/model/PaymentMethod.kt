/*
 * Defines the two payment methods as singleton Parcelable objects. Each one writes a single marker
 * int, and its Creator reads that int back only to move past it in the parcel. It then returns the
 * same object, so identity comparisons still hold after unparcelling.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentMethod(val name: String) : Parcelable {
    object Chimoney : PaymentMethod("Chimoney") {
        class Creator : Parcelable.Creator<Chimoney> {
            /**
             * The value that was read is ignored, and the object is returned whatever it holds.
             */
            override fun createFromParcel(parcel: Parcel) = Chimoney.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Chimoney>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Chimoney> = Creator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object PayPal : PaymentMethod("PayPal") {
        class Creator : Parcelable.Creator<PayPal> {
            override fun createFromParcel(parcel: Parcel) = PayPal.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<PayPal>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PayPal> = Creator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
