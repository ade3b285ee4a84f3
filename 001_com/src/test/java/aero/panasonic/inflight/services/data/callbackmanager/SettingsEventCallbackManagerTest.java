/*
 * Subscribes one settings callback under the key 7 and unsubscribes it twice. It then checks that
 * the manager counts no registered callbacks, so a repeated unsubscribe neither throws nor leaves
 * the count anything but zero.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client's settings event subscription as the seat's event service keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEventCallbackManagerTest {

    @Test
    public void aSecondUnsubscribeIsHarmless() {
        SettingsEventCallbackManager manager = new SettingsEventCallbackManager();
        // Each callback method is an empty stub, because only the registration matters here.
        manager.subscribe(7, new ISettingsEventCallback.Stub() {
            @Override public void onAccessibilityModeChanged() {}
            @Override public void onCapsenseStateChanged(boolean state) {}
            @Override public void onFallbackStatusChanged() {}
            @Override public void onRedundancyStatusChanged() {}
            @Override public void onSeatRatingSettingChanged() {}
            @Override public void onStreamersStatusChanged() {}
            @Override public void onVlsFallbackStatusChanged() {}
        });

        manager.unsubscribe(7);
        // The second call finds nothing registered under 7; the test fails if this throws.
        manager.unsubscribe(7);

        assertEquals(0, manager.getRegisteredCallbackCount());
    }
}
