package aero.panasonic.inflight.services.extvmetadata;

// Enum for image kind.
enum ImageKind {
    /**
     * Tells ImageUrlCache entries for poster and synopsis URLs of the same station and size apart.
     */
    POSTER_IMAGE, 
    SYNOPSIS_IMAGE;
}
