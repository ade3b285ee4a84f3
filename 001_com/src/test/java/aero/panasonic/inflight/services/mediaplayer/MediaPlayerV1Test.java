package aero.panasonic.inflight.services.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.ifeaodservice.IfeAodService;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's activity hosts the player: initService adds the player fragment and hands it to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerV1Test {

    @Test
    public void initServiceHandsTheCallerThePlayerItsActivityHosts() {
        // The app's own AOD service answers the player's bind, as Android would start it from the manifest.
        Application app = RuntimeEnvironment.getApplication();
        IfeAodService aod = Robolectric.setupService(IfeAodService.class);
        Intent intent = new Intent(IfeAodService.AOD_SERVICE_ACTION).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IfeAodService.class), aod.onBind(intent));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] ready = new Object[2];
        MediaPlayerV1.initService(activity, "player", new IInFlightCallback() {
            @Override public void onInitServiceComplete(Object service, String name) {
                ready[0] = service;
            }
            @Override public void onInitServiceFailed(String name, InFlight.Error error) {
                ready[1] = error;
            }
        }, new InFlight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ready[1]);
        assertNotNull(ready[0]);
        assertEquals(activity.getFragmentManager().findFragmentByTag("player"), ready[0]);
    }
}
