/*
 * Pairs a media URI with its parent media URI for a multi-item metadata request;
 * MetadataV1.AdvancedMetadata.getMediaMetadataByMediaUris takes a list of these. With the
 * no-argument constructor both fields stay null until set.
 */
package aero.panasonic.inflight.services.metadata;

public final class MediaRequestItem {
    private String mediaUri;
    private String parentMediaUri;

    public MediaRequestItem() {
    }

    public MediaRequestItem(final String mediaUri, final String parentMediaUri) {
        this.mediaUri = mediaUri;
        this.parentMediaUri = parentMediaUri;
    }

    public final String getMediaUri() {
        return mediaUri;
    }

    public final String getParentMediaUri() {
        return parentMediaUri;
    }

    public final void setMediaUri(final String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public final void setParentMediaUri(final String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }
}
