/*
 * Checks how the shell app is hosted. initService adds the ShellAppV1 fragment to the caller's
 * activity under the given tag, and load puts a portal view, with a WebView and its JS bridge,
 * into the caller's container. It also checks that the asset parser maps a skin's stopButton
 * widget type, and that InFlightWebView skips a download no activity can open without crashing.
 */
package aero.panasonic.inflight.services.shellapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/** A caller's activity hosts the shell app: its fragment puts the in-flight portal, with its JS bridge, in the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class ShellAppV1Test {

    @Test
    public void theShellAppHostsThePortalOfTheAircraftInTheCallersContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AircraftServer aircraft = SeatServices.start(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        Object[] ready = new Object[2];
        ShellAppV1.initService(activity, "portal", new IInFlightCallback() {
            @Override public void onInitServiceComplete(Object service, String name) {
                ready[0] = service;
            }
            @Override public void onInitServiceFailed(String name, InFlight.Error error) {
                ready[1] = error;
            }
        }, new InFlight());
        // Drains the main looper so the fragment transaction and the init callback have run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ready[1]);
        ShellAppV1 shellApp = (ShellAppV1) ready[0];
        // The service object handed back is itself the fragment found under the tag "portal".
        assertEquals(activity.getFragmentManager().findFragmentByTag("portal"), shellApp);

        // Points the portal at the stub aircraft's host, so the page is served by the stub.
        String portal = "https://" + aircraft.host() + "/portal/index.html";
        shellApp.load(portal, container);
        // Drains the main looper again so the views added by load are in place before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The portal view and a second view are found inside the container by the fixed ids 99994
        // and 99993.
        PortalView portalView = container.findViewById(99994);
        assertNotNull(portalView);
        assertNotNull(container.findViewById(99993));
        // The WebView is expected to be the portal view's first child.
        WebView webView = (WebView) portalView.getChildAt(0);
        assertEquals(portal, shadowOf(webView).getLastLoadedUrl());
        // The JS bridge must be registered on that WebView under the name BridgeInterface.
        assertNotNull(shadowOf(webView).getJavascriptInterface("BridgeInterface"));
    }

    /** A skin that declares a stop button gets a stop button, not the previous-track one. */
    @Test
    public void aSkinsStopButtonIsAStopButton() {
        // A one-widget skin whose type is stopButton. The first parsed widget must be STOP_BUTTON,
        // not the previous-track type.
        ArrayList<Widget> widgets = new AssetParser().parseWidgets("portal", "[{\"type\":\"stopButton\"}]", new ArrayList<>(), null);
        assertEquals(Widget.WIDGET_TYPE.STOP_BUTTON, widgets.get(0).getType());
    }

    @Test
    public void aDownloadThatNoAppCanOpenIsSkippedWithoutACrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes Robolectric resolve started intents against known activities. An intent no
        // activity handles then throws ActivityNotFoundException, as on a device, instead of being
        // recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        InFlightWebView webView = new InFlightWebView(activity);

        // A download of an unknown MIME type, with an empty user agent and content disposition and
        // a length of 0.
        shadowOf(webView).getDownloadListener()
                .onDownloadStart("https://portal.example/files/menu.xyz", "", "", "application/x-unknown", 0);

        // No activity was started, and reaching this line shows that no exception escaped the
        // download listener.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
