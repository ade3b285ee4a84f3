package aero.panasonic.inflight.services.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.ifeaodservice.IfeAodService;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Process;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/** A caller's activity hosts the player: initService adds the player fragment and hands it to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerV1Test {

    /**
     * A caller loads a media through the player: the aircraft's media manager (the stand-in) locates it and
     * starts its stream, ExoPlayer plays the file it serves, and the caller pauses, seeks and stops it (playing again is the notification's test).
     */
    @Test
    public void aCallerLoadsMediaAndPlaysPausesSeeksAndStopsIt() throws Exception {
        AircraftServer aircraft = SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/harbour-lights");

        player.loadMedia(uris);
        await(events, "READY");
        assertEquals(java.util.Set.of("/movies/harbour-lights"), aircraft.startedMedia());
        player.play();
        await(events, "PLAYING");
        for (int i = 0; i < 50; i++) { // a late READY of the load sets the state back to loaded: let it come first
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(aircraft.requests().contains("GET /inflight/media/movies/harbour-lights/media.wav"));
        whenTaken(player::pause);
        await(events, "PAUSE");
        assertTrue(player.paused());
        whenTaken(() -> player.seek(15000)); // while paused, as the stop: while it plays, its states race with a stop
        await(events, "SEEKED");
        player.stop();
        await(events, "STOP");
    }

    /** A caller puts the playing media in full screen and back: the player reports each display change. */
    @Test
    public void aCallerTogglesFullScreenWhilePlaying() throws Exception {
        SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/harbour-lights");
        player.loadMedia(uris);
        await(events, "READY");
        player.play();
        await(events, "PLAYING");

        assertTrue(player.requestFullScreen());
        await(events, "FULL_SCREEN_CHANGE");
        assertTrue(player.isFullScreen());
        assertEquals("FULLSCREEN", player.getDisplayState());
        assertTrue(player.cancelFullScreen());
        await(events, "FULL_SCREEN_CHANGE");
        assertEquals("NORMAL", player.getDisplayState());
        player.stop(); // the media manager keeps a started media until its player stops
        await(events, "STOP");
    }

    /**
     * A caller switches the soundtrack and the subtitles of a media that has two of each (the stand-in serves
     * it with their tracks): ExoPlayer selects the asked language and the player reports it.
     */
    @Test
    public void aCallerSwitchesTheSoundtrackAndTheSubtitles() throws Exception {
        SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/the-long-haul");
        player.loadMedia(uris);
        await(events, "READY");
        player.play();
        await(events, "PLAYING");
        assertEquals("en", player.getSoundTrack());
        assertEquals(null, player.getSubtitle());

        player.setSoundTrack("fra");
        await(events, "SOUNDTRACK_CHANGE");
        assertEquals("fr", player.getSoundTrack());
        player.setSubtitle("fra");
        await(events, "SUBTITLE_CHANGE");
        assertEquals("fr", player.getSubtitle());
        player.stop();
        await(events, "STOP");
    }

    /** A media the aircraft doesn't hold: its media manager refuses it and the player reports an error. */
    @Test
    public void mediaTheAircraftDoesNotHoldIsAnError() throws Exception {
        SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/not-on-board");
        player.loadMedia(uris);
        await(events, "ERROR");
    }

    /** A load of a media the aircraft holds and one it doesn't: the held one plays and the caller is warned of the other. */
    @Test
    public void aLoadWithOneMediaTheAircraftDoesNotHoldWarnsOfIt() throws Exception {
        SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/harbour-lights");
        uris.add("/movies/not-on-board");
        player.loadMedia(uris);
        await(events, "WARNING", "READY");
        player.stop();
        await(events, "STOP");
    }

    /** Another app ducks the player twice before it gives focus back: the volume comes back as it was, not muted. */
    @Test
    public void aSecondDuckBeforeFocusReturnsStillRestoresTheVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        Constructor<AudioFocusManager> focusManager = AudioFocusManager.class.getDeclaredConstructor(Context.class);
        focusManager.setAccessible(true); // a fresh one: the app's instance lives on from earlier tests
        AudioFocusListener focus = new AudioFocusListener(focusManager.newInstance(app));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The seatback's player is given its display before it has built its surface view: the view goes on that display once built. */
    @Test
    public void aDisplayGivenBeforeTheSurfaceViewIsBuiltGetsIt() {
        Application app = RuntimeEnvironment.getApplication();
        SurfaceMediaPlayer player = new SurfaceMediaPlayer(app);
        FrameLayout display = new FrameLayout(app);
        player.setDisplay(display);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, display.getChildCount());
    }

    /**
     * The controls of the background audio notification reach the player through the NotificationReceiver:
     * each broadcast names the player (its service instance) and the request, and the player pauses, plays and stops.
     */
    @Test
    public void theNotificationsControlsPausePlayAndStopThePlayerTheyName() throws Exception {
        SeatServices.server();
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerV1 player = playerOnSeat(events);
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/movies/harbour-lights");
        player.loadMedia(uris);
        await(events, "READY");
        player.play();
        await(events, "PLAYING");

        RuntimeEnvironment.getApplication().sendBroadcast(notification(player.getTag(), BackgroundAodIntentExtras.REQUEST_PAUSE));
        await(events, "PAUSE");
        assertTrue(player.paused());
        RuntimeEnvironment.getApplication().sendBroadcast(notification(player.getTag(), BackgroundAodIntentExtras.REQUEST_PLAY));
        await(events, "PLAYING");
        RuntimeEnvironment.getApplication().sendBroadcast(notification(player.getTag(), BackgroundAodIntentExtras.REQUEST_STOP));
        await(events, "STOP");
    }

    /** A skin's play button whose up image is a cut-off Base64 PNG: the image is skipped and the app's main looper goes on. */
    @Test
    public void aButtonImageWhoseBase64IsCutOffIsSkipped() {
        PlayButtonWidget button = new PlayButtonWidget(RuntimeEnvironment.getApplication(), null);
        AssetBitmapBase64File image = new AssetBitmapBase64File();
        image.setUrl("iVBORw0KG");
        button.getClickStates().setUpAsset(image);
        shadowOf(Looper.getMainLooper()).idle(); // the decode runs here
        assertEquals(null, button.currentDrawable);
    }

    /** The broadcast of a notification's control, as the caller's notification sends it to the receiver. */
    private static Intent notification(String player, BackgroundAodIntentExtras request) {
        return new Intent().setClass(RuntimeEnvironment.getApplication(), NotificationReceiver.class)
                .putExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName(), player)
                .putExtra(InFlightIntentExtras.EVENT_NAME.getKeyName(), request.name());
    }

    private static int players;

    /** A caller's AOD player, initialized in its activity, with the app's IfeService bound; its events go to {@code events}. */
    private static MediaPlayerV1 playerOnSeat(List<String> events) throws Exception {
        String tag = "player-" + ++players; // the players of earlier tests live on and send their events too
        Application app = RuntimeEnvironment.getApplication();
        // The app's own IfeService answers the player's bind (there is no seatback app).
        shadowOf(app.getPackageManager()).setNameForUid(Process.myUid(), app.getPackageName());
        shadowOf(app).declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, IfeService.class.getName()));
        Intent bind = new Intent(IfeService.REMOTE_SERVICE_ACTION).setClassName(app, IfeService.class.getName());
        IfeService ife = Robolectric.buildService(IfeService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, IfeService.class), ife.onBind(bind));
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                if (tag.equals(intent.getStringExtra("serviceInstanceId"))) {
                    events.add(intent.getStringExtra("eventName"));
                }
            }
        }, new IntentFilter("aero.panasonic.inflight.services.mediaplayer.MEDIA_PLAYER_EVENT"));
        Object[] ready = new Object[2];
        hostPlayer(ready, tag);
        MediaPlayerV1 player = (MediaPlayerV1) ready[0];
        FrameLayout container = new FrameLayout(player.getActivity());
        container.setId(7);
        player.getActivity().setContentView(container);
        player.initialize(MediaPlayerType.AOD, new Rect(0, 0, 320, 180), null, container);
        return player;
    }

    /** Makes a call again while the player refuses it (IllegalStateException) because its state is still moving. */
    private static void whenTaken(Call call) throws Exception {
        for (int i = 0; ; i++) {
            try {
                call.run();
                return;
            } catch (Exception refused) {
                if (i == 100) throw refused;
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            }
        }
    }

    private interface Call {
        void run() throws Exception;
    }

    /** Runs the player's loopers and clock until the player reports {@code wanted} after the events seen so far. */
    private static void await(List<String> events, String... wanted) throws InterruptedException {
        int seen = events.size();
        for (int i = 0; i < 500 && !events.subList(seen, events.size()).containsAll(List.of(wanted)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(List.of(wanted) + " after " + events.subList(0, seen) + ": " + events.subList(seen, events.size()),
                events.subList(seen, events.size()).containsAll(List.of(wanted)));
    }

    /** A caller's activity inits the player service; ready gets the service or the error. */
    private static Activity hostPlayer(Object[] ready, String tag) {
        // The app's own AOD service answers the player's bind, as Android would start it from the manifest.
        Application app = RuntimeEnvironment.getApplication();
        IfeAodService aod = Robolectric.setupService(IfeAodService.class);
        Intent intent = new Intent(IfeAodService.AOD_SERVICE_ACTION).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IfeAodService.class), aod.onBind(intent));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPlayerV1.initService(activity, tag, new IInFlightCallback() {
            @Override public void onInitServiceComplete(Object service, String name) {
                ready[0] = service;
            }
            @Override public void onInitServiceFailed(String name, InFlight.Error error) {
                ready[1] = error;
            }
        }, new InFlight());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
