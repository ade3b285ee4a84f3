package aero.panasonic.inflight.services;

/**
 * What a caller hands to {@code initService} (and to {@link InFlight#checkCompatibility}): it gets the ready
 * service object, or the reason the service could not start.
 */
public interface IInFlightCallback {

    void onInitServiceComplete(Object service, String serviceName);

    void onInitServiceFailed(String serviceName, InFlight.Error error);
}
