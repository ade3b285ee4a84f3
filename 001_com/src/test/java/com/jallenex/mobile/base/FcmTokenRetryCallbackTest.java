/*
 * Drives FcmTokenRetryCallback with a fake Retrofit call that records each enqueue instead of
 * sending anything. The tests advance the main looper's clock to see when each retry is enqueued.
 * The tests check three outcomes. Failures and non-2xx answers are retried after a delay that
 * starts at 3 s, doubles each time and is capped at 30 minutes. A 2xx answer stops the retries. An
 * answer with code 0 posts a relogin event on the default EventBus and is never retried. One
 * callback instance serves all attempts, so the growing delay is held by the callback between
 * calls.
 */
package com.jallenex.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallenex.mobile.core.utils.CoreStaticValues;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenRetryCallbackTest {
    /** The token update request: every clone is one more attempt. */
    private static class TokenCall implements Call<String> {
        /**
         * Shared by the call and all its clones, so every attempt lands in one list in order.
         */
        final List<TokenCall> attempts;
        TokenCall(List<TokenCall> attempts) { this.attempts = attempts; }
        @Override public Response<String> execute() { throw new UnsupportedOperationException(); }
        /**
         * Records the call instead of sending it; the list size is the number of attempts made.
         */
        @Override public void enqueue(Callback<String> callback) { attempts.add(this); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<String> clone() { return new TokenCall(attempts); }
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/").build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }

    /**
     * Each retry the callback enqueues, in order.
     */
    private final List<TokenCall> attempts = new ArrayList<>();
    private final List<Object> signInEvents = new ArrayList<>();

    /**
     * Receives sign-in status events while this test object is registered on the bus.
     */
    @Subscribe
    public void onSignIn(CoreStaticValues.EventBusSignInStatus status) {
        signInEvents.add(status);
    }

    @After
    public void tearDown() {
        // Only the code-zero test registers, so other tests skip the unregister.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * A 2xx code gives a success with body "ok". Any other code, 0 included, gives an error
     * response with an empty JSON body.
     */
    private static Response<String> answer(int code) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://127.0.0.1/").build()).build();
        return code >= 200 && code < 300 ? Response.success("ok", raw)
                : Response.error(ResponseBody.create(MediaType.get("application/json"), "{}"), raw);
    }

    private void waitMillis(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void failedTokenUpdateIsRetriedWithDoublingDelayCappedAtHalfAnHour() {
        FcmTokenRetryCallback<String> callback = new FcmTokenRetryCallback<>();
        TokenCall call = new TokenCall(attempts);
        // Doubling from 3000 ms: the tenth retry waits 1536000 ms. The next would be 3072000 ms,
        // so it is capped at 1800000 ms, and it stays there.
        long[] delays = {3000, 6000, 12000, 24000, 48000, 96000, 192000, 384000, 768000, 1536000, 1800000, 1800000};
        for (int i = 0; i < delays.length; i++) {
            // Each failure is reported on the previous attempt, as a real retried call would
            // report it.
            callback.onFailure(i == 0 ? call : attempts.get(i - 1), new IOException("offline"));
            // Stopping 1 ms short and then adding 1 ms proves the delay is exact, not merely
            // bounded.
            waitMillis(delays[i] - 1);
            assertEquals("attempt " + (i + 1) + " waits " + delays[i] + " ms", i, attempts.size());
            waitMillis(1);
            assertEquals(i + 1, attempts.size());
        }
    }

    @Test
    public void serverErrorIsRetriedAndSuccessIsNot() {
        FcmTokenRetryCallback<String> callback = new FcmTokenRetryCallback<>();
        TokenCall call = new TokenCall(attempts);
        callback.onResponse(call, answer(500));
        // The first delay elapses and exactly one retry is enqueued.
        waitMillis(3000);
        assertEquals(1, attempts.size());
        callback.onResponse(attempts.get(0), answer(200));
        // Waits the full cap, so any retry that was still scheduled would have run by now.
        waitMillis(1800000);
        assertEquals(1, attempts.size());
    }

    @Test
    public void answerWithCodeZeroAsksForSignInAgainInsteadOfRetrying() throws Exception {
        // a fresh bus: screens of earlier tests in this sandbox, never destroyed, are still subscribed to sign-in events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes the next getDefault() build a new bus with no old
        // subscribers.
        bus.set(null, null);
        EventBus.getDefault().register(this);
        FcmTokenRetryCallback<String> callback = new FcmTokenRetryCallback<>();
        callback.onResponse(new TokenCall(attempts), answer(0));
        // A long wait proves that no retry was scheduled either.
        waitMillis(1800000);
        assertEquals(List.of(CoreStaticValues.EventBusSignInStatus.relogin), signInEvents);
        assertTrue(attempts.isEmpty());
    }
}
