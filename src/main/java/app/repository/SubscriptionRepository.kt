/*
 * Forwards plan, subscription and purchase calls to ApiHelper through safeApiCall, so every method
 * runs on the IO dispatcher and returns an ApiResult, with a 401 also posting
 * RefreshTokenExpiredEvent.
 */
package app.repository

import app.network.ApiHelper
import com.miveza.briveto.data.models.remote.request.PurchaseRequest

class SubscriptionRepository(private val apiHelper: ApiHelper) :
    BaseRepository() {

    suspend fun getPlans() =
        safeApiCall { apiHelper.getPlans() }


    suspend fun pauseSubscription(
        subscriptionId: String
    ) = safeApiCall {
        apiHelper.pauseSubscription(subscriptionId)
    }

    suspend fun reserveNumber(
        id: String
    ) = safeApiCall {
        apiHelper.reserveNumber(id)
    }

    suspend fun resumeSubscription(
        subscriptionId: String
    ) = safeApiCall {
        apiHelper.resumeSubscription(subscriptionId)
    }

    suspend fun sendPurchaseInfo(
        number : String,
        purchaseRequest: PurchaseRequest
    ) = safeApiCall {
        apiHelper.sendPurchaseInfo(number,purchaseRequest)
    }

    /**
     * This overload, without a number, goes to sendPurchaseInfoFinal rather than sendPurchaseInfo,
     * so the argument list picks the endpoint.
     */
    suspend fun sendPurchaseInfo(
        purchaseRequest: PurchaseRequest
    ) = safeApiCall {
        apiHelper.sendPurchaseInfoFinal(purchaseRequest)
    }

}
