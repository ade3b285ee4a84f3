package aero.panasonic.inflight.services.data;

/**
 * A source of the seat's data (flight data, system, settings, PSS) that the services read through its
 * own getters.
 */
public interface IfeDataSourceManager {
}
