/*
 * Holds a nullable count, id and name for a case type, and implements Parcelable so instances can
 * be written to an Android Parcel and rebuilt from it.
 */
package com.fenverex.headline.vo.dto.judge

import android.os.Parcel
import android.os.Parcelable

data class CaseTypeRingDto(
    var count: Int?,
    var id: String?,
    var name: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and readValue with the as? cast
     * leaves a missing count as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here must match the reading constructor, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances, and newArray returns
     * slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<CaseTypeRingDto> {
        override fun createFromParcel(parcel: Parcel): CaseTypeRingDto {
            return CaseTypeRingDto(parcel)
        }

        override fun newArray(size: Int): Array<CaseTypeRingDto?> {
            return arrayOfNulls(size)
        }
    }

}
