package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.RequestListener;

/** Asks whether a survey has a page before the current one. */
public final class SurveyIsPreviousRequest {

    public interface PreviousAvailabilityStatusReceivedListener extends RequestListener {
        void onPreviousAvailabilityStatusReceived(boolean available);
    }
}
