package aero.panasonic.inflight.services.data.iicore;

/** A source of the seat's IICore configuration, read through its content provider. */
public interface IICoreDataSource {
}
