/*
 * Holds one registered media player's id, viewport and IMediaPlayerCallback, which are fixed at
 * construction, plus two mutable int states that both start at 0.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;

final class MediaPlayerClient {

    /**
     * MediaPlayerHandler treats 1 here as active and 0 as inactive, and reads it to decide which
     * other players must be deactivated.
     */
    private int playerState;
    private int secondaryState;
    private int id;
    private int viewport;
    private IMediaPlayerCallback callback;
    protected MediaPlayerClient(int id, IMediaPlayerCallback callback, int viewport) {
        this.id = id;
        this.callback = callback;
        this.viewport = viewport;
        this.playerState = 0;
        this.secondaryState = 0;

    }

    protected final void setPlayerState(int value) {
        this.playerState = value;
    }

    protected final int getPlayerState() {
        return this.playerState;
    }

    protected final int getSecondaryState() {
        return this.secondaryState;
    }

    protected final IMediaPlayerCallback getCallback() {
        return this.callback;
    }

    protected final int getViewport() {
        return this.viewport;
    }

    protected final int getId() {
        return this.id;
    }

    protected final void setSecondaryState(int value) {
        this.secondaryState = value;
    }
}
