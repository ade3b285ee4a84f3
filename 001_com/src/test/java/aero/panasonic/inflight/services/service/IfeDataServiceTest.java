/*
 * Calls the data service's request building and failure reporting directly. It covers
 * ServerRequestGenerator's query and POST parameter builders, and SessionStatus delivering a
 * failed job to IfeDataService's static response handler. No service is started; each test builds
 * its input itself and checks one output.
 */
package aero.panasonic.inflight.services.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data service's side of a request: the query it sends, and the message its failure becomes. */
@RunWith(RobolectricTestRunner.class)
public class IfeDataServiceTest {

    @Test
    public void aGroundFlightNumberAloneStartsTheQuery() {
        MetadataFilterParcelable filter = new MetadataFilterParcelable();
        filter.setGrdFlightNumber("CX880");
        // With only the ground flight number set and the last flag true, the query starts with "?"
        // and holds that single parameter.
        assertEquals("?grd_flight_number=CX880",
                ServerRequestGenerator.formQueryParam(RequestType.REQUEST_CATEGORY, filter, true));
    }

    @Test
    public void aScreenDurationSentAcrossProcessesReachesTheAnalyticsPost() {
        AnalyticsFilterParcelable event = new AnalyticsFilterParcelable("screen", 1700000000, "home", "guide", null, null, "en");
        event.setRequestScreenDuration(5000);
        // Writes the event to a Parcel and reads it back as another process would, so the screen
        // duration must survive writeToParcel and CREATOR.
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AnalyticsFilterParcelable received = AnalyticsFilterParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The screen duration of 5000 set above comes out as "5" in the current_screen_duration
        // POST field, i.e. divided by 1000.
        assertEquals("5", ServerRequestGenerator.formPostParam(RequestType.REQUEST_ANALYTICS, received).get("current_screen_duration"));
    }

    @Test
    public void aFailedParentalControlSetReachesTheParentalControlError() {
        List<Integer> delivered = new ArrayList<>();
        // responseHandler is a shared static. The original is saved here and restored in finally
        // so that other tests see the handler they expect.
        Handler before = IfeDataService.responseHandler;
        IfeDataService.responseHandler = new Handler(Looper.getMainLooper(), msg -> delivered.add(msg.what));
        try {
            RequestJob job = new RequestJob(7, "set-1", "https://host/parental", RequestType.REQUEST_PARENTAL_CONTROL_SET_RATING, ServiceType.AIR_SERVER);
            // The handler is bound to the main looper, so idle() delivers whatever this failure
            // report sent to it.
            new SessionStatus(job, DataError.DATA_ERROR_SERVER_ERROR).run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            IfeDataService.responseHandler = before;
        }
        // Exactly one message, with what equal to 63, for the failed parental control set.
        assertEquals(List.of(63), delivered);
    }
}
