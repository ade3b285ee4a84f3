/*
 * Hands ChannelRequest and CategoriesRequest data-service replies directly and checks what reaches
 * their program-guide listeners. Binding to both the data service and the IFE service is blocked,
 * in the seat-back package and in the app. EPGController therefore gets no connection, and the
 * Bundle made here under data_response is the only reply. After each delivery the main looper is
 * drained so that posted listener calls run before the checks. Both listener methods of a request
 * add to one list, so its size shows whether a reply gave one answer or more.
 */
package aero.panasonic.inflight.services.extv;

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

/** The guide's channel list as the data service answers it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRequestTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<Object> received = new ArrayList<>();

    /** The request's answer from the data service, handed over as EPGController hands it (no service bound). */
    private void answer(String json) {
        Application app = RuntimeEnvironment.getApplication();
        // Each of the two service names is blocked under two component names, the seat-back
        // package and this app, making four unbindable components.
        for (String service : new String[] {IfeDataService.class.getName(), "aero.panasonic.inflight.services.ifeservice.IfeService"}) {
            shadowOf(app).declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, service));
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        ChannelRequest request = new ChannelRequest(new EPGController(app),
                new ProgramGuideV1.ChannelListener() {
                    @Override
                    public void onChannelsReceived(List<Channel> channelList) {
                        received.add(channelList);
                    }

                    @Override
                    public void onError(ProgramGuideV1.Error errorObject) {
                        received.add(errorObject);
                    }
                });
        Bundle response = new Bundle();
        response.putString("data_response", json);
        // The reply goes straight into onEPGDataReceived, the way the data service's answer would
        // arrive.
        request.onEPGDataReceived(response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anErrorReplyIsReportedOnlyAsAnError() {
        answer("{\"error\":{\"code\":404}}");

        assertEquals(1, received.size());
        // Code 404 maps to ERROR_PROGRAMS_NOT_FOUND, and a size of 1 shows that no channel list
        // came as well.
        assertEquals(ProgramGuideV1.Error.ERROR_PROGRAMS_NOT_FOUND, received.get(0));
    }

    @Test
    public void aChannelWithAnUnknownStatusIsStillListed() {
        // The first channel's status, maintenance, is not a known value; the second's is the
        // upper-case AVAILABLE.
        answer("{\"data\":{\"channels\":[{\"title\":\"News\",\"status\":\"maintenance\"},{\"title\":\"Sport\",\"status\":\"AVAILABLE\"}]}}");

        assertEquals(1, received.size());
        List<?> channels = (List<?>) received.get(0);
        // The unknown status removes neither channel and does not turn the reply into an error.
        assertEquals(2, channels.size());
        // Sport at index 1 shows that the order of the JSON array is kept.
        assertEquals("Sport", ((Channel) channels.get(1)).getTitle());
    }

    @Test
    public void aCategoriesReplyReachesTheListenerOnce() {
        // This repeats answer()'s setup because CategoriesRequest needs a CategoryListener, which
        // answer() does not build.
        Application app = RuntimeEnvironment.getApplication();
        for (String service : new String[] {IfeDataService.class.getName(), "aero.panasonic.inflight.services.ifeservice.IfeService"}) {
            shadowOf(app).declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, service));
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        CategoriesRequest request = new CategoriesRequest(new EPGController(app), new ProgramGuideV1.CategoryListener() {
            @Override
            public void onCategoriesReceived(List<Category> cat) {
                received.add(cat);
            }

            @Override
            public void onError(ProgramGuideV1.Error errorObject) {
                received.add(errorObject);
            }
        });
        Bundle response = new Bundle();
        // Categories arrive as plain strings, and each becomes a Category named by its string.
        response.putString("data_response", "{\"data\":{\"categories\":[\"News\"]}}");
        request.onEPGDataReceived(response);
        shadowOf(Looper.getMainLooper()).idle();

        // One delivery gives one list, whose first Category has the name News.
        assertEquals(1, received.size());
        assertEquals("News", ((Category) ((List<?>) received.get(0)).get(0)).getName());
    }
}
