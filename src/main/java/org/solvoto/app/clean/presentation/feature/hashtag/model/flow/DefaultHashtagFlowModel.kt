/*
 * Parcelable form of a plain hashtag's display data. writeToParcel and the Parcel constructor that
 * CREATOR calls write and read the fields one by one in the same order.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model.flow

import android.os.Parcel
import android.os.Parcelable

data class DefaultHashtagFlowModel(
    val name: String,
    val description: String?,
    val takePartDescription: String?,
    val banner: String?,
    val isSkill: Boolean,
    val showCta: Boolean?
) : Parcelable {

    /**
     * The order must match writeToParcel, and each of the two trailing bytes maps any nonzero
     * value to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(takePartDescription)
        parcel.writeString(banner)
        parcel.writeByte(if (isSkill) 1 else 0)
        // Null and false both write 0, so a null showCta is rebuilt as false.
        parcel.writeByte(if (showCta == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultHashtagFlowModel> {
        override fun createFromParcel(parcel: Parcel): DefaultHashtagFlowModel {
            return DefaultHashtagFlowModel(parcel)
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<DefaultHashtagFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
