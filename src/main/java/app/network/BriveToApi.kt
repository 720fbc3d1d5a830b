/*
 * Declares the Retrofit endpoints the app calls, each a suspend function whose path is resolved
 * against the client's base URL and whose reply is decoded into a ResponseObject envelope around
 * the typed payload. When sent through AuthInterceptor, the path text is matched exactly against
 * that interceptor's list of auth routes to decide whether a Bearer header is added. That
 * interceptor also turns non-2xx replies, other than 401 and 503, that carry an envelope with a
 * responseCode other than 1 into a thrown ApiException, so callers see those failures as
 * exceptions from these functions.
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BriveToApi {

    /**
     * register, verifyOtp, resendRegisterOtp, signIn, forgetPassword, validateResetOtp and
     * resetPassword use paths that AuthInterceptor lists as exempt, so they go out without an
     * Authorization header; changing any of these path strings needs the same change in that list.
     */
    @POST("v2/user/auth/register")
    suspend fun register(@Body requestBody: RegisterRequest): ResponseObject<RegisterLoginResponse>

    @POST("v2/user/auth/verify")
    suspend fun verifyOtp(@Body requestBody: VerifyRequest): ResponseObject<RegisterLoginResponse>

    @PUT("v1/userDevice")
    suspend fun updateUserDevice(@Body requestBody: UserDeviceRequest?): ResponseObject<Any>

    @POST("v2/user/auth/resendRegisterOtp")
    suspend fun resendRegisterOtp(@Body requestBody: UserIdRequest): ResponseObject<Any>

    @POST("v1/user/auth/signin")
    suspend fun signIn(@Body requestBody: SignInRequest): ResponseObject<RegisterLoginResponse>

    @POST("v2/user/auth/forgetPassword")
    suspend fun forgetPassword(@Body requestBody: ForgetPasswordRequest): ResponseObject<ForgetPasswordResponse>

    @POST("v2/user/auth/resendForgetOtp")
    suspend fun resendForgetOtp(@Body requestBody: UserIdRequest): ResponseObject<Any>

    @POST("v1/user/auth/validateResetOtp")
    suspend fun validateResetOtp(@Body requestBody: VerifyRequest?): ResponseObject<Any?>

    @POST("v1/user/auth/resetPassword")
    suspend fun resetPassword(@Body requestBody: ResetPasswordRequest?): ResponseObject<Any?>

    @GET("v1/getPlans")
    suspend fun getPlans(): ResponseObject<ArrayList<Plan>?>

    /**
     * The trailing slash is part of the path, so the request URL ends in validate/ with no segment
     * after it, unlike the phone-number variant below.
     */
    @POST("v1/android/validate/")
    suspend fun validatePurchase(
        @Body requestBody: PurchaseRequest?
    ): ResponseObject<SubscriptionVerificationResponse>

    /**
     * Retrofit URL-encodes briveTo before substituting it, so the value always becomes one path
     * segment after validate/.
     */
    @POST("v1/android/validate/{briveTo}")
    suspend fun validatePhoneNumberPurchase(

        @Path("briveTo") briveTo: String,

        @Body requestBody: PurchaseRequest

    ): ResponseObject<SubscriptionVerificationResponse>

    @GET("v1/country")
    suspend fun getCountries(): ResponseObject<ArrayList<Country>?>

    @GET("v1/phonenumber/country/pageable/{countryId}")
    suspend fun getLorlaRa(
        @Path("countryId") countryId: Int,
        @Query("page") pageNumber: Int,
        @Query("size") pageItemCount: Int,
        @Query("search") search: String?,
    ): ResponseObject<ArrayList<AvailableNumber>?>

    @POST("v1/reserve/{briveTo}")
    suspend fun reserveNumber(@Path("briveTo") briveTo: String): ResponseObject<ReserveNumberResponse>

    @GET("v1/info")
    suspend fun getUserInfo(): ResponseObject<UserInfoResponse?>

    @PUT("v1/user/info")
    suspend fun updateUserInfo(@Body requestBody: UpdateUsernameRequest): ResponseObject<UserInfoResponse?>

    @POST("v1/user/changePassword")
    suspend fun changePassword(@Body requestBody: ChangePasswordRequest): ResponseObject<Any?>

    @GET("v1/user/logout")
    suspend fun logout(): ResponseObject<Any?>

    @DELETE("v1/user/deleteAccount")
    suspend fun deleteAccount(): ResponseObject<Any?>

    /**
     * Both paging values are always sent, for example page 2 and size 10 request
     * v1/notification?page=2&size=10.
     */
    @GET("v1/notification")
    suspend fun getNotifications(
        @Query("page")
        pageNumber: Int,
        @Query("size")
        pageItemCount: Int
    ): ResponseObject<ArrayList<Notification>?>

    /**
     * The Boolean is written into the query string as true or false, and the request has no body.
     */
    @PUT("v1/notification/update-read-notification")
    suspend fun updateReadNotification(@Query("isRead") isRead: Boolean): ResponseObject<Any>

    @GET("v1/notification/total-unread")
    suspend fun getTotalUnreadNotifications(): ResponseObject<Int>

    @GET("v1/terms")
    suspend fun getTerms(): ResponseObject<TermsAndServices?>

    @GET("v1/faqs")
    suspend fun getFaqs(): ResponseObject<ArrayList<FAQObject>?>

    @POST("v1/help-center")
    suspend fun sendHelpRequest(@Body requestBody: HelpCenterRequest): ResponseObject<Any?>

    /**
     * Pause and resume differ only in the yes or no path segment; both place the same encoded
     * briveTo value as the final segment.
     */
    @PUT("v1/user-subscription/pause/yes/phone/{briveTo}")
    suspend fun pausePhoneNumber(
        @Path("briveTo") briveTo: String
    ): ResponseObject<Any?>

    @PUT("v1/user-subscription/pause/no/phone/{briveTo}")
    suspend fun resumePhoneNumber(
        @Path("briveTo") briveTo: String
    ): ResponseObject<Any?>

    @PUT("v1/user-subscription/switch-phone-number")
    suspend fun switchPhoneNumber(@Body requestBody:TokenDisplayRequest): ResponseObject<Any?>
}
