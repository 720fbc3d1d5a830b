/*
 * Holds a plan type id and name and makes it Parcelable by hand. createFromParcel must read the
 * fields in the same order writeToParcel writes them: the flag, then the id when present, then the
 * name.
 */
package com.miveza.briveto.data.models.remote.response

import android.os.Parcel
import android.os.Parcelable

data class PlanType(
    var planTypeId: Int?,
    var planTypeName: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id so that null can be restored
        val id = planTypeId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(planTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanType> {
        override fun createFromParcel(parcel: Parcel): PlanType {
            // A zero flag gives a null id without reading another int. Any other flag reads the
            // next int as the id.
            return PlanType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanType?> {
            return arrayOfNulls(size)
        }
    }
}
