/*
 * Holds a token and its refresh token, and lets them be passed through a Parcel. writeToParcel and
 * createFromParcel must keep the same order: token first, then refreshToken.
 */
package com.miveza.briveto.data.models.remote

import android.os.Parcel
import android.os.Parcelable

data class AccessToken(var token: String, var refreshToken: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            // Both strings must be present in the parcel, or !! throws.
            return AccessToken(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
