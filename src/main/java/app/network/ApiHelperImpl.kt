/*
 * Implements ApiHelper by forwarding each call to one BriveToApi method, sometimes under another
 * name. Nothing is caught or retried here, so a failing request throws straight through to the
 * caller. The @Suppress covers the generic casts, which erasure leaves unchecked: a cast such as
 * ResponseObject<ArrayList<Plan>> checks only that a ResponseObject came back, and the payload's
 * type is first checked where it is read.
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
import com.miveza.briveto.data.models.remote.response.Notification
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.TermsAndServices
import com.miveza.briveto.data.models.remote.response.UserInfoResponse

/**
 * ApiHelper over the Retrofit service; each call goes straight to its endpoint. Where BriveToApi
 * declares the payload nullable, the envelope is cast to the non-null payload type the callers use
 * (the same object at run time).
 */
@Suppress("UNCHECKED_CAST")
class ApiHelperImpl(private val apiService: BriveToApi) : ApiHelper {
    override suspend fun register(request: RegisterRequest) = apiService.register(request)
    /**
     * verify maps to the registration endpoint verifyOtp.
     */
    override suspend fun verify(request: VerifyRequest) = apiService.verifyOtp(request)
    /**
     * Device details go to updateUserDevice.
     */
    override suspend fun sendUserInfo(request: UserDeviceRequest) = apiService.updateUserDevice(request)
    override suspend fun resendRegisterOtp(request: UserIdRequest) = apiService.resendRegisterOtp(request)
    override suspend fun signIn(request: SignInRequest) = apiService.signIn(request)
    override suspend fun forgetPassword(request: ForgetPasswordRequest) = apiService.forgetPassword(request)
    override suspend fun resendForgetOtp(request: UserIdRequest) = apiService.resendForgetOtp(request)
    /**
     * The reset OTP check takes the same request type as registration verify but goes to its own
     * endpoint.
     */
    override suspend fun validateResetOtp(request: VerifyRequest) =
        apiService.validateResetOtp(request) as ResponseObject<Any>
    override suspend fun resetPassword(request: ResetPasswordRequest) =
        apiService.resetPassword(request) as ResponseObject<Any>
    /**
     * The list element type is not checked by this cast.
     */
    override suspend fun getPlans() = apiService.getPlans() as ResponseObject<ArrayList<Plan>>
    /**
     * The final validation goes to validatePurchase with no number, unlike sendPurchaseInfo below.
     */
    override suspend fun sendPurchaseInfoFinal(request: PurchaseRequest) = apiService.validatePurchase(request)
    /**
     * The number string is passed first and the request second.
     */
    override suspend fun sendPurchaseInfo(briveTo: String, request: PurchaseRequest) =
        apiService.validatePhoneNumberPurchase(briveTo, request)
    override suspend fun getAvailableCountryCodes() =
        apiService.getCountries() as ResponseObject<ArrayList<Country>>
    /**
     * All four arguments pass through unchanged, a null search included.
     */
    override suspend fun getLorlaRaByCountryCode(countryId: Int, page: Int, size: Int, search: String?) =
        apiService.getLorlaRa(countryId, page, size, search) as ResponseObject<ArrayList<AvailableNumber>>
    /**
     * No cast is needed here: the service's return type already matches ApiHelper's.
     */
    override suspend fun reserveNumber(briveTo: String) = apiService.reserveNumber(briveTo)
    override suspend fun getUserInfo() = apiService.getUserInfo() as ResponseObject<UserInfoResponse>
    /**
     * Updating the name goes to updateUserInfo and answers with the updated user info.
     */
    override suspend fun updateUsername(request: UpdateUsernameRequest) =
        apiService.updateUserInfo(request) as ResponseObject<UserInfoResponse>
    override suspend fun changePassword(request: ChangePasswordRequest) =
        apiService.changePassword(request) as ResponseObject<Any>
    override suspend fun logout() = apiService.logout() as ResponseObject<Any>
    /**
     * Logout and account deletion both come back as an untyped envelope.
     */
    override suspend fun deleteAccount() = apiService.deleteAccount() as ResponseObject<Any>
    override suspend fun getNotifications(page: Int, size: Int) =
        apiService.getNotifications(page, size) as ResponseObject<ArrayList<Notification>>
    /**
     * The flag sent is fixed at true, so this call only ever marks notifications as read.
     */
    override suspend fun setAllNotificationsRead() = apiService.updateReadNotification(true)
    /**
     * Returned uncast, since the service's type already matches ResponseObject<Int>.
     */
    override suspend fun getUnreadCount() = apiService.getTotalUnreadNotifications()
    override suspend fun getTerms() = apiService.getTerms() as ResponseObject<TermsAndServices>
    override suspend fun getFaqs() = apiService.getFaqs() as ResponseObject<ArrayList<FAQObject>>
    /**
     * The help-center problem goes to sendHelpRequest.
     */
    override suspend fun sendHelpCenterProblem(request: HelpCenterRequest) =
        apiService.sendHelpRequest(request) as ResponseObject<Any>
    /**
     * The number string passes through unchanged to pausePhoneNumber, and below to
     * resumePhoneNumber.
     */
    override suspend fun pauseSubscription(briveTo: String) =
        apiService.pausePhoneNumber(briveTo) as ResponseObject<Any>
    override suspend fun resumeSubscription(briveTo: String) =
        apiService.resumePhoneNumber(briveTo) as ResponseObject<Any>
    /**
     * Switching sends a TokenDisplayRequest to switchPhoneNumber.
     */
    override suspend fun switchPhoneNumber(request: TokenDisplayRequest) =
        apiService.switchPhoneNumber(request) as ResponseObject<Any>
}
