/*
 * Declares the app's suspend backend calls, each returning the server's ResponseObject envelope
 * around a typed payload. ApiHelperImpl forwards each of them to BriveToApi. Callers such as the
 * view models and NotificationsPagingSource run these calls inside safeApiCall, which gives them
 * an ApiResult (Success, Failure or Loading) instead of a thrown error.
 */
package app.network

import com.miveza.briveto.data.models.local.FAQObject
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.ChangePasswordRequest
import com.miveza.briveto.data.models.remote.request.ForgetPasswordRequest
import com.miveza.briveto.data.models.remote.request.HelpCenterRequest
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import com.miveza.briveto.data.models.remote.request.RegisterRequest
import com.miveza.briveto.data.models.remote.request.ResetPasswordRequest
import com.miveza.briveto.data.models.remote.request.SignInRequest
import com.miveza.briveto.data.models.remote.request.TokenDisplayRequest
import com.miveza.briveto.data.models.remote.request.UpdateUsernameRequest
import com.miveza.briveto.data.models.remote.request.UserDeviceRequest
import com.miveza.briveto.data.models.remote.request.UserIdRequest
import com.miveza.briveto.data.models.remote.request.VerifyRequest
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import com.miveza.briveto.data.models.remote.response.Country
import com.miveza.briveto.data.models.remote.response.ForgetPasswordResponse
import com.miveza.briveto.data.models.remote.response.Notification
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import com.miveza.briveto.data.models.remote.response.ReserveNumberResponse
import com.miveza.briveto.data.models.remote.response.SubscriptionVerificationResponse
import com.miveza.briveto.data.models.remote.response.TermsAndServices
import com.miveza.briveto.data.models.remote.response.UserInfoResponse

/**
 * The backend calls the repositories make, one per BriveToApi endpoint.
 */
interface ApiHelper {
    /**
     * Register, sign-in and registration OTP verification all answer with the same
     * RegisterLoginResponse.
     */
    suspend fun register(request: RegisterRequest): ResponseObject<RegisterLoginResponse>
    /**
     * Confirms the registration OTP; validateResetOtp takes the same VerifyRequest for the reset
     * flow.
     */
    suspend fun verify(request: VerifyRequest): ResponseObject<RegisterLoginResponse>
    suspend fun sendUserInfo(request: UserDeviceRequest): ResponseObject<Any>
    /**
     * Resending takes only the user id; the forgot-password flow has its own resendForgetOtp.
     */
    suspend fun resendRegisterOtp(request: UserIdRequest): ResponseObject<Any>
    suspend fun signIn(request: SignInRequest): ResponseObject<RegisterLoginResponse>
    /**
     * ForgetPasswordViewModel calls this with the country code, the phone number and a reCAPTCHA
     * token.
     */
    suspend fun forgetPassword(request: ForgetPasswordRequest): ResponseObject<ForgetPasswordResponse>
    suspend fun resendForgetOtp(request: UserIdRequest): ResponseObject<Any>
    suspend fun validateResetOtp(request: VerifyRequest): ResponseObject<Any>
    suspend fun resetPassword(request: ResetPasswordRequest): ResponseObject<Any>
    suspend fun getPlans(): ResponseObject<ArrayList<Plan>>
    /**
     * Validates a purchase with no number attached; sendPurchaseInfo validates it for the number
     * string given as briveTo.
     */
    suspend fun sendPurchaseInfoFinal(request: PurchaseRequest): ResponseObject<SubscriptionVerificationResponse>
    suspend fun sendPurchaseInfo(briveTo: String, request: PurchaseRequest): ResponseObject<SubscriptionVerificationResponse>
    suspend fun getAvailableCountryCodes(): ResponseObject<ArrayList<Country>>
    /**
     * page counts from 0: on the numbers screen page 0 replaces the list and later pages are
     * appended. search may be null, and the envelope's totalCount tells the screen when every
     * number is listed.
     */
    suspend fun getLorlaRaByCountryCode(countryId: Int, page: Int, size: Int, search: String?): ResponseObject<ArrayList<AvailableNumber>>
    suspend fun reserveNumber(briveTo: String): ResponseObject<ReserveNumberResponse>
    suspend fun getUserInfo(): ResponseObject<UserInfoResponse>
    suspend fun updateUsername(request: UpdateUsernameRequest): ResponseObject<UserInfoResponse>
    suspend fun changePassword(request: ChangePasswordRequest): ResponseObject<Any>
    suspend fun logout(): ResponseObject<Any>
    suspend fun deleteAccount(): ResponseObject<Any>
    /**
     * NotificationsPagingSource asks with pages from 0 and a size of 15 and stops at the first
     * page shorter than the size.
     */
    suspend fun getNotifications(page: Int, size: Int): ResponseObject<ArrayList<Notification>>
    suspend fun setAllNotificationsRead(): ResponseObject<Any>
    /**
     * The payload is the count itself.
     */
    suspend fun getUnreadCount(): ResponseObject<Int>
    suspend fun getTerms(): ResponseObject<TermsAndServices>
    suspend fun getFaqs(): ResponseObject<ArrayList<FAQObject>>
    suspend fun sendHelpCenterProblem(request: HelpCenterRequest): ResponseObject<Any>
    /**
     * Pausing and resuming both take only the number string.
     */
    suspend fun pauseSubscription(briveTo: String): ResponseObject<Any>
    suspend fun resumeSubscription(briveTo: String): ResponseObject<Any>
    suspend fun switchPhoneNumber(request: TokenDisplayRequest): ResponseObject<Any>
}
