package com.fenverex.headline.vo.buy

import android.os.Parcel
import android.os.Parcelable

/**
 * The state of a paid order as the server reports it; passed to the result screens. Amounts are in
 * fen, payTime in milliseconds. Only paySuccess == true counts as paid.
 */
data class OrderInfoDto(
    var payNo: String?,
    var planId: String?,
    var planName: String?,
    var payment: String?,
    var payAmount: String?,
    var payTime: String?,
    var paySuccess: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payNo)
        parcel.writeString(planId)
        parcel.writeString(planName)
        parcel.writeString(payment)
        parcel.writeString(payAmount)
        parcel.writeString(payTime)
        parcel.writeValue(paySuccess)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderInfoDto> {
        override fun createFromParcel(parcel: Parcel): OrderInfoDto = OrderInfoDto(parcel)
        override fun newArray(size: Int): Array<OrderInfoDto?> = arrayOfNulls(size)
    }
}
