/*
 * Carries a challenge's display data between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Any field that is added, removed
 * or moved must therefore change in both places together. Dates travel as Serializable values,
 * leaders as a string list and showCta as a single byte.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model.flow

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class ChallengeFlowModel(
    val name: String,
    val channelSlug: String?,
    val channelId: Long?,
    val banner: String?,
    val startDate: Date?,
    val endDate: Date?,
    val shortDescription: String?,
    val longDescription: String?,
    val takePartDescription: String?,
    val skillArea: String?,
    val access: String?,
    val prize: String?,
    val skill: String?,
    val eligibility: String?,
    val format: String?,
    val leaders: MutableList<String>,
    val showCta: Boolean?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The as? casts turn anything
     * that is not a Long or a Date into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readSerializable() as? Date,
        parcel.readSerializable() as? Date,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(channelSlug)
        // channelId is written as a nullable value, so after a round trip a null comes back as
        // null.
        parcel.writeValue(channelId)
        parcel.writeString(banner)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(shortDescription)
        parcel.writeString(longDescription)
        parcel.writeString(takePartDescription)
        parcel.writeString(skillArea)
        parcel.writeString(access)
        parcel.writeString(prize)
        parcel.writeString(skill)
        parcel.writeString(eligibility)
        parcel.writeString(format)
        parcel.writeStringList(leaders)
        // Both null and false write 0, so a null showCta comes back as false after a round trip.
        parcel.writeByte(if (showCta == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeFlowModel> {
        override fun createFromParcel(parcel: Parcel): ChallengeFlowModel {
            return ChallengeFlowModel(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
