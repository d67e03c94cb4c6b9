/*
 * Holds an integer width and height that can travel in a Parcel as two ints, width first, and
 * prints as "width x height".
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.os.Parcel
import android.os.Parcelable

data class Size2 constructor(val width: Int, val height: Int) : Parcelable {

    /**
     * Reads width then height, the same order writeToParcel writes them; changing either side
     * alone would swap the two values.
     */
    private constructor(parcelIn: Parcel) : this(parcelIn.readInt(), parcelIn.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "$width x $height"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Size2> = object : Parcelable.Creator<Size2> {
            override fun createFromParcel(parcel: Parcel): Size2 {
                return Size2(parcel)
            }

            override fun newArray(size: Int): Array<Size2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
