/*
 * Holds a country's flag URL, name and code as nullable strings, and is Parcelable so it can
 * travel in Android intents and bundles.
 */
package com.miveza.briveto.data.models.local

import android.os.Parcel
import android.os.Parcelable

data class DummyCountryObject(
    val flagUrl : String?,
    val countryName : String?,
    val countryCode : String?,

    ) : Parcelable {

    /**
     * Writes the fields in the order flagUrl, countryName, countryCode, and createFromParcel reads
     * them back in that same order, so the two orders must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flagUrl)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DummyCountryObject> {
        override fun createFromParcel(parcel: Parcel): DummyCountryObject {
            return DummyCountryObject(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DummyCountryObject?> {
            return arrayOfNulls(size)
        }
    }
}
