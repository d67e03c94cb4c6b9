/*
 * Holds one gallery video with its selection state, upload status, duration and optional
 * thumbnail, and lets it be passed through an Android Parcel. writeToParcel sets the byte order of
 * the fields, and CREATOR.createFromParcel must read them in exactly that order. Any change to one
 * side must be mirrored on the other, or later fields will be read from the wrong offsets.
 */
package org.solvoto.app.clean.presentation.feature.gallery.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus

data class VideoFile(
    override val path: String = "",
    override var isSelected: Boolean = false,
    override var guid: String = "",
    override var selectionOrder: Int? = null,
    override var status: UploadStatus = UploadStatus.Pending,
    val duration: Long = 0,
    override var id: String = System.currentTimeMillis().toString(),
    override var uri: Uri? = null,
    var thumbnailUrl: String? = null,
    override var canBeDeleted: Boolean = true
) : MediaFile(),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFile> = object : Parcelable.Creator<VideoFile> {
            override fun createFromParcel(parcel: Parcel): VideoFile {
                // The reads mirror writeToParcel field by field. duration is read as a Long, and
                // thumbnailUrl uses a plain readString without !!, so a null written there comes
                // back as null.
                return VideoFile(
                    path = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    guid = parcel.readString()!!,
                    selectionOrder = if (parcel.readInt() != 0) parcel.readInt() else null,
                    status = parcel.readParcelable<UploadStatus>(VideoFile::class.java.classLoader)!!,
                    duration = parcel.readLong(),
                    id = parcel.readString()!!,
                    uri = parcel.readParcelable(VideoFile::class.java.classLoader),
                    thumbnailUrl = parcel.readString(),
                    canBeDeleted = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VideoFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(path)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(guid)
        // presence marker, followed by the value when selectionOrder is set
        dest.writeInt(
            if (selectionOrder != null) {
                // Because this runs during argument evaluation, the marker 1 comes before the
                // value. For example, selectionOrder 5 produces 1 then 5, while null produces only
                // 0, so the reader takes a second int only after a nonzero marker.
                dest.writeInt(1)
                selectionOrder!!
            } else {
                0
            }
        )
        dest.writeParcelable(status, flags)
        dest.writeLong(duration)
        dest.writeString(id)
        dest.writeParcelable(uri, flags)
        // thumbnailUrl is nullable, and writeString records null so readString returns null on the
        // other side.
        dest.writeString(thumbnailUrl)
        dest.writeInt(if (canBeDeleted) 1 else 0)
    }
}
