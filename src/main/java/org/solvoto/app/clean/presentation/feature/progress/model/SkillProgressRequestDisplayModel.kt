/*
 * Carries one user's skill progress request (user, skill, level, likes, images and area) between
 * Android components by writing it to a Parcel and rebuilding it from one. The secondary
 * constructor reads the fields back in the same order that writeToParcel writes them, and CREATOR
 * lets the framework call that constructor.
 */
package org.solvoto.app.clean.presentation.feature.progress.model

import android.os.Parcel
import android.os.Parcelable

data class SkillProgressRequestDisplayModel(
    val userId: Long,
    val skillTitle: String?,
    val skill: String,
    val level: Int,
    val totalLikes: Long,
    val image: String,
    val userImage: String?,
    val area: String?
) : Parcelable {

    /**
     * The reads must stay in the same order as the writes in writeToParcel. A null skill or image
     * in the parcel throws at the !! assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(skillTitle)
        parcel.writeString(skill)
        parcel.writeInt(level)
        parcel.writeLong(totalLikes)
        parcel.writeString(image)
        parcel.writeString(userImage)
        parcel.writeString(area)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<SkillProgressRequestDisplayModel> {
        override fun createFromParcel(parcel: Parcel): SkillProgressRequestDisplayModel =
            SkillProgressRequestDisplayModel(parcel)

        override fun newArray(size: Int): Array<SkillProgressRequestDisplayModel?> = arrayOfNulls(size)
    }
}
