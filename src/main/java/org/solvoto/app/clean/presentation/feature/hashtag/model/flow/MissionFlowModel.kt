/*
 * Parcelable form of a mission's display data, packed by writeToParcel and unpacked by
 * CREATOR.createFromParcel in one shared field order. The nullable channelId and showCta are each
 * preceded by an int presence flag instead of being written as a plain value. Because of that
 * flag, null survives a round trip and stays distinct from false or from any id.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model.flow

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MissionFlowModel(
    val name: String,
    val skillArea: String?,
    val channelSlug: String?,
    val channelId: Long?,
    val banner: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val takePartDescription: String?,
    val leaders: List<String>,
    val startDate: Date?,
    val showCta: Boolean?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(skillArea)
        parcel.writeString(channelSlug)
        // Presence flag: an id of 42 writes 1 and then 42L, while null writes only 0.
        if(channelId==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(channelId)
        }
        parcel.writeString(banner)
        parcel.writeString(shortDescription)
        parcel.writeString(longDescription)
        parcel.writeString(takePartDescription)
        parcel.writeStringList(leaders)
        parcel.writeSerializable(startDate)
        // True writes 1 then 1, false writes 1 then 0, and null writes 0 alone.
        if(showCta==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(showCta) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MissionFlowModel> {
        override fun createFromParcel(parcel: Parcel): MissionFlowModel {
            // Kotlin evaluates these arguments left to right, so each presence flag is read just
            // before the value it guards, which matches the write order.
            return MissionFlowModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0)null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readSerializable() as Date?,
                if(parcel.readInt()==0)null else parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<MissionFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
