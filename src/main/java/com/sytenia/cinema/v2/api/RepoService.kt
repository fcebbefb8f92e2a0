/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an RxJava Observable of a
 * typed response. Paths are relative, so the base URL comes from the Retrofit instance that builds
 * this interface. Data goes out in four ways: form fields, multipart parts, query values, or a
 * prebuilt String sent as the body. How those String bodies reach the wire depends on the
 * converter registered when Retrofit is built. Many booking calls share an orderId path value, and
 * several paths are reused by more than one method that parses the reply into a different type.
 */
package com.sytenia.cinema.v2.api

import com.sytenia.cinema.response.ActivateGPRespone
import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.response.CheckUpdateResponse
import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.GetPointRedeemResponse
import com.sytenia.cinema.response.NotificationListResponse
import com.sytenia.cinema.response.NotificationSessionResponse
import com.sytenia.cinema.response.OrderSummaryResponse
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.PopupResponse
import com.sytenia.cinema.response.RegisterRespone
import com.sytenia.cinema.response.RegisterZNSResponse
import com.sytenia.cinema.response.RewardCampaignListResponse
import com.sytenia.cinema.response.RewardCardListResponse
import com.sytenia.cinema.response.RewardDetailResponse
import com.sytenia.cinema.response.RewardHistoryDetailResponse
import com.sytenia.cinema.response.RewardHistoryListResponse
import com.sytenia.cinema.response.RewardListResponse
import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.response.SubscribeUnSubscribeResponse
import com.sytenia.cinema.response.SubscriptionDetailResponse
import com.sytenia.cinema.response.SubscriptionListResponse
import com.sytenia.cinema.response.TransactionDetailResponse
import com.sytenia.cinema.response.TransactionListResponse
import com.sytenia.cinema.response.VIGTransactionDetailResponse
import com.sytenia.cinema.response.VIGTransactionHistoryListResponse
import com.sytenia.cinema.v2.model.banner.BannerResponse
import com.sytenia.cinema.v2.model.banner.PromotionResponse
import com.sytenia.cinema.v2.model.character.PeopleDetailResponse
import com.sytenia.cinema.v2.model.character.PeopleResponse
import com.sytenia.cinema.v2.model.cinema.CinemaDetailResponse
import com.sytenia.cinema.v2.model.cinema.CinemasResponse
import com.sytenia.cinema.v2.model.home.MainMovieResponse
import com.sytenia.cinema.v2.model.hotnews.HotNewsResponse
import com.sytenia.cinema.v2.model.location.CityResponse
import com.sytenia.cinema.v2.model.location.LocationResponse
import com.sytenia.cinema.v2.model.order.CreateOrderResponse
import com.sytenia.cinema.v2.model.order.OrderConcessionResponse
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse
import com.sytenia.cinema.v2.model.post.PostDetailResponse
import com.sytenia.cinema.v2.model.post.PostResponse
import com.sytenia.cinema.v2.model.rating.RatingResponse
import com.sytenia.cinema.v2.model.seat.GetSeatResponse
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.sytenia.cinema.v2.model.user.UserRankResponse
import com.sytenia.cinema.v2.model.user.UserResponse
import com.sytenia.cinema.v2.repository.ApplyCouponRequest
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RepoService {
    /**
     * The username is sent under the form key email, together with the password and device token,
     * as one form-encoded POST.
     */
    @FormUrlEncoded
    @POST("user/login")
    fun loginPhone(@Field("email") username: String?, @Field("password") password: String?, @Field("token") deviceToken: String?): Observable<UserResponse>

    @FormUrlEncoded
    @POST("user/email/change")
    fun changeEmail(@Field("email") username: String?): Observable<PayResponse>

    @FormUrlEncoded
    @POST("notification/confirm/read")
    fun confirmRead(@Field("notificationId") notificationId: String?): Observable<PayResponse>

    /**
     * encoded = true makes Retrofit send the keys and values exactly as given, so callers must
     * URL-encode them; getPosts works the same way.
     */
    @GET("notification")
    fun getNotificationList(@QueryMap(encoded = true) query: java.util.HashMap<String, String>): Observable<NotificationListResponse>

    /**
     * The Long is written in decimal, so a quantity of 2 is sent as quantity=2.
     */
    @FormUrlEncoded
    @POST("reward/point-redeemed")
    fun getPointsRedeemed(@Field("rewardId") mRewardId: String, @Field("quantity") mQuantity: Long): Observable<GetPointRedeemResponse>

    /**
     * Each map entry becomes one form field, and Retrofit rejects a map that holds a null value.
     */
    @FormUrlEncoded
    @POST("reward/purchase")
    fun purchaseReward(@FieldMap fieldsHashmap: java.util.HashMap<String, String>): Observable<ConvertPointResponse>

    @FormUrlEncoded
    @POST("notification/token/update")
    fun updateToken(@FieldMap fieldsHashmap: java.util.HashMap<String, String>): Observable<PayResponse>


    /**
     * Each map entry becomes a multipart part named by its key, with the RequestBody supplying the
     * content and media type.
     */
    @Multipart
    @PUT("user/profile")
    fun updateProfile(@PartMap query: java.util.HashMap<String, RequestBody>): Observable<PayResponse>


    /**
     * This is the same PUT as updateProfile plus one prebuilt part, whose name and filename come
     * from the MultipartBody.Part itself.
     */
    @Multipart
    @PUT("user/profile")
    fun updateProfileWithAvatar(@Part filePart: MultipartBody.Part, @PartMap query: java.util.HashMap<String, RequestBody>): Observable<PayResponse>


    /**
     * The Double is written with its string form, so 100.0 is sent as points=100.0.
     */
    @FormUrlEncoded
    @POST("vig/convert-point")
    fun convertPoint(@Field("points") points: Double): Observable<ConvertPointResponse>

    @GET("movies/showing")
    fun getShowingMovies(): Observable<MainMovieResponse>

    /**
     * This overload adds cityId as a query value, and Retrofit leaves the parameter out when
     * cityId is null.
     */
    @GET("movies/showing")
    fun getShowingMovies(@Query("cityId") cityId: String?): Observable<MainMovieResponse>

    /**
     * This overload covers any filter combination, with each map entry becoming one query
     * parameter.
     */
    @GET("movies/showing")
    fun getShowingMovies(@QueryMap query: HashMap<String, String>): Observable<MainMovieResponse>

    @GET("movies/comming")
    fun getComingMovies(): Observable<MainMovieResponse>

    /**
     * id fills {id}, and Retrofit percent-encodes path values, so a slash inside id is escaped
     * rather than splitting the path.
     */
    @GET("movies/{id}")
    fun getMovieDetail(@Path("id") id: String?): Observable<MovieDetailResponse>

    //Rating
    @POST("movies/{id}/rating")
    fun rating(@Path("id") id: String?, @Body jsonRating: String?): Observable<RatingResponse>

    //Booking and order

    @POST("booking/{orderId}/cancel")
    fun cancelOrder(@Path("orderId") orderId: String?): Observable<PayResponse>

    /**
     * The order body is passed as an already-built String.
     */
    @POST("booking/orders/create")
    fun createOrder(@Body bodyMap: String?): Observable<CreateOrderResponse>

    /**
     * The parameter named platform fills the {cinemaId} path segment.
     */
    @GET("concessions/cinema/{cinemaId}")
    fun getConcessionByCinema(@Path("cinemaId") platform: String?): Observable<OrderConcessionResponse>

    /**
     * Here the body comes before orderId, while setConcession and removeConcession take orderId
     * first, so callers must follow each declaration.
     */
    @POST("booking/{orderId}/seats/set")
    fun setSeatLayout(@Body bodyMap: String?, @Path("orderId") orderId: String?): Observable<SetSeatResponse>

    @GET("booking/{orderId}/orders/summary")
    fun getOrderSummary(@Path("orderId") orderId: String?): Observable<OrderSummaryResponse>

    @POST("booking/{orderId}/concessions/set")
    fun setConcession(@Path("orderId") orderId: String?, @Body json: String?): Observable<SetSeatResponse>

    @POST("booking/{orderId}/concessions/remove")
    fun removeConcession(@Path("orderId") orderId: String?, @Body json: String?): Observable<SetSeatResponse>

    /**
     * This DELETE carries no body and no orderId in its path.
     */
    @HTTP(method = "DELETE", path = "booking/point")
    fun removePoint(): Observable<ApplyPointResponse>

    @POST("booking/point")
    fun applyPoint(@Body bodyMap: String?): Observable<ApplyPointResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "booking/{orderId}/vouchers/remove")
    fun removeVoucher(@Path("orderId") orderID: String?, @Body json: String?): Observable<ApplyVoucherResponse>

    /**
     * Clears the vouchers on the given order, with no body sent.
     */
    @HTTP(hasBody = false, method = "DELETE", path = "booking/{orderId}/vouchers/clear")
    fun clearVouchers(@Path("orderId") orderID: String?): Observable<ApplyVoucherResponse>

    /**
     * Each map entry becomes one form field, and a null value in the map makes Retrofit throw.
     */
    @POST("booking/{orderId}/vouchers/apply")
    @FormUrlEncoded
    fun applyVoucher(@Path("orderId") orderID: String?, @FieldMap fieldsHashmap: java.util.HashMap<String, String>): Observable<ApplyVoucherResponse>

    /**
     * Posts the payment data to the submit2 path, with the body argument before orderId.
     */
    @POST("booking/{orderId}/submit2")
    fun submit(@Body paymentDataBody: String?, @Path("orderId") orderId: String?): Observable<PayResponse>

    @POST("subscription/purchase")
    fun submitSubscriptionOrder(@Body paymentDataBody: String?): Observable<PayResponse>

    /**
     * complete takes orderId first, the reverse of submit.
     */
    @POST("booking/{orderId}/complete")
    fun complete(@Path("orderId") orderId: String?, @Body paymentDataBody: String?): Observable<PayResponse>

    /**
     * Form-posts the current token and parses the reply as a UserResponse, like loginPhone.
     */
    @FormUrlEncoded
    @POST("user/session/refresh")
    fun refreshToken(@Field("token") token: String?): Observable<UserResponse>

    @FormUrlEncoded
    @POST("user/email/verify")
    fun verify(@Field("code") code: String?): Observable<PayResponse>

    @FormUrlEncoded
    @POST("user/resend-active-code")
    fun resendActiveCode(@Field("email") email: String?): Observable<PayResponse>

    @POST("user/sign-up")
    fun signup(@Body request: String?): Observable<PayResponse>

    /**
     * sendOtp and sendZnsOtp post to different paths and parse into different response types.
     */
    @POST("user/send-otp")
    fun sendOtp(@Body request: String?): Observable<RegisterRespone>

    @POST("sms/send-otp")
    fun sendZnsOtp(@Body request: String?): Observable<RegisterZNSResponse>

    @FormUrlEncoded
    @POST("user/logout")
    fun logOut(@Field("token") token: String?): Observable<PayResponse>

    @GET("user/profile")
    fun userProfile(): Observable<UserResponse>

    @GET("payment/methods")
    fun getGetPaymentMethod(): Observable<PaymentMethodResponse>

    @GET("user/ranks")
    fun getUserRanks(): Observable<UserRankResponse>

    /**
     * The new and old password data travel as one raw String in a PUT body.
     */
    @PUT("user/password/change")
    fun changePassword(@Body jsonRequestBodyForCreateAndUpdate: String?): Observable<PayResponse>

    @FormUrlEncoded
    @POST("user/password/forget")
    fun forgetPassword(@Field("email") email: String?): Observable<PayResponse>

    @POST("galaxyplay/activate")
    fun activateGP(@Body request: String?): Observable<ActivateGPRespone>

    @POST("sso/login")
    fun verifylogin(@Body request: String?): Observable<ActivateGPRespone>

    /**
     * This is the only call whose body is a typed object rather than a String, so the converter
     * serializes the ApplyCouponRequest.
     */
    @POST("booking/applyCoupon")
    fun getMyRewardCoupon(@Body jsonRequestBodyForCreateAndUpdate: ApplyCouponRequest?): Observable<ActivateGPRespone>

    /**
     * Kotlin fills in android when the argument is omitted, and getHotNews and getPopup use the
     * same default.
     */
    @GET("version")
    fun getVersion(@Query("platform") platform: String = "android"): Observable<CheckUpdateResponse>


    @GET("hot-news")
    fun getHotNews(@Query("platform") platform: String = "android"): Observable<HotNewsResponse>

    /**
     * The fixed haveCinema=true query is written into the path string itself.
     */
    @GET("locations?haveCinema=true")
    fun getLocations(): Observable<LocationResponse>

    @GET("cinemas")
    fun getCinemas(@Query("cityId") cityId: String?): Observable<CinemasResponse>

    /**
     * With no arguments, no cityId is sent at all, while the other overload drops cityId only when
     * it is null.
     */
    @GET("cinemas")
    fun getCinemas(): Observable<CinemasResponse>

    /**
     * The reward=true filter is fixed in the path, so this differs from getCinemas only by that
     * query value.
     */
    @GET("cinemas?reward=true")
    fun getCinemasHaveReward(): Observable<CinemasResponse>

    @GET("cinemas/{id}")
    fun getCinemaDetail(@Path("id") id: String?): Observable<CinemaDetailResponse>

    /**
     * Retrofit appends movieId after the fixed flags, for example
     * sessions?includeMovie=true&includeCinema=true&movieId=12.
     */
    @GET("sessions?includeMovie=true&includeCinema=true")
    fun getAllSession(@Query("movieId") movieId: String?): Observable<AllSessionResponse>//get session by movieId

    @GET("sessions?includeMovie=true&includeCinema=true")
    fun getAllSessionBy(@QueryMap query: HashMap<String, String>): Observable<AllSessionResponse>

    /**
     * startDate and endDate are sent as plain strings in whatever format the caller builds, and
     * any null one is left out.
     */
    @GET("sessions?includeMovie=true&includeCinema=true")
    fun getAllSessionByCinema(@Query("cinemaId") cinemaId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): Observable<AllSessionResponse>

    /**
     * The city, district and ward lookups all parse into CityResponse, each narrowing by the id
     * from the level above.
     */
    @GET("lcity")
    fun getCity(): Observable<CityResponse>

    @GET("ldistrict/{cityId}")
    fun getDistrict(@Path("cityId") cityID: String?): Observable<CityResponse>

    @GET("lward/{districtId}")
    fun getWard(@Path("districtId") districtId: String?): Observable<CityResponse>

    /**
     * The trailing slash is kept, so this request goes to posts/ rather than posts.
     */
    @GET("posts/")
    fun getMobilePost(@Query("movieId") movieId: String?): Observable<PostResponse>

    @GET("posts/movie")
    fun getPosts(@QueryMap(encoded = true) query: java.util.HashMap<String, String>): Observable<PostResponse>

    @GET("posts/all/{postId}")
    fun getPostsDetail(@Path("postId") postId: String?): Observable<PostDetailResponse>

    @GET("banners")
    fun getHomeBanner(): Observable<BannerResponse>

    /**
     * getListReward and getHistoryPurchaseReward call the same reward path and differ only in the
     * response type they parse into.
     */
    @GET("reward")
    fun getListReward(): Observable<RewardListResponse>

    @GET("reward/{rewardId}")
    fun getRewardDetail(@Path("rewardId") rewardId: String?): Observable<RewardDetailResponse>

    @GET("reward")
    fun getHistoryPurchaseReward(): Observable<RewardHistoryListResponse>

    /**
     * This uses the same path as getRewardDetail, read as history detail.
     */
    @GET("reward/{rewardId}")
    fun getHistoryPurchaseRewardDetail(@Path("rewardId") rewardId: String?): Observable<RewardHistoryDetailResponse>

    @GET("member/vouchers")
    fun getListRewardCard(): Observable<RewardCardListResponse>

    @GET("promotions")
    fun getBottomPromotions(): Observable<PromotionResponse>

    @GET("promotions/{promotionId}")
    fun getPromotionDetail(@Path("promotionId") promotionId: String?): Observable<PostDetailResponse>

    @GET("campaign/stock-list")
    fun getCinemaCampaign(@QueryMap query: java.util.HashMap<String, String>): Observable<RewardCampaignListResponse>

    /**
     * onlyReward defaults to false, and passing null drops the parameter.
     */
    @GET("user/transactions2")
    fun getTransaction(@Query("onlyReward") onlyReward:Boolean? = false): Observable<TransactionListResponse>

    @GET("user/transactions2/{id}")
    fun getTransactionDetail(@Path("id") id: String?): Observable<TransactionDetailResponse>

    /**
     * movieId goes into the path and deviceId into the query string.
     */
    @GET("notification/session/movie/{movieId}")
    fun getNotificationSessionResponse(@Path("movieId") movieId: String?, @Query("deviceId") deviceId: String?): Observable<NotificationSessionResponse>

    @GET("seats/layout/session/{session_id}")
    fun getSeatLayout(@Path("session_id") sesionId: String?): Observable<GetSeatResponse>

    /**
     * This uses the same path as getTransactionDetail, parsed as a SubscriptionDetailResponse.
     */
    @GET("user/transactions2/{id}")
    fun getSubscriptionDetail(@Path("id") id: String?): Observable<SubscriptionDetailResponse>

    @GET("vig/transactions/{transactionId}")
    fun getVIGTransactionDetail(@Path("transactionId") transactionId: String?): Observable<VIGTransactionDetailResponse>

    @GET("vig/transactions")
    fun getVIGTransactionList(@QueryMap query: HashMap<String, String>): Observable<VIGTransactionHistoryListResponse>

    @GET("configs")
    fun getAppConfig(): Observable<AppConfigResponse>

    /**
     * platform defaults to android, as in getVersion.
     */
    @GET("popup")
    fun getPopup(@Query("platform") platform: String = "android"): Observable<PopupResponse>//get popup

    /**
     * Subscription gateways share the PaymentMethodResponse type with getGetPaymentMethod.
     */
    @GET("subscription/payment/gateways")
    fun getGetSubscriptionPaymentMethods(): Observable<PaymentMethodResponse>

    @GET("people")
    fun getPeople(@QueryMap query: java.util.HashMap<String, String>): Observable<PeopleResponse>

    @GET("people/{peopleId}")
    fun getPeopleDetail(@Path("peopleId") peopleId: String?): Observable<PeopleDetailResponse>

    @GET("subscription")
    fun getSubscription(): Observable<SubscriptionListResponse>

    /**
     * Both subscription lists parse into SubscriptionListResponse, with this one reading the
     * history path.
     */
    @GET("subscription-history")
    fun getMySubscription(): Observable<SubscriptionListResponse>


    /**
     * receive and unsubscribe both post a raw String and return SubscribeUnSubscribeResponse.
     */
    @POST("notification/session/receive")
    fun receive(@Body json: String?): Observable<SubscribeUnSubscribeResponse>


    @POST("notification/session/unsubscribe")
    fun unsubscribe(@Body json: String?): Observable<SubscribeUnSubscribeResponse>

    /**
     * This checks a code on the sms path, pairing with sendZnsOtp and sharing its response type.
     */
    @POST("sms/validate-otp")
    fun validateZnsOtp(@Body request: String?): Observable<RegisterZNSResponse>

    /**
     * Posts a log payload to sms/logger and parses the reply with the same type as the OTP calls.
     */
    @POST("sms/logger")
    fun loggerFirebase(@Body request: String?): Observable<RegisterZNSResponse>

}
