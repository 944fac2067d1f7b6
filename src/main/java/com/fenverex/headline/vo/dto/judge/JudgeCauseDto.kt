/*
 * Holds one cause's id, name and optional count and makes it Parcelable; the parcel constructor
 * and writeToParcel must read and write the fields in the same order.
 */
package com.fenverex.headline.vo.dto.judge

import android.os.Parcel
import android.os.Parcelable

/**
 * 擅长的案由的数据类
 */
data class JudgeCauseDto(
    val causeId: String?,
    val causeName: String?,
    val count: Int?

) : Parcelable {
    /**
     * A null count comes back as null, because writeValue records the null and the safe cast
     * yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(causeId)
        parcel.writeString(causeName)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JudgeCauseDto> {
        override fun createFromParcel(parcel: Parcel): JudgeCauseDto {
            return JudgeCauseDto(parcel)
        }

        override fun newArray(size: Int): Array<JudgeCauseDto?> {
            return arrayOfNulls(size)
        }
    }
}
