/*
 * Lets a user's e-mail or phone string travel through Android Parcels: each subclass writes only
 * its nullable field and rebuilds itself from one readString, while the parent's value turns null
 * into an empty string.
 */
package org.solvoto.app.clean.domain.model.feature.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies a user by e-mail or by phone.
 */
sealed class UserIdentifier(val value: String) : Parcelable {

    /**
     * A null email stays null after a parcel round trip, but value is empty either way.
     */
    class Email(val email: String? = null) : UserIdentifier(email ?: "") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(parcel.readString())
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Phone(val phone: String? = null) : UserIdentifier(phone ?: "") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phone)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Phone> {
                // Reads back the one string that writeToParcel wrote, so any added field needs
                // matching write and read order.
                override fun createFromParcel(parcel: Parcel): Phone {
                    return Phone(parcel.readString())
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
