/*
 * Drives the shell app's Avod player host by hand. Each test builds an Avod with three empty
 * containers, a recording IJsCallbacks portal and the activity, and seeds its package-visible
 * players and mediaItems maps. It then delivers a player event either straight to
 * mediaEventReceiver or as a local broadcast. The portal stub records the target id and event
 * name, plus the extra JSON in one test. A local receiver for ACTION_SHELLAPP_EVENT records the
 * display state the shell app announces. The removePending and receiverRegistered flags are set or
 * read directly to check the removal bookkeeping.
 */
package aero.panasonic.inflight.services.shellapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerFullScreenType;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1Events;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shell app's player events: the REMOVE of the last vod player ends its removal and its full screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventReceiverTest {

    @Test
    public void removingTheLastVodPlayerTellsThePortalAndTheShellAppAndLetsLoadsThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> portalEvents = new ArrayList<>();
        // Only the targeted onDispatchEvent is recorded, as "id:event"; the other callbacks do
        // nothing.
        IJsCallbacks portal = new IJsCallbacks() {
            @Override public void loadHyperlinkUrl(String hyperlinkUrl) { }
            @Override public void onAppWakeUp() { }
            @Override public void onCallback(String callbackName, String targetId) { }
            @Override public void onDispatchEvent(String targetId, String eventName, JSONObject extra) {
                portalEvents.add(targetId + ":" + eventName);
            }
            @Override public void onDispatchEvent(String eventName, JSONObject extra) { }
        };
        List<String> displayStates = new ArrayList<>();
        // Captures the media display state the shell app broadcasts inside its EVENT_DATA bundle.
        // A broadcast without that bundle would throw here.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                displayStates.add(intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName())
                        .getString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE.getKeyName()));
            }
        }, new IntentFilter(InFlightIntentActions.ACTION_SHELLAPP_EVENT.getIntentAction()));
        Avod avod = new Avod(new FrameLayout(activity), new FrameLayout(activity), new FrameLayout(activity), portal, activity);
        // p1 is the only player, so its REMOVE is the last one.
        avod.players.put("p1", new MediaPlayerV1());
        // The matching media entry under the same key, p1, as the player.
        avod.mediaItems.put("p1", new PlayerEntry("p1", null, null, "VOD", false, null, null, null, null, null, null, "fixed"));
        // State as if a removal had been requested and the event receiver registered; the REMOVE
        // must clear both flags.
        avod.removePending = true;
        avod.receiverRegistered = true;

        Intent remove = new Intent()
                .putExtra(InFlightIntentExtras.EVENT_NAME.getKeyName(), MediaPlayerV1Events.REMOVE.toString())
                .putExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName(), "p1");
        // Delivered straight to the receiver rather than broadcast, so this call needs no
        // registration.
        avod.mediaEventReceiver.onReceive(activity, remove);
        // Drains main-looper work so a posted display-state broadcast or cleanup has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("p1:" + MediaPlayerV1Events.REMOVE), portalEvents);
        // Ending the full screen announces the NORMAL screen type exactly once.
        assertEquals(List.of(MediaPlayerFullScreenType.NORMAL.getScreenType()), displayStates);
        assertTrue(avod.players.isEmpty());
        assertFalse(avod.removePending);
        assertFalse(avod.receiverRegistered);
    }

    @Test
    public void aLoadAfterAResetHearsThePlayerEventsAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> portalEvents = new ArrayList<>();
        IJsCallbacks portal = new IJsCallbacks() {
            @Override public void loadHyperlinkUrl(String hyperlinkUrl) { }
            @Override public void onAppWakeUp() { }
            @Override public void onCallback(String callbackName, String targetId) { }
            @Override public void onDispatchEvent(String targetId, String eventName, JSONObject extra) {
                portalEvents.add(targetId + ":" + eventName);
            }
            @Override public void onDispatchEvent(String eventName, JSONObject extra) { }
        };
        Avod avod = new Avod(new FrameLayout(activity), new FrameLayout(activity), new FrameLayout(activity), portal, activity);
        // The reset comes first. The broadcast below reaches the portal only if load registered
        // for player events again after it.
        avod.reset();
        avod.load(new PlayerEntry("p1", null, null, "VOD", false, null, null, null, null, null, null, "fixed"),
                new Handler(Looper.getMainLooper()));
        // Added after load under the entry's id, so a player exists for p1 when the PAUSE arrives.
        avod.players.put("p1", new MediaPlayerV1());

        // sendBroadcastSync delivers to registered receivers before it returns, so no looper
        // idling is needed before the check.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(
                new Intent(InFlightIntentActions.ACTION_MEDIAPLAYER_EVENT.getIntentAction())
                        .putExtra(InFlightIntentExtras.EVENT_NAME.getKeyName(), MediaPlayerV1Events.PAUSE.toString())
                        .putExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName(), "p1"));

        assertEquals(List.of("p1:" + MediaPlayerV1Events.PAUSE), portalEvents);
        // Called last, once the broadcast has been checked.
        avod.destroy();
    }

    @Test
    public void aRepeatModeChangeTellsThePortalTheNewMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> portalEvents = new ArrayList<>();
        IJsCallbacks portal = new IJsCallbacks() {
            @Override public void loadHyperlinkUrl(String hyperlinkUrl) { }
            @Override public void onAppWakeUp() { }
            @Override public void onCallback(String callbackName, String targetId) { }
            @Override public void onDispatchEvent(String targetId, String eventName, JSONObject extra) {
                portalEvents.add(targetId + ":" + eventName + ":" + extra);
            }
            @Override public void onDispatchEvent(String eventName, JSONObject extra) { }
        };
        Avod avod = new Avod(new FrameLayout(activity), new FrameLayout(activity), new FrameLayout(activity), portal, activity);
        avod.players.put("p1", new MediaPlayerV1());
        Bundle data = new Bundle();
        // Repeat mode 2 travels in the EVENT_DATA bundle. The portal must receive it as a JSON
        // extra under the same REPEAT_MODE key name.
        data.putInt(InFlightIntentExtras.REPEAT_MODE.getKeyName(), 2);

        avod.mediaEventReceiver.onReceive(activity, new Intent()
                .putExtra(InFlightIntentExtras.EVENT_NAME.getKeyName(), MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())
                .putExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName(), "p1")
                .putExtra(InFlightIntentExtras.EVENT_DATA.getKeyName(), data));

        // The extra's JSON text must be exactly {"<key>":2}, so it holds only the repeat mode and
        // keeps it as a number.
        assertEquals(List.of("p1:" + MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE + ":{\"" + InFlightIntentExtras.REPEAT_MODE.getKeyName() + "\":2}"),
                portalEvents);
    }
}
