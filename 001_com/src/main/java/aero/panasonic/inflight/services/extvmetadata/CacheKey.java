/*
 * Composite hash-map key that pairs a station id with an image kind, so the image URL cache keeps
 * one dimension-to-URL map per station and kind. Two keys are equal only when both fields match.
 */
package aero.panasonic.inflight.services.extvmetadata;

final class CacheKey {
    private int stationId;
    private ImageKind imageType;

    public CacheKey(int stationId, ImageKind imageType) {
        super();
        this.stationId = stationId;
        this.imageType = imageType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final CacheKey temp = (CacheKey) obj;
        if (this.stationId != temp.stationId || this.imageType != temp.imageType) {
            return false;
        }
        return true;

    }
    @Override
    public int hashCode() {
        int seed = 0;
        seed = 37 * seed + this.stationId;
        // imageType must be non-null before the key is hashed, because its hashCode is called
        // directly.
        seed = 37 * seed + this.imageType.hashCode();
        return seed;
    }

    @Override
    public String toString() {
        return "StationId: " + stationId + ", ImageType: " + imageType;
    }
}
