/*
 * Holds one user's account record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes all eighteen properties in declaration order, and the CREATOR companion
 * reads them back in that same order to rebuild the object, so both lists must change together.
 */
package com.galmedex.eztattooprinter.http.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfoModel(
    var id: String,
    var account: String,
    var password: String,
    var userName: String?,
    var status: String,
    var printerCode: String,
    var phoneSystem: String,
    var country: String,
    var county: String,
    var province: String,
    var detailedAddress: String,
    var accountType: String,
    var createdTime: String,
    var updateTime: String,
    var dealerId: String,
    var email: String,
    var sex: String?,
    var avatar: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Adding, removing or reordering a write without the matching read shifts every later field
     * when unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeString(userName)
        parcel.writeString(status)
        parcel.writeString(printerCode)
        parcel.writeString(phoneSystem)
        parcel.writeString(country)
        parcel.writeString(county)
        parcel.writeString(province)
        parcel.writeString(detailedAddress)
        parcel.writeString(accountType)
        parcel.writeString(createdTime)
        parcel.writeString(updateTime)
        parcel.writeString(dealerId)
        parcel.writeString(email)
        parcel.writeString(sex)
        parcel.writeString(avatar)
    }
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoModel {
            // Arguments follow the write order. !! throws NullPointerException if a non-null slot
            // reads back as null, while userName, sex and avatar accept null.
            return UserInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<UserInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
