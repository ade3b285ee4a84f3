/*
 * Sits between ProgramGuideV1's request objects and two bound services. Until the data service
 * connects, requests are parked in waiting; on connection the answer callback is registered and
 * the parked requests are sent. Each sent request is kept in sent under the service's id until
 * answered or cancelled removes it, so only one of them claims it. The object's lock guards
 * dataService, sent and waiting.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Runs ProgramGuideV1's requests: it binds the data service and sends each request's parcelable there
 * (answers by request id through IEPGCallback), and binds the seat's event service, whose EPG events
 * tell the data update listener that the guide changed. Requests made before the data service is bound
 * wait and go out once it is.
 */
class EPGController {

    private static final String TAG = EPGController.class.getSimpleName();

    /** Told when the seat reports that the guide's data changed. */
    ProgramGuideV1.DataUpdateListener dataUpdateListener;

    /**
     * The object's hash code, used as this controller's id in every register, send and cancel
     * call.
     */
    private final int controllerId = hashCode();
    /**
     * Requests awaiting an answer, keyed by the id that sendEPGRequest returned.
     */
    private final Map<String, RequestBase> sent = new HashMap<>();
    /**
     * Requests made while the data service is unbound, kept in call order.
     */
    private final List<RequestBase> waiting = new ArrayList<>();
    /**
     * Update notices are posted here so the listener runs on the main thread, not on the thread
     * that delivered the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IDataApi dataService;

    private final IEPGCallback.Stub callback = new IEPGCallback.Stub() {
        @Override
        public void onEPGSuccess(String requestId, Bundle response) {
            // answered removes the entry, so a repeated answer, or one after cancelRequest, finds
            // null and is dropped.
            RequestBase request = answered(requestId);
            if (request != null) {
                request.onEPGDataReceived(response);
            }
        }

        @Override
        public void onEPGError(String requestId, int errorId, String errorMsg) {
            RequestBase request = answered(requestId);
            if (request != null) {
                // Whatever errorId and message the service sends, the request is told
                // ERROR_SERVICE_NOT_FOUND.
                request.onEPGError(ProgramGuideV1.Error.ERROR_SERVICE_NOT_FOUND);
            }
        }
    };

    private final ServiceConnection dataConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            List<RequestBase> queued;
            synchronized (EPGController.this) {
                dataService = IDataApi.Stub.asInterface(binder);
                try {
                    dataService.registerEPG(callback, controllerId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                // The queue is copied and cleared under the lock, then sent outside it.
                // executeRequest takes the lock again for each request, which now goes straight to
                // the service.
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (RequestBase request : queued) {
                executeRequest(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (EPGController.this) {
                // From here on, new requests queue again until the next connection; entries
                // already in sent stay there.
                dataService = null;
            }
        }
    };

    private final IEPGEventCallback.Stub eventCallback = new IEPGEventCallback.Stub() {
        @Override
        public void onEPGEventUpdate(int event, String data) {
            if (dataUpdateListener != null) {
                mainHandler.post(new DataUpdateNotifier(EPGController.this));
            }
        }

        @Override
        public void onConnectionReset() {
        }
    };

    private final ServiceConnection ifeConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // A failed registration is only logged, and then no update notices arrive.
                IIfeServiceApi.Stub.asInterface(binder).registerEPGController(controllerId, eventCallback);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    EPGController(Context context) {
        ServiceUtil serviceUtil = new ServiceUtil(context);
        serviceUtil.bindToIfeService(ifeConnection, Context.BIND_AUTO_CREATE);
        serviceUtil.bindToIfeDataService(TAG, dataConnection);
    }

    private synchronized RequestBase answered(String requestId) {
        return sent.remove(requestId);
    }

    synchronized void executeRequest(RequestBase request) {
        if (dataService == null) {
            waiting.add(request);
            return;
        }
        try {
            String requestId = dataService.sendEPGRequest(request.toParcelable(), controllerId);
            request.setRequestId(requestId);
            // An answer arriving on another thread waits on the lock until the request is stored
            // here.
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            // The failure is reported at once on the calling thread; the request is neither queued
            // nor stored.
            request.onEPGError(ProgramGuideV1.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    synchronized void cancelRequest(RequestBase request) {
        waiting.remove(request);
        // The service is told only when the request was sent, is still unanswered and the service
        // is bound. For example, a request that was already answered finds nothing in sent, so no
        // remote cancel goes out.
        if (request.getRequestId() != null && sent.remove(request.getRequestId()) != null && dataService != null) {
            try {
                dataService.cancelEPGRequest(controllerId, request.getRequestId());
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    void getCategories(ProgramGuideV1.CategoryListener listener) {
        new CategoriesRequest(this, listener).executeAsync();
    }

    void getChannels(ProgramGuideV1.ChannelListener listener) {
        new ChannelRequest(this, listener).executeAsync();
    }

    void getImages(List<Images> images, ProgramGuideV1.ImageListener listener) {
        // Sends one separate request per image; an empty list sends nothing.
        for (Images image : images) {
            ImageRequest2 request = new ImageRequest2(this, listener);
            request.setFilter(new ImageFilter(image));
            request.executeAsync();
        }
    }

    void getPrograms(ProgramFilter filter, ProgramGuideV1.ProgramListener listener) {
        GetProgramsRequest request = new GetProgramsRequest(this, listener);
        request.setFilter(filter);
        request.executeAsync();
    }

    void getProgramsPlayingNow(ProgramGuideV1.ProgramListener listener) {
        ProgramFilter filter = new ProgramFilter();
        // Start and end are the same instant, so the filter is a zero-length range at the time of
        // the call.
        Date now = new Date();
        filter.setRangeStartTime(now);
        filter.setRangeEndTime(now);
        getPrograms(filter, listener);
    }

    /** The programmes airing on that day (UTC). */
    void getProgramsPlayingOnDate(Date airingDate, ProgramGuideV1.ProgramListener listener) {
        // The range runs from midnight UTC of airingDate's UTC day to the next midnight UTC. For
        // example, 01:30 at UTC+3 is 22:30 UTC on the day before, so that earlier day is asked
        // for.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTime(airingDate);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        ProgramFilter filter = new ProgramFilter();
        filter.setRangeStartTime(day.getTime());
        // Calendar rolls the month and year over, so the last day of a month ends at the first of
        // the next.
        day.add(Calendar.DAY_OF_MONTH, 1);
        filter.setRangeEndTime(day.getTime());
        getPrograms(filter, listener);
    }

    void searchProgramsByFields(SearchFilter filter, ProgramGuideV1.SearchListener listener) {
        SearchProgramsRequest request = new SearchProgramsRequest(this, listener);
        request.setFilter(filter);
        request.executeAsync();
    }

    void searchProgramsByText(SearchFilter filter, ProgramGuideV1.SearchListener listener) {
        searchProgramsByFields(filter, listener);
    }

    void setDataUpdateListener(ProgramGuideV1.DataUpdateListener listener) {
        // eventCallback reads this at each event; null stops further notices.
        dataUpdateListener = listener;
    }
}
