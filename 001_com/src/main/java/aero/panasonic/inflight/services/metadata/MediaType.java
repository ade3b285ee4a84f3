package aero.panasonic.inflight.services.metadata;

/**
 * Kinds of media in the catalogue.
 */
public enum MediaType {
    ALBUM,
    MOVIE,
    TV_EPISODE
}
