/*
 * Holds one gallery photo with its selection state, upload status and identifiers, and lets it be
 * passed through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Any field that is added, removed or
 * moved must change on both sides.
 */
package org.solvoto.app.clean.presentation.feature.gallery.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus

/**
 * If no id is passed, the id defaults to the current time in milliseconds as a decimal string,
 * taken when the instance is built.
 */
data class PhotoFile(
    override val path: String = "",
    override var isSelected: Boolean = false,
    override var guid: String = "",
    override var selectionOrder: Int? = null,
    override var status: UploadStatus = UploadStatus.Pending,
    val fileName: String = "",
    override var id: String = System.currentTimeMillis().toString(),
    override var uri: Uri? = null,
    override var canBeDeleted: Boolean = true
) : MediaFile(),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoFile> = object : Parcelable.Creator<PhotoFile> {
            override fun createFromParcel(parcel: Parcel): PhotoFile {
                // Each read follows the write order. The !! on the strings and status throws if
                // the parcel holds null at that spot. uri may come back null.
                return PhotoFile(
                    path = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    guid = parcel.readString()!!,
                    selectionOrder = if (parcel.readInt() != 0) parcel.readInt() else null,
                    status = parcel.readParcelable<UploadStatus>(PhotoFile::class.java.classLoader)!!,
                    fileName = parcel.readString()!!,
                    id = parcel.readString()!!,
                    uri = parcel.readParcelable(PhotoFile::class.java.classLoader),
                    canBeDeleted = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PhotoFile?> {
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
                // This inner write runs while the outer call's argument is being evaluated, so the
                // marker lands first. A value of 3 writes 1 then 3, and null writes a single 0,
                // which matches the two reads in createFromParcel.
                dest.writeInt(1)
                selectionOrder!!
            } else {
                0
            }
        )
        dest.writeParcelable(status, flags)
        dest.writeString(fileName)
        dest.writeString(id)
        dest.writeParcelable(uri, flags)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (canBeDeleted) 1 else 0)
    }
}
