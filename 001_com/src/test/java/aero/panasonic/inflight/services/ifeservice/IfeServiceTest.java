/*
 * These tests create IfeService without binding, call onBind by hand and wrap the binder with
 * IIfeServiceApi.Stub.asInterface, so every call goes through the AIDL interface. The first test
 * subscribes a callback to one system event and waits until a detail with a false state arrives.
 * The second test registers, activates and unregisters a player and waits until the
 * MultiPlayerListManager list has no media types left.
 */
package aero.panasonic.inflight.services.ifeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * IfeService as a bound service: a client of this app binds it with the remote action and subscribes
 * to a system event. The aircraft server stand-in serves no seat event channel, so the seat reports its
 * local network down.
 */
@RunWith(RobolectricTestRunner.class)
public class IfeServiceTest {

    @Test
    public void aBoundClientGetsTheLocalNetworkEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The seat services are started before IfeService is created, so the service sees them
        // from its onCreate on.
        SeatServices.start(context);
        // Maps this process's uid to the app's package, so a name lookup for the calling uid
        // returns this package instead of null.
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), context.getPackageName());
        Intent bind = new Intent(IfeService.REMOTE_SERVICE_ACTION);
        IfeService service = Robolectric.buildService(IfeService.class, bind).create().get();
        // In the same process asInterface returns the local stub itself, so these calls run
        // directly on the service's binder without parceling.
        IIfeServiceApi api = IIfeServiceApi.Stub.asInterface(service.onBind(bind));

        // A copy-on-write list, because the callback may add to it on another thread while the
        // test thread reads it.
        List<EventDetail> received = new CopyOnWriteArrayList<>();
        ArrayList<Integer> events = new ArrayList<>();
        // Events are subscribed by their enum ordinal, not by the enum itself.
        events.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal());
        api.subscribe(events, 7, new ISystemEventCallback.Stub() {
            @Override
            public void onSystemEvent(List<EventDetail> event) {
                received.addAll(event);
            }

            @Override
            public void onDecompressionStatusChanged(boolean event) {
            }

            @Override
            public void onPaStatusChanged(int paStatus) {
            }

            @Override
            public void onUnsubscribeDone() {
            }

            @Override
            public void onSubscribeDone() {
            }
        });
        // The cast assumes that every detail delivered for this event is a
        // NetworkConnectivityEventDetail; any other type would throw inside the wait.
        AppBackend.await(() -> received.stream().anyMatch(e -> !((NetworkConnectivityEventDetail) e).getState()));

        assertFalse(received.isEmpty());
        // Only the subscribed event may arrive, so every detail must carry its id.
        for (EventDetail detail : received) {
            assertEquals(SystemV1Events.LOCAL_NETWORK_AVAILABILITY, detail.myEventId);
        }
        assertTrue(received.stream().anyMatch(e -> !((NetworkConnectivityEventDetail) e).getState()));
    }

    @Test
    public void aPlayerWithoutCallbackIsActivatedAndThenUnregistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), context.getPackageName());
        Intent bind = new Intent(IfeService.REMOTE_SERVICE_ACTION);
        IfeService service = Robolectric.buildService(IfeService.class, bind).create().get();
        IIfeServiceApi api = IIfeServiceApi.Stub.asInterface(service.onBind(bind));
        // Waits for the manager's handler to exist before register, activate and unregister are
        // called on it.
        AppBackend.await(() -> MultiPlayerListManager.getInstance().getHandler() != null);

        // Player id 41 is the one the next two calls name; no callback is passed.
        api.register(null, 41, 1);
        api.activatePlayer(41);
        api.unregisterPlayer(41);
        // Unregistering may finish after the call returns, so the test polls until the list
        // reports no media types.
        AppBackend.await(() -> MultiPlayerListManager.getInstance().list.getMediaTypes(0, false).isEmpty());
    }
}
