/*
 * Parses the JSON into UserInfoResponse with Gson and debug-logs its toString under tag Output.
 */
package app.briveto.observers

import android.util.Log
import com.google.gson.Gson
import com.miveza.briveto.data.models.remote.response.UserInfoResponse

class UserInfoLogger(private val json: String) {

    fun log() = Log.d(
        "Output",
        "${Gson().fromJson(json, UserInfoResponse::class.java)}"
    )
}
