package aero.panasonic.inflight.services.recommendation.v1;

/**
 * The controller's connection to the recommendation service of the seat's data service.
 */
interface DataConnectionInterface {
    boolean isConnected();

    void sendRecommendationRequest(RequestBase request);

    void cancelRequest(RequestBase request);

    /** Drops the requests waiting for an answer. */
    void cancel();

    /** Unregisters and unbinds. */
    void cleanup();
}
