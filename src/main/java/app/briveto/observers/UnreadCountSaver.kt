/*
 * Passes the Int data of an ApiResult to the fragment's prefsStore.onEvent; save requires an
 * ApiResult.Success, since any other result fails the cast.
 */
package app.briveto.observers

import app.network.ApiResult
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment
import com.miveza.briveto.data.models.remote.ResponseObject

class UnreadCountSaver (private val fragment: MyBriveToFragment, private val response: ApiResult<ResponseObject<Int>>) {

    suspend fun save() {
        fragment.prefsStore
            .onEvent((response as ApiResult.Success<ResponseObject<Int>>).value.data)
    }
}
