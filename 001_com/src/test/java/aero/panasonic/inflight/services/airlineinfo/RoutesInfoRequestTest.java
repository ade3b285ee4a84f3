/*
 * Hands RoutesInfoRequest a data-service reply directly and checks what reaches its
 * RoutesListener. Each test builds a fresh request through answer(), which blocks binding to the
 * data service, wraps the JSON in a Bundle under data_response, delivers it, and drains the main
 * looper so that posted listener calls run before the assertions. Both listener methods append to
 * one list, so its size and contents show whether a reply gave data, an error, or both.
 */
package aero.panasonic.inflight.services.airlineinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The airline's routes as the data service answers them. */
@RunWith(RobolectricTestRunner.class)
public class RoutesInfoRequestTest {

    /**
     * Both listener methods share this list. JUnit makes a new instance for each test, so each
     * test starts with it empty.
     */
    private final List<Object> received = new ArrayList<>();

    /** The request's answer from the data service, handed over as RoutesInfoController hands it (no service bound). */
    private void answer(String json) {
        Application app = RuntimeEnvironment.getApplication();
        // The data service is made unbindable both in the seat-back package and in this app, so
        // the controller gets no connection and only the Bundle passed in below gives an answer.
        shadowOf(app).declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, IfeDataService.class.getName()));
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, IfeDataService.class.getName()));
        RoutesInfoRequest request = new RoutesInfoRequest(new RoutesInfoController(app), new AirlineRoutesV1.RoutesListener() {
            @Override
            public void onRouteItemsReceived(List<RouteItem> response) {
                received.add(response);
            }

            @Override
            public void onError(AirlineRoutesV1.Error error) {
                received.add(error);
            }
        });
        Bundle response = new Bundle();
        response.putString("data_response", json);
        request.onRoutesInfoReceived(response);
        // Runs any listener call posted to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRoutesReplyReachesTheListenerOnce() {
        answer("{\"data\":{\"routes\":[{\"flight_number\":\"FL100\"}]}}");

        assertEquals(1, received.size());
        // The reply's single route is the first element of the delivered list, and its
        // flight_number is read back through getFlightNumber.
        assertEquals("FL100", ((RouteItem) ((List<?>) received.get(0)).get(0)).getFlightNumber());
    }

    @Test
    public void anErrorReplyIsReportedOnlyAsAnError() {
        answer("{\"error\":{\"code\":400}}");

        // Code 400 maps to ERROR_REQUIRED_FIELD_MISSING. The list equals that one error alone, so
        // no route list came with it.
        assertEquals(List.of(AirlineRoutesV1.Error.ERROR_REQUIRED_FIELD_MISSING), received);
    }
}
