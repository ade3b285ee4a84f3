/*
 * Checks, on Robolectric's application context, that the app id given to InFlight becomes the
 * token held by HttpAuthConnection's singleton. It also checks that checkCompatibility accepts one
 * SDK version string, rejects another and reports the rejection to the callback's failure method.
 */
package aero.panasonic.inflight.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's first steps: register its airline key, then check that it was built for this SDK version. */
@RunWith(RobolectricTestRunner.class)
public class InFlightTest {

    @Test
    public void appIdBecomesTheTokenAndOnlyTheSdkVersionPasses() {
        Context context = RuntimeEnvironment.getApplication();
        // Only onInitServiceFailed adds to this list, so it holds exactly the errors that the
        // compatibility checks report.
        List<InFlight.Error> errors = new ArrayList<>();
        IInFlightCallback callback = new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                errors.add(error);
            }
        };
        InFlight inFlight = new InFlight();
        inFlight.setAppId(context, "airline-key");
        assertEquals("airline-key", HttpAuthConnection.getInstance().getAuthToken().getToken());

        // The accepted string has leading and trailing spaces, so this passes only if surrounding
        // whitespace is ignored. The next version differs only in its second field, 96 against 97,
        // and fails.
        assertTrue(inFlight.checkCompatibility(context, "XX", " 03.97.00.1 ", callback));
        assertFalse(inFlight.checkCompatibility(context, "XX", "03.96.00.1", callback));
        // One failing call gives exactly one error, because the passing call before it added
        // nothing.
        assertEquals(List.of(InFlight.Error.ERROR_SDK_VERSION_INCOMPATIBLE), errors);
        // With a null callback, the same version that passed above yields false.
        assertFalse(inFlight.checkCompatibility(context, "XX", "03.97.00.1", null));
    }
}
