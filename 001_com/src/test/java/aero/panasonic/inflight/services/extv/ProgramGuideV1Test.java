package aero.panasonic.inflight.services.extv;

import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * A caller's live TV channel request goes out through the data service; the SDK hides the guide's
 * paths (not decoded here), so the aircraft server cannot serve it and the caller hears an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramGuideV1Test {

    @Test
    public void aChannelRequestThatCannotBeServedComesBackAsAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<ProgramGuideV1> service = new AtomicReference<>();
        ProgramGuideV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((ProgramGuideV1) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());

        AtomicReference<Object> answer = new AtomicReference<>();
        service.get().getChannels(new ProgramGuideV1.ChannelListener() {
            @Override
            public void onChannelsReceived(List<Channel> channels) {
                answer.set(channels);
            }

            @Override
            public void onError(ProgramGuideV1.Error error) {
                answer.set(error);
            }
        });
        AppBackend.await(() -> answer.get() != null);

        assertTrue(answer.get() instanceof ProgramGuideV1.Error);
    }
}
