/*
 * Drives the state of one booking card on the home screen through a LiveData status that moves
 * between loading, fail and detail. The constructor picks loading for a summary model and detail
 * for a full one. Later loading and fail calls from outside cannot override a card that already
 * shows detail; a fail then only marks the detail as stale. Retry fetches again through the batch
 * provider, using the shared request-status map, which is passed on to the provider.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.mobile.home.util.isNetworkAvailable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class HomeBookingItemViewModel(
        isOnlyOneBooking: Boolean,
        bookingModel: DbMmbBookingModel,
        compositeDisposable: CompositeDisposable?,
        bookingRequestStatusMap: ConcurrentHashMap<BookingRequestDataModel, Int>,
        mContext: Activity,
        lifecycleOwner: LifecycleOwner
) : AndroidViewModel(mContext.application) {

    /**
     * Values held by bookingItemStatus; exactly one is set at a time.
     */
    companion object {
        const val STATUS_LOADING: Int = 1
        const val STATUS_FAIL: Int = 2
        const val STATUS_BOOKING_DETAIL: Int = 3
    }

    var bookingItemStatus = MutableLiveData<Int>()
    var bookingDetailViewModel: HomeBookingDetailViewModel
    var bookingModel: DbMmbBookingModel
    var mCompositeDisposable: CompositeDisposable?
    var mBookingRequestStatusMap: ConcurrentHashMap<BookingRequestDataModel, Int>
    private var bookingToken: String? = null
    var lifecycleOwner: LifecycleOwner

    init {
        this.bookingModel = bookingModel
        this.lifecycleOwner = lifecycleOwner
        // Must be created before showBookingDetail below, which calls setData on it; otherwise the
        // non-null property would be read before it is set.
        bookingDetailViewModel = HomeBookingDetailViewModel(isOnlyOneBooking, mContext)
        if (bookingModel.isSummary) {
            bookingItemStatus.value = STATUS_LOADING
        } else {
            showBookingDetail(bookingModel)
        }

        this.mCompositeDisposable = compositeDisposable
        this.mBookingRequestStatusMap = bookingRequestStatusMap

    }

    /**
     * Summary models are ignored, so a partial model never replaces the status or the stored
     * model; a full model becomes the current one and is pushed into the detail view model.
     */
    fun showBookingDetail(bookingModel: DbMmbBookingModel) {
        if (bookingModel.isSummary) {
            return
        }
        this.bookingModel = bookingModel
        bookingItemStatus.value = STATUS_BOOKING_DETAIL
        bookingDetailViewModel.setData(bookingModel)
    }

    fun showBookingLoading(bookingToken: String?) {
        // Once detail is shown, a later loading signal is dropped, so the card does not go back to
        // the loading state.
        if (bookingItemStatus.value == null || bookingItemStatus.value != STATUS_BOOKING_DETAIL) {
            this.bookingToken = bookingToken
            bookingItemStatus.value = STATUS_LOADING

        }
    }

    fun showBookingFail(bookingToken: String?) {
        if (bookingItemStatus.value == null || bookingItemStatus.value != STATUS_BOOKING_DETAIL) {
            this.bookingToken = bookingToken
            bookingItemStatus.value = STATUS_FAIL
        } else {
            // The card keeps showing the old detail but flags it as not up to date.
            bookingDetailViewModel.isDetailUpToDate.value = false
        }
    }

    fun onRetryClick(view: View) {
        // Collect the requests whose status is 1 and fetch them again
        val requestList: ArrayList<BookingRequestDataModel> = ArrayList()
        for (entry in mBookingRequestStatusMap) {
            if (entry.value == 1) {
                requestList.add(entry.key)
            }
        }
        // Passes the same map instance, so the provider works against the same status entries this
        // method just read.
        BatchBookingDetailsProvider.getInstance(view.context).fetchDataOnBatch(view.context,
                isNetworkAvailable(view.context), true, requestList,
                mCompositeDisposable,
                mBookingRequestStatusMap)

    }
}
