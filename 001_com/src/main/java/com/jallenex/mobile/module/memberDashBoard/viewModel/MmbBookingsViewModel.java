/*
 * Loads the member's bookings for a dashboard and reports each outcome through
 * BookingsDataListener while mirroring it in two observable flags. The constructor hands over
 * cached bookings at once when there are any, and otherwise starts a retrieval. Retrieval results
 * arrive as EventBus events, which reach this object only between registerEventBus and
 * unregisterEventBus. loadBookings re-reads the cache without a request, and refreshBookings
 * starts a new retrieval whose result comes back through the same event handlers.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.utils.CxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MmbBookingsViewModel {

    /**
     * Stays at its default false when the constructor finds no cached bookings, until a success
     * event arrives.
     */
    public ObservableBoolean hasBookingData = new ObservableBoolean();
    public ObservableBoolean isLoadingDismiss = new ObservableBoolean(false);

    private MmbHubDataProvider mmbDataHelper;
    private Context mContext;
    private BookingsDataListener mBookingsDataListener;

    public MmbBookingsViewModel(Context context, BookingsDataListener bookingsDataListener) {
        mContext = context;
        mmbDataHelper = new MmbHubDataProvider(mContext);
        mBookingsDataListener = bookingsDataListener;
        List<DbMmbBookingModel> cachedList = mmbDataHelper.getCachedBookings();
        // getCachedBookings must not return null, since size is read directly.
        if (cachedList.size() == 0) {
            mmbDataHelper.retrieveBooking(true, false);
        } else {
            hasBookingData.set(true);
            isLoadingDismiss.set(true);
            mBookingsDataListener.onBookingsLoaded(cachedList);
        }
    }

    /**
     * Reads only the cache and reports through onBookingsRefreshed rather than onBookingsLoaded.
     */
    public void loadBookings() {
        List<DbMmbBookingModel> cachedList = mmbDataHelper.getCachedBookings();
        mBookingsDataListener.onBookingsRefreshed(cachedList);
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void refreshBookings() {
        mmbDataHelper.retrieveBooking(false, false);
    }

    /**
     * With POSTING mode each handler runs on the thread that posted the event, so listener calls
     * happen on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ErrorEvent event) {
        hasBookingData.set(false);
        isLoadingDismiss.set(true);
        mBookingsDataListener.onBookingsError();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(RequestStartEvent event) {
        isLoadingDismiss.set(false);
        mBookingsDataListener.onBookingsLoading();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent event) {
        // Delete-all messages are ignored entirely, and the loading flag is not touched.
        if (CxUtils.isDeleteAllDataMessage(event)) {
            return;
        }
        isLoadingDismiss.set(true);
        // Only events for an MmbRequestDataModel with an empty bookingToken are treated as the
        // booking list; any other success event only dismisses loading. The data model is then
        // cast to a booking list without a check.
        if ((event.getRequestDataModel() instanceof MmbRequestDataModel) && TextUtils.isEmpty(((MmbRequestDataModel) event.getRequestDataModel()).bookingToken)) {
            List<DbMmbBookingModel> modelList = (List<DbMmbBookingModel>) event.getDataModel();
            // A null list is reported as an error, an empty list as no bookings, and anything else
            // as loaded data.
            if (modelList == null) {
                hasBookingData.set(false);
                mBookingsDataListener.onBookingsError();
            } else if (modelList != null && modelList.size() == 0) {
                hasBookingData.set(false);
                mBookingsDataListener.onNoBookings();
            } else {
                hasBookingData.set(true);
                mBookingsDataListener.onBookingsLoaded(modelList);
            }
        }
    }

    public interface BookingsDataListener {
        void onNoBookings();

        void onBookingsLoaded(List<DbMmbBookingModel> bookingModelList);

        void onBookingsRefreshed(List<DbMmbBookingModel> bookingModelList);

        void onBookingsError();

        void onBookingsLoading();
    }
}
