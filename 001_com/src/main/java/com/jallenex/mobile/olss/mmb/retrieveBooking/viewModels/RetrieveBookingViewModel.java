/*
 * State of the retrieve-booking form (which id type is chosen, which fields are filled and valid,
 * its labels and error texts) and the retrieval itself: the submitted RetrieveRequest goes to the
 * booking service (BatchBookingDetailsProvider, always asking the server, which checks the name),
 * and its answer comes back to the screen as ApiSuccessEvent (action ACTION_MANUAL_RETRIEVE_DETAIL)
 * or ApiFailEvent. A retrieved booking is stored by the service; the screen then opens its hub and
 * closes. A failure shows the screen's error pop-up.
 */
package com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import action.ActionPayload;
import booking.BookingServiceProvider;
import bookingcache.BookingCacheWriter;
import events.ApiFailEvent;
import events.ApiSuccessEvent;
import events.DataLoadingEvent;
import io.reactivex.disposables.CompositeDisposable;
import request.RetrieveRequest;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RetrieveBookingViewModel extends BaseObservable {
    public static final String ACTION_MANUAL_RETRIEVE_DETAIL = "ACTION_MANUAL_RETRIEVE_DETAIL";
    /** Result extra of a retrieved booking: its reference. */
    public static final String EXTRA_BOOKING_REFERENCE = "bookingReference";

    private final Activity activity;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BookingRequestDataModel request;
    private final Application.ActivityLifecycleCallbacks releaseOnDestroy = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity started) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityPaused(Activity paused) {
        }

        @Override
        public void onActivityStopped(Activity stopped) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed != activity) return;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (EventBus.getDefault().isRegistered(RetrieveBookingViewModel.this)) EventBus.getDefault().unregister(RetrieveBookingViewModel.this);
            disposables.dispose();
        }
    };

    /** The page that opened this one (an extra may replace it); "Booking confirmation" closes through the app router. */
    public String pageOpenBy = "";
    public final String mPageTitle = LocalizedStrings.get("mmb.frmMmbBookingLogin.title");
    public final String mInfoFamilyName = LocalizedStrings.get("mmb.frmMmbBookingLogin.familyName");
    public final String mInfoFamilyNameHint = LocalizedStrings.get("mmb.frmMmbBookingLogin.familyNameHint");
    public final String mInfoGivenName = LocalizedStrings.get("mmb.frmMmbBookingLogin.givenName");
    public final String mInfoGivenNameHint = LocalizedStrings.get("mmb.frmMmbBookingLogin.givenNameHint");
    public final String mErrorBookingReferenceText = LocalizedStrings.get("mmb.frmMmbBookingLogin.rlocError");
    public final String mErrorBookingReferenceTextLength = LocalizedStrings.get("mmb.frmMmbBookingLogin.rlocLengthError");
    public final String mErrorETicket = LocalizedStrings.get("mmb.frmMmbBookingLogin.eTicketError");
    public final String mErrorETicketLength = LocalizedStrings.get("mmb.frmMmbBookingLogin.eTicketLengthError");
    public final String mErrorFamilyText = LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorFamilyNameInvalidChar");
    public final String mErrorGivenNameText = LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorGivenNameInvalidChar");
    public final String mBookingReference = LocalizedStrings.getSelectorLabelByValue("mmb.frmMmbBookingLogin.bookingReferenceLoginTypeSelector", "rloc");
    public final String mBookingReferenceLabel = LocalizedStrings.get("mmb.frmMmbBookingLogin.bookingReferenceNo");
    public final String mBookingReferenceHint = LocalizedStrings.get("mmb.frmMmbBookingLogin.bookingRefNoDefault");
    public final String mEticket = LocalizedStrings.getSelectorLabelByValue("mmb.frmMmbBookingLogin.bookingReferenceLoginTypeSelector", "eticket");
    public final String mETicketLabel = LocalizedStrings.get("mmb.frmMmbBookingLogin.eTicketNumber");
    public final String mEticketHint = LocalizedStrings.get("mmb.frmMmbBookingLogin.eTicketNoDefault");
    public final String mInfoTitle = LocalizedStrings.get("mmb.frmMmbBookingLogin.rlocInfoTitle");
    public final String mPageDescribe = LocalizedStrings.get("mmb.frmMmbBookingLogin.description");
    public final String mSignInTitle = LocalizedStrings.get("mmb.frmMmbBookingLogin.signInTitle");
    public final String mSignInText = LocalizedStrings.get("mmb.frmMmbBookingLogin.signInContent");
    public final String mCTAButtonText = LocalizedStrings.get("mmb.frmMmbBookingLogin.retrieveBooking");

    private boolean bookingReferenceSelected = true;
    private boolean occiFlow;
    private boolean familyNameFilled, givenNameFilled, bookingNoFilled, eTicketNoFilled;
    private boolean familyNameValid = true, givenNameValid = true, bookingNoValid = true, eTicketNoValid = true;

    public RetrieveBookingViewModel(Activity activity) {
        this.activity = activity;
    }

    /** Asks the booking service for the booking of the last submitted form; the answer arrives as a BookingDataEvent. */
    public void retrieveBooking() {
        RetrieveRequest form = EventBus.getDefault().getStickyEvent(RetrieveRequest.class);
        if (form == null) {
            // the app's retrieve page saved its form as the login data: the booking detail by it, answered on the event bus
            new MmbHubDataProvider(activity).retrieveWithLoginRequest(new MmbRequestDataModel(ACTION_MANUAL_RETRIEVE_DETAIL));
            return;
        }
        request = new BookingRequestDataModel(emptyToNull(form.getRloc()), emptyToNull(form.getETicket()),
                form.getFamilyName(), form.getGivenName(), null);
        request.setNeedToForceRefresh(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            activity.getApplication().registerActivityLifecycleCallbacks(releaseOnDestroy);
        }
        EventBus.getDefault().post(new DataLoadingEvent());
        ConcurrentHashMap<BookingRequestDataModel, Integer> status = new ConcurrentHashMap<>();
        status.put(request, BookingRequestDataModel.STATUS_LOADING);
        BatchBookingDetailsProvider.Companion.getInstance(activity).fetchDataOnBatch(activity,
                NetworkUtils.isNetworkAvailable(activity), true, Collections.singletonList(request), disposables, status);
    }

    @Subscribe
    public void onBookingDataEvent(BookingDataEvent<?> event) {
        if (event.getRequestBookingModel() != request
                || (event.getStatus() != BaseDataEvent.Status.SUCCESS && event.getStatus() != BaseDataEvent.Status.FAIL)) {
            return;
        }
        EventBus.getDefault().unregister(this);
        activity.getApplication().unregisterActivityLifecycleCallbacks(releaseOnDestroy);
        if (event.getStatus() == BaseDataEvent.Status.SUCCESS) {
            EventBus.getDefault().post(new ApiSuccessEvent(new ActionPayload(ACTION_MANUAL_RETRIEVE_DETAIL, event.getData())));
        } else {
            EventBus.getDefault().post(new ApiFailEvent(event.getData()));
        }
    }

    /** The booking is in the store now: its hub opens (in the check-in link's flow as by the link, which starts the check-in) and the screen closes with its reference as the result. */
    public void onRetrieveSuccess(ApiSuccessEvent event) {
        DbMmbBookingModel booking = (DbMmbBookingModel) ((ActionPayload) event.getPayload()).getData();
        if (request != null && !LoginHandler.getInstance().isMember(activity)) keepGuestBooking(booking);
        new MmbHubDataProvider(activity).openMmbHubPage(occiFlow ? MmbHubDataProvider.MMB_HUB_OPEN_BY_OCCI_DEEPLINK
                : MmbHubDataProvider.MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE, booking.getCompoundKey(), null);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_BOOKING_REFERENCE, booking.getBookingReference()));
        activity.finish();
    }

    /**
     * A guest is logged in with the retrieved booking, as a booking made in the app logs her in (NdcMmbManager): its form is
     * her login data, and the home's store keeps the booking (My trips and the home's trip card read its latest booking).
     */
    private void keepGuestBooking(DbMmbBookingModel booking) {
        LoginDataModel login = new LoginDataModel();
        login.setLoginType(request.getPnr() != null ? "rloc" : "eticket");
        login.setRloc(request.getPnr() != null ? request.getPnr() : "");
        login.setEticketNumber(request.getETicket() != null ? request.getETicket() : "");
        login.setFamilyName(request.getFamilyName());
        login.setGivenName(request.getGivenName());
        MetadataHelper.saveLoginData(login);
        LoginHandler.getInstance().setLoggedIn(activity, true);
        LoginHandler.getInstance().setMember(activity, false);
        Context context = activity.getApplicationContext();
        BookingServiceProvider.getInstance().retrieveGuestBooking(booking.getBookingToken(), new ApiCallback2<>(new ApiCallback2.ApiCallbackListener<MmbBookingModel>() {
            @Override
            public void onSuccess(Response<MmbBookingModel> response) {
                new BookingCacheWriter(context).save(response == null ? null : response.body());
            }

            @Override
            public void onError(RetrofitErrorModel errors) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        }));
    }

    /** No booking matches the reference and name (or the service could not be reached): the screen's error pop-up. */
    public void onDataFail(ApiFailEvent event) {
        new DialogHandler(activity).builder()
                .setTitle(LocalizedStrings.get("mmb.frmMmbBookingLogin.retrieveErrorTitle"))
                .setMessage(LocalizedStrings.get("mmb.frmMmbBookingLogin.retrieveError"), activity)
                .setPositiveButtonText(LocalizedStrings.get("common.ok"))
                .show();
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    public boolean isBookingReferenceSelected() {
        return bookingReferenceSelected;
    }

    public void setBookingReferenceSelected(boolean selected) {
        bookingReferenceSelected = selected;
        notifyChange();
    }

    public boolean isOcciFlow() {
        return occiFlow;
    }

    public void setOcciFlow(boolean occiFlow) {
        this.occiFlow = occiFlow;
    }

    public void setFamilyNameFilled(boolean filled) {
        familyNameFilled = filled;
        notifyChange();
    }

    public void setGivenNameFilled(boolean filled) {
        givenNameFilled = filled;
        notifyChange();
    }

    public void setBookingNoFilled(boolean filled) {
        bookingNoFilled = filled;
        notifyChange();
    }

    public void setETicketNoFilled(boolean filled) {
        eTicketNoFilled = filled;
        notifyChange();
    }

    public void setFamilyNameValid(boolean valid) {
        familyNameValid = valid;
        notifyChange();
    }

    public void setGivenNameValid(boolean valid) {
        givenNameValid = valid;
        notifyChange();
    }

    public void setBookingNoValid(boolean valid) {
        bookingNoValid = valid;
        notifyChange();
    }

    public void setETicketNoValid(boolean valid) {
        eTicketNoValid = valid;
        notifyChange();
    }

    /** A field's error shows once it holds text that failed its check. */
    public boolean isBookingNoErrorShown() {
        return bookingNoFilled && !bookingNoValid;
    }

    public boolean isETicketNoErrorShown() {
        return eTicketNoFilled && !eTicketNoValid;
    }

    /** The retrieve page's binding: booking-reference mode, a field's label once it holds text, and a field valid while its error is hidden. */
    public boolean isBookingReferenceMode() {
        return bookingReferenceSelected;
    }

    public boolean isBookingReferenceLabelShown() {
        return bookingNoFilled;
    }

    public boolean isETicketLabelShown() {
        return eTicketNoFilled;
    }

    public boolean isFamilyNameLabelShown() {
        return familyNameFilled;
    }

    public boolean isGivenNameLabelShown() {
        return givenNameFilled;
    }

    public boolean isBookingReferenceValid() {
        return !isBookingNoErrorShown();
    }

    public boolean isETicketValid() {
        return !isETicketNoErrorShown();
    }

    public boolean isFamilyNameValid() {
        return !(familyNameFilled && !familyNameValid);
    }

    public boolean isGivenNameValid() {
        return !(givenNameFilled && !givenNameValid);
    }
}
