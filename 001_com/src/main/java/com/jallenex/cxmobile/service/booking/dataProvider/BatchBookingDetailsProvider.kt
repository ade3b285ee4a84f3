/*
 * Loads full booking details for a batch of booking requests, serving each from the local booking
 * database when that copy is still usable and otherwise downloading it. Requests fan out over two
 * IO rails, and fetchData chains fetchFromCache, two gating filters and fetchFromRemote.
 * fetchDataOnBatch then stores each downloaded booking and records the outcome in a caller-owned
 * status map. That map is read back by the second filter of fetchData. Every stage reports
 * progress by posting BookingDataEvent objects of the DETAIL type on the default EventBus.
 */
package com.jallenex.cxmobile.service.booking.dataProvider

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.cxmobile.service.booking.api.BookingDetailApi
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.cxmobile.service.booking.dataModel.BookingServiceDataStorage
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.singleton.SingletonHolder
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.CoreStaticValues.EventBusSignInStatus
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import com.jallenex.mobile.core.utils.user.UserSessionManager
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor is private, so instances are created through the companion SingletonHolder from
 * a Context.
 */
class BatchBookingDetailsProvider private constructor(context: Context) {

    // Download 2 details at one time
    val NUMBER_OF_PARALLEL_DETAIL_CALL = 2
    // Download 2 details before they are emitted
    val BUFFER_COUNT_BEFORE_EMITTED = 2


    /**
     * All cache reads, saves, parsing and deletes go through this one manager, built from the
     * constructor's context.
     */
    private var bookingDBManager = BookingDBManager(context)
    /**
     * Every event this class posts carries this service type.
     */
    private var eventServiceType = BookingDataEvent.ServiceType.DETAIL

    companion object : SingletonHolder<BatchBookingDetailsProvider, Context>(::BatchBookingDetailsProvider)

