/*
 * An order record that can be written to a Parcel and rebuilt from one, so it can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: six strings, then invoiceStatus as a boxed value, then invoiceUrl.
 */
package com.fenverex.headline.vo.buy

import android.os.Parcel
import android.os.Parcelable

/**
 * One order of the user's order list. Amounts are in fen, payTime in milliseconds; invoiceStatus
 * is 0 not issued, 1 being issued, 2 issued (invoiceUrl set), 3 to be reissued.
 */
data class MyOrderDto(
    var payNo: String?,
    var orderNo: String?,
    var planName: String?,
    var planPrice: String?,
    var payAmount: String?,
    var payTime: String?,
    var invoiceStatus: Int?,
    var invoiceUrl: String?
) : Parcelable {
    /**
     * invoiceStatus is read with readValue and a safe cast, so a null written by writeValue comes
     * back as null instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payNo)
        parcel.writeString(orderNo)
        parcel.writeString(planName)
        parcel.writeString(planPrice)
        parcel.writeString(payAmount)
        parcel.writeString(payTime)
        // writeValue keeps a null status distinct from 0, which writeInt could not do.
        parcel.writeValue(invoiceStatus)
        parcel.writeString(invoiceUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyOrderDto> {
        /**
         * The CREATOR companion is what Android uses to rebuild instances and arrays of this type
         * from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): MyOrderDto = MyOrderDto(parcel)
        override fun newArray(size: Int): Array<MyOrderDto?> = arrayOfNulls(size)
    }
}
