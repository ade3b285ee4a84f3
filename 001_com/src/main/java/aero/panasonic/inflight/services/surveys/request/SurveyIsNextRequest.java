package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.RequestListener;

/** Asks whether a survey has a page after the current one. */
public final class SurveyIsNextRequest {

    public interface NextAvailabilityStatusReceivedListener extends RequestListener {
        void onNextAvailabilityStatusReceived(boolean available);
    }
}