    /**
     * Generate body for booking details api
     * @param [context] Context
     * @param [bookingRequest] BookingRequest
     * @return RequestBody
     */
    private fun generateBookingRequestBody(context: Context, bookingRequest: BookingRequestDataModel?): RequestBody {
        val requestBodyMap = HashMap<String, String>()
        val screenClassTag = AppSettingUtils.getDensityName(context)
        requestBodyMap["screenSize"] = screenClassTag
        val body: RequestBody
        /**
         * A JSON body with names, PNR and e-ticket is built only for a non-null request with no
         * booking token. Token requests send an empty body with no media type, and their token is
         * passed to the API as a separate argument instead.
         */
        if (bookingRequest?.bookingToken.isNullOrEmpty() && bookingRequest != null) {
            val params = ArrayMap<String, String?>()
            params["familyName"] = bookingRequest.familyName
            params["givenName"] = bookingRequest.givenName
            params["pnr"] = bookingRequest.pnr
            params["eticketNumber"] = bookingRequest.eTicket
            body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSONObject(params).toString())
        } else {
            body = RequestBody.create(null, ByteArray(0))
        }
        return body
    }


    /**
     *  Rx interface - Fetch data from the provided Booking Requests.
     *
     *  For each request this will first try fetch data from cache then it will check if the cache data is valid.
     *  If the data is invalid, then fetch data from remote.
     *
     *  @param  [context] Context used for the locale, user and expiry checks.
     */
    @SuppressLint("CheckResult")
    fun fetchDataOnBatch(context: Context,
                         isNetWorAvailable: Boolean,
                         isSummaryUpToDate: Boolean,
                         requests: List<BookingRequestDataModel>,
                         compositeDisposable: CompositeDisposable?,
                         bookingRequestStatusMap: ConcurrentHashMap<BookingRequestDataModel, Int>): Unit {

        // A null or already disposed container means the batch is abandoned before any event is
        // posted or status written.
        if(compositeDisposable == null || compositeDisposable.isDisposed) return

        // Two rails on the IO scheduler run fetchData concurrently. sequential merges them in
        // completion order, not input order. buffer(2) then holds each result until a second one
        // arrives or the stream ends, and flatMap flattens the pairs back into single items. Only
        // requests that reach the remote call produce an item here.
        compositeDisposable.add(Flowable.fromIterable(requests)
                .parallel(NUMBER_OF_PARALLEL_DETAIL_CALL)
                .runOn(Schedulers.io())
                .flatMap(Function { request: BookingRequestDataModel -> fetchData(context, isSummaryUpToDate, request.isNeedToForceRefresh, isNetWorAvailable, request, bookingRequestStatusMap) })
                .sequential()
                .buffer(BUFFER_COUNT_BEFORE_EMITTED)
                .flatMap { Flowable.fromIterable(it) }
                .subscribe(Consumer { serviceDataStorage ->
                    if (serviceDataStorage.data != null) {
                        // A downloaded booking is saved before the SUCCESS event is posted, so
                        // listeners reading the database see the new copy. The status becomes 2.
                        storeData(serviceDataStorage.data)
                        onDataSuccess(serviceDataStorage.request, serviceDataStorage)
                        bookingRequestStatusMap[serviceDataStorage.request] = 2
                    } else {
                        // Null data covers remote errors, user switches and unparsable responses,
                        // because fetchFromRemote and handleBookingDetailsResponse all turn these
                        // into empty storage. The status becomes 1.
                        onDataFail(serviceDataStorage.request, serviceDataStorage)
                        bookingRequestStatusMap[serviceDataStorage.request] = 1
                    }
                }))
    }

    /**
     * Emits at most one item, and only when the request goes to the network. Cache hits and
     * rejected requests complete empty after posting their own events.
     */
    @SuppressLint("CheckResult")
    fun fetchData(context: Context,
                  isSummaryUpToDate: Boolean,
                  forceRemote: Boolean,
                  isNetWorAvailable: Boolean,
                  request: BookingRequestDataModel,
                  bookingRequestStatusMap: ConcurrentHashMap<BookingRequestDataModel, Int>): Flowable<BookingServiceDataStorage<DbMmbBookingModel>> {

        // The LOADING event is posted when the cache read is subscribed, so it always precedes the
        // CACHE, SUCCESS or FAIL events for that request.
        return fetchFromCache(request)
                .doOnSubscribe { onDataLoading(request) }
                .filter(Predicate { cacheData ->

                    when (cacheData.data?.isSummary == false) {
                        // Any cached full booking is published as CACHE right away, even when a
                        // download follows. Summary-only rows are not published this way.
                        true -> onCacheReady(request, cacheData)
                        else -> {
                        }
                    }

                    // The cache ends the request only when a refresh is not forced, the locale is
                    // unchanged, the copy has not expired and it belongs to the signed-in user. An
                    // empty cache never qualifies, because both isCacheExpired and
                    // isResponseMatchUser reject null data.
                    if (!forceRemote &&
                            !isLocaleChanged(context, cacheData) &&
                            !isCacheExpired(context, cacheData) &&
                            isResponseMatchUser(context, cacheData)) {

                        onDataSuccess(request, cacheData)
                        return@Predicate false
                    } else if(isNetWorAvailable && isSummaryUpToDate){
                        if (cacheData.data == null && !isNetWorAvailable) {
                            bookingRequestStatusMap[request] = 1
                            onDataFail(request, null)
                            return@Predicate false
                        }

                        return@Predicate true
                    }

                    return@Predicate false
                }).filter(Predicate {
                    // A fetch is allowed only if the request has a PNR or booking token and the
                    // status map already holds 0 or 1 for it. For example, a missing key or a
                    // status of 2 blocks the fetch and overwrites the status with 1.
                    var shouldFetch = false
                    if (!TextUtils.isEmpty(request.pnr) || !TextUtils.isEmpty(request.bookingToken)) {
                        if (bookingRequestStatusMap.containsKey(request)) {
                            if (bookingRequestStatusMap[request] == 0) {
                                shouldFetch = true
                            } else {
                                if (bookingRequestStatusMap[request] == 1) shouldFetch = true
                                else shouldFetch = false
                            }
                        }
                    }

                    if (!shouldFetch) {
                        bookingRequestStatusMap[request] = 1
                        onDataFail(request, null)
                    }

                    return@Predicate shouldFetch
                })
                .flatMap(Function { fetchFromRemote(context, request) })
                .map(Function { sourceData -> sourceData.request = request; sourceData })
    }

    /**
     * Runs on the IO scheduler. Any database error becomes an empty storage, so the request
     * carries on as a cache miss instead of failing the batch.
     */
    private fun fetchFromCache(bookingRequestDataModel: BookingRequestDataModel): Flowable<BookingServiceDataStorage<DbMmbBookingModel>> {

        return Flowable.just(bookingRequestDataModel)
                .flatMap(Function { loadBooking: BookingRequestDataModel ->
                    val serviceData = BookingServiceDataStorage<DbMmbBookingModel>()
                    // Without a token, the row is looked up by a compound key made from PNR and
                    // e-ticket; with a token, it is looked up by the token.
                    if (TextUtils.isEmpty(loadBooking.bookingToken)) {
                        val pnrHash = bookingDBManager.getCompoundKey(loadBooking.pnr, loadBooking.eTicket)
                        bookingDBManager.getBookingByCompoundKey(pnrHash)?.also { serviceData.data = it }
                    } else {
                        bookingDBManager.getBookingByToken(loadBooking.bookingToken)?.also {
                            serviceData.data = it
                        }
                    }
                    Flowable.just(serviceData)
                })
                .onErrorResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                .onExceptionResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                .subscribeOn(Schedulers.io())
    }


    /**
     * The loading event carries only the booking token, without the request.
     */
    private fun onDataLoading(request: BookingRequestDataModel) {
        EventBus.getDefault().post(BookingDataEvent(
                eventServiceType,
                BaseDataEvent.Status.LOADING,
                null,
                request.bookingToken, null))
    }


    /**
     * Fetch booking details from remote.
     * @param  context Context is using for getting the booking details url.
     * @return Flowable<BookingServiceDataStorage<DbMmbBookingModel>> holds the DbMmbBookingModel data
     */
    private fun fetchFromRemote(context: Context, bookingRequest: BookingRequestDataModel?): Flowable<BookingServiceDataStorage<DbMmbBookingModel>> {
        // The sign-in id is read before the call so that handleBookingDetailsResponse can tell
        // whether the user changed while the call was in flight.
        val requestedSignInId = UserSessionManager.getSigninId(context)
        val token: AuthState? = AuthHandler.getAuthState(context)
        val requestBodyMap = HashMap<String, String>()
        val screenClassTag = AppSettingUtils.getDensityName(context)
        requestBodyMap["screenSize"] = screenClassTag
        // The member endpoint is used only when the stored auth state has both a non-empty access
        // token and a non-empty ID token. Either path turns errors into empty storage.
        return if (token != null && !TextUtils.isEmpty(token.accessToken) && !TextUtils.isEmpty(token.idToken)) {
            handleDetailsForMember(context, bookingRequest, requestBodyMap, requestedSignInId, token)
                    .onErrorResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                    .onExceptionResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                    .subscribeOn(Schedulers.io())
        } else {
            handleDetailsForNonMember(context, bookingRequest, requestBodyMap, requestedSignInId)
                    .onErrorResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                    .onExceptionResumeNext(Flowable.just(BookingServiceDataStorage<DbMmbBookingModel>()))
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Calls the detail endpoint with API version v6, the app locale, the generated body and the
     * screenSize map. Each response goes through the shared response handler.
     */
    private fun handleDetailsForNonMember(context: Context,
                                          bookingRequest: BookingRequestDataModel?,
                                          requestBodyMap: HashMap<String, String>,
                                          requestSigninID: String?):
            Flowable<BookingServiceDataStorage<DbMmbBookingModel>> = ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create().fetchBookingDetailRx(
                    "v6",
                    AppSettingUtils.getAppLocale(context),
                    generateBookingRequestBody(context, bookingRequest),
                    "",
                    bookingRequest?.bookingToken,
                    requestBodyMap)
            .flatMap(Function { response: MmbBooking -> handleBookingDetailsResponse(context, response, requestSigninID) })


    /**
     * Like the non-member path, but the call also sends a bearer access token and the ID token and
     * returns a wrapped response.
     */
    private fun handleDetailsForMember(
            context: Context,
            bookingRequest: BookingRequestDataModel?,
            requestBodyMap: HashMap<String, String>,
            requestSigninID: String?,
            token: AuthState): Flowable<BookingServiceDataStorage<DbMmbBookingModel>> =
            ApiServiceFactory.createService(
                    context,
                    BookingUrls.getBookingUrl(context),
                    BookingApi::class.java)
                    .addInterceptor(RefreshTokenInterceptor(context))
                    .create()
                    .fetchBookingDetailFullRx(
                            "v6",
                            AppSettingUtils.getAppLocale(context),
                            generateBookingRequestBody(context, bookingRequest),
                            "",
                            "Bearer " + token.accessToken,
                            token.idToken,
                            bookingRequest?.bookingToken,
                            requestBodyMap
                    )
                    .filter(Predicate {
                        // A response whose code() is 0 posts a relogin signal and emits nothing.
                        // The request then produces no item in the batch, so no SUCCESS or FAIL
                        // event follows for it.
                        if (it.code() == 0) {
                            EventBus.getDefault().post(EventBusSignInStatus.relogin)
                            return@Predicate false
                        }
                        return@Predicate true
                    })
                    .flatMap(Function { handleBookingDetailsResponse(context, it.body() as MmbBooking, requestSigninID) })


    /**
     * Returns storage with null data when the user changed or parsing yields nothing; the batch
     * treats either as a failure.
     */
    private fun handleBookingDetailsResponse(context: Context, booking: MmbBooking, requestSigninID: String?):
            Flowable<BookingServiceDataStorage<DbMmbBookingModel>> {
        val bookingServiceData = BookingServiceDataStorage<DbMmbBookingModel>()

        // if requestSignId not match current sign in id, don't continue request
        if (!isResponseMatchUser(context, requestSigninID)) {
            return Flowable.just(bookingServiceData)
        }

        val parsedBooking = bookingDBManager.parseBooking(booking)
        parsedBooking?.apply { bookingServiceData.data = this }

        return Flowable.just(bookingServiceData)
    }

    /**
     * Check the cache data is expired or not.
     * @param  context Context is using for getting the current time.
     * @return True is expired otherwise false.
     */
    fun isCacheExpired(context: Context, storage: BookingServiceDataStorage<DbMmbBookingModel>): Boolean {
        if (storage.data == null) return true
        // Compares whole seconds of synchronized time against expiryTime with a strict
        // greater-than. For example, 5,000,500 ms becomes 5000, so an expiryTime of 4999 counts as
        // expired while 5000 does not.
        return TimeSynchronizer.getInstance(context).currentTime.millis / 1000 > storage.data!!.expiryTime
    }

    private fun storeData(data: DbMmbBookingModel?) {
        // The manager's save is used both for downloaded bookings and for the forced-expiry
        // rewrite below.
        bookingDBManager.saveBooking(data)
    }

    fun isLocaleChanged(context: Context, storage: BookingServiceDataStorage<DbMmbBookingModel>): Boolean {
        // TextUtils.equals treats two null locales as equal, so a null cached locale counts as
        // unchanged only while the app locale is also null.
        return !TextUtils.equals(storage.locale, AppSettingUtils.getAppLocale(context))
    }

    private fun isResponseMatchUser(context: Context, requestSigninID: String?): Boolean {
        // Used on remote responses, where the id comes from before the request. Two nulls count as
        // a match.
        return TextUtils.equals(requestSigninID, UserSessionManager.getSigninId(context))
    }

    fun isResponseMatchUser(context: Context, storage: BookingServiceDataStorage<DbMmbBookingModel>): Boolean {
        // Used on cached rows; an absent row never matches.
        return storage.data?.let { data -> TextUtils.equals(data.signinID, UserSessionManager.getSigninId(context)) } ?: false
    }


    /** Drops the stored bookings that hold this segment, so the home list fetches them again. */
    fun clearUserBookings(segmentId: String?) {
        // Deletes every stored booking with at least one segment whose id equals segmentId, using
        // the booking's compound key.
        bookingDBManager.findAllBookings()?.filter { booking -> booking.segments?.any { it.id == segmentId } == true }
            ?.forEach { bookingDBManager.deleteByCompoundKey(it.compoundKey) }
    }

    /**
     * Setting expiryTime to 0 makes isCacheExpired true for any positive current time, so the next
     * fetchData for this booking goes past the cache check. The row itself is kept.
     */
    fun forceDetailExpire(compoundKey: String?): Unit {
        compoundKey?.also {
            bookingDBManager.getBookingByCompoundKey(it)?.also { booking ->
                booking.expiryTime = 0
                bookingDBManager.saveBooking(booking)
            }
        }
    }

    /**
     * The token is taken from the cached booking, not from the request.
     */
    fun onCacheReady(request: BookingRequestDataModel, response: BookingServiceDataStorage<DbMmbBookingModel>) {
        // return cache result first.
        EventBus.getDefault().post(BookingDataEvent(
                eventServiceType,
                BaseDataEvent.Status.CACHE,
                response.data,
                response.data?.bookingToken, request))
    }

    /**
     * Sent both for valid cache hits and for stored downloads. Listeners cannot tell the two apart
     * from the status alone.
     */
    fun onDataSuccess(request: BookingRequestDataModel, response: BookingServiceDataStorage<DbMmbBookingModel>) {
        EventBus.getDefault().post(BookingDataEvent(
                eventServiceType,
                BaseDataEvent.Status.SUCCESS,
                response.data,
                request.bookingToken ?: request.bookingToken, request))
    }

    /**
     * The response is null when the filters reject the request, so listeners must accept a FAIL
     * event with no booking data.
     */
    fun onDataFail(request: BookingRequestDataModel, response: BookingServiceDataStorage<DbMmbBookingModel>?) {
        EventBus.getDefault().post(BookingDataEvent(
                eventServiceType,
                BaseDataEvent.Status.FAIL,
                response?.data,
                request.bookingToken, request))
    }
}
