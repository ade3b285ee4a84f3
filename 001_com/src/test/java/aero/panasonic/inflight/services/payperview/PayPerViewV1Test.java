/*
 * Tests PayPerViewV1 against an IfeAodService run in-process. Robolectric creates the service and
 * routes binds for its action intent to that service's binder. Then initService is called with an
 * activity and a container, and the main looper is idled so the init callback runs. The first test
 * completes a payment that was never made and waits for the decline. The second round-trips a
 * minimal PurchasableBundle through its JSON form.
 */
package aero.panasonic.inflight.services.payperview;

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
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying pay-per-view content: completing a purchase that was never paid is refused. */
@RunWith(RobolectricTestRunner.class)
public class PayPerViewV1Test {

    @Test
    public void completingAPurchaseThatWasNotPaidIsDeclined() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IfeAodService aod = Robolectric.setupService(IfeAodService.class);
        // The action intent is limited to the app's own package. The line below maps binds with a
        // matching intent to the AOD service's own binder.
        Intent intent = new Intent(IfeAodService.AOD_SERVICE_ACTION).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IfeAodService.class), aod.onBind(intent));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Slot 0 gets the initialized service and slot 1 any init error. The checks after idling
        // require the first to be set and the second empty.
        Object[] ready = new Object[2];
        PayPerViewV1.initService(activity, parent, new IInFlightCallback() {
            @Override public void onInitServiceComplete(Object service, String name) {
                ready[0] = service;
            }
            @Override public void onInitServiceFailed(String name, InFlight.Error error) {
                ready[1] = error;
            }
        }, new InFlight());
        // Drains queued main-looper work so any init callback posted there has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ready[1]);
        assertNotNull(ready[0]);

        PayPerViewV1.Error[] declined = new PayPerViewV1.Error[1];
        ((PayPerViewV1) ready[0]).completePaymentTransaction(new PayPerViewV1.CompletePaymentTransactionListener() {
            @Override public void onPaymentCompleted(PurchasableBundle bundle) {
                // Completion must not happen for an unpaid purchase, so reaching this callback
                // fails the test at once.
                throw new AssertionError("an unpaid purchase completed");
            }
            @Override public void onPayPerViewError(PayPerViewV1.Error error) {
                declined[0] = error;
            }
        });
        // Polls up to 50 times at 20 ms each, about one second in all. It idles the main looper
        // each round so a decline posted there is delivered, and stops as soon as one is recorded.
        for (int i = 0; i < 50 && declined[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PayPerViewV1.Error.ERROR_PURCHASE_DECLINED, declined[0]);
    }

    @Test
    public void aBundleWithoutPriceOrStatusIsStoredAndReadBack() throws Exception {
        // Only media_uri is set. The round trip must keep it as the bundle id and leave the
        // payment status null rather than filling one in.
        PurchasableBundle bundle = PurchasableBundle.fromJson(new JSONObject().put("media_uri", "/v1/media/42"));

        PurchasableBundle stored = PurchasableBundle.fromJson(bundle.toJson());

        assertEquals("/v1/media/42", stored.getBundleId());
        assertEquals(null, stored.getPaymentStatus());
    }
}
