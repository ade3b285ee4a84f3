/*
 * These tests create a real IfeAodService under Robolectric and reach it through a bind helper,
 * which routes the service action to the service's own binder and unwraps the LocalBinder. After
 * that, each test calls the service directly. The token test polls the app's files directory, then
 * creates a second instance and polls that instance for the token, because neither the write nor
 * the read is assumed to finish before the call that starts it returns.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-process AOD service as the SDK binds it: controllers by fragment tag, payment state and the pay-per-view token. */
@RunWith(RobolectricTestRunner.class)
public class IfeAodServiceTest {

    /** Binds the service through its action, as the SDK's connections do, and returns it. */
    private static IfeAodService bind() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs onCreate, so onBind below is called on a
        // created instance.
        IfeAodService service = Robolectric.setupService(IfeAodService.class);
        Intent intent = new Intent(IfeAodService.AOD_SERVICE_ACTION).setPackage(app.getPackageName());
        // Robolectric does not resolve bind intents from a manifest, so this registration makes
        // bindService hand over service.onBind(intent) for this exact intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IfeAodService.class), service.onBind(intent));
        // A one-element array lets the anonymous connection store its result, because a captured
        // local must be effectively final.
        IfeAodService[] bound = new IfeAodService[1];
        app.bindService(intent, new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder binder) {
                // The cast holds only because onBind returns the in-process LocalBinder; any other
                // binder would throw ClassCastException here.
                bound[0] = ((IfeAodService.LocalBinder) binder).getService();
            }
            @Override public void onServiceDisconnected(ComponentName name) { }
        }, Context.BIND_AUTO_CREATE);
        // onServiceConnected is posted to the main looper, so without this idle bound[0] would
        // still be null at the return.
        shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 5000 ms, then checks once more so that a timeout fails the
        // test instead of returning quietly.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aPayPerViewTokenIsKeptForTheNextStartOfTheService() throws Exception {
        IfeAodService service = bind();
        service.updatePpvToken("ppv-7f3a");
        // "ppv-7f3a" is 8 characters, so a length of 8 means the whole token is on disk; a missing
        // file reports length 0 and the wait keeps looping.
        waitFor(() -> RuntimeEnvironment.getApplication().getFileStreamPath("inflight_ppv.txt").length() == 8);
        // A second, unbound instance has only the file to get the token from.
        IfeAodService next = Robolectric.setupService(IfeAodService.class);
        waitFor(() -> "ppv-7f3a".equals(next.getPpvToken()));
    }

    @Test
    public void theFirstControllerOfATagIsKeptAndTheLastOneRemovedEndsTheForeground() {
        IfeAodService service = bind();
        Object player = new Object();
        // The second registration under the same tag must not replace the first, which assertSame
        // checks by identity.
        service.registerMediaController("player", player);
        service.registerMediaController("player", new Object());
        assertSame(player, service.getMediaController("player"));
        Notification notification = new Notification.Builder(service, "aod").setSmallIcon(android.R.drawable.ic_media_play).build();
        service.startServiceInForeground(notification);
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        // Removing the tag's only controller both clears it and ends the foreground state started
        // above.
        service.unregisterMediaController("player");
        assertNull(service.getMediaController("player"));
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void thePaymentStatusIsWrittenIntoThePurchasableBundle() throws Exception {
        IfeAodService service = bind();
        service.setPurchasableBundle(new JSONObject().put("mediaUri", "/v1/media/42"));
        // The status is written after the bundle is set, and it leaves the bundle's other keys in
        // place.
        service.updatePaymentStatus(2);
        assertEquals(2, service.getPurchasableBundle().getInt("payment_status"));
        assertEquals("/v1/media/42", service.getPurchasableBundle().getString("mediaUri"));
    }
}
