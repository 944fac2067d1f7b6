/*
 * Holds a corporation's id, logo URL, name and type as nullable strings and makes it Parcelable so
 * Android can copy it between components.
 */
package com.fenverex.headline.vo.login

import android.os.Parcel
import android.os.Parcelable

data class CorpListDto(
    val corpId: String? = null,
    val corpLogoUrl: String? = null,
    val corpName: String? = null,
    val corpType: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; reordering either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corpId)
        parcel.writeString(corpLogoUrl)
        parcel.writeString(corpName)
        parcel.writeString(corpType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorpListDto> {
        override fun createFromParcel(parcel: Parcel): CorpListDto {
            return CorpListDto(parcel)
        }

        override fun newArray(size: Int): Array<CorpListDto?> {
            return arrayOfNulls(size)
        }
    }
}
