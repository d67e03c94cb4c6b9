/*
 * Carries a skill area's name, optional channel slug and banner, and its leader list between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model.flow

import android.os.Parcel
import android.os.Parcelable

data class SkillAreaFlowModel(val name: String,
                              val channelSlug: String?,
                              val banner: String?,
                              val leaders: List<String>,
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. Name and the leader list are
     * asserted non-null, so a parcel that lacks them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(channelSlug)
        parcel.writeString(banner)
        parcel.writeStringList(leaders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillAreaFlowModel> {
        override fun createFromParcel(parcel: Parcel): SkillAreaFlowModel {
            return SkillAreaFlowModel(parcel)
        }

        override fun newArray(size: Int): Array<SkillAreaFlowModel?> {
            return arrayOfNulls(size)
        }
    }

}
