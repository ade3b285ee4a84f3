/*
 * Keeps a synchronized registry of media player clients. Each MediaPlayerClient holds a reference
 * id, its callback, a viewport code, a player state and a secondary (bandwidth) state. Clients are
 * added, updated by id and removed through the methods here, and each of these locks on the
 * manager, so no call sees the list half changed. getMediaTypes reads the registry back and turns
 * the viewport codes of clients whose secondary state is 1 into media type names.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

class MediaPlayerListenerManager {
    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.a";

    /**
     * Kept in insertion order, and every method finds entries by a linear scan that compares ids.
     */
    private ArrayList<MediaPlayerClient> mediaPlayerDetails = new ArrayList<MediaPlayerClient>();

    protected MediaPlayerListenerManager() {}

    /**
     * Registers a client, unless an entry with the same refId already exists. In that case only
     * the entry's secondary state is set to 1, and its original callback and viewport are kept.
     * New entries are appended at the end of the list.
     */
    protected final synchronized void addMediaPlayerListener(int refId, int mediaViewport, IMediaPlayerCallback mediaPlayerListener){
        boolean alreadyExists = false;
        MediaPlayerClient details;
        if(mediaPlayerDetails != null) {
            Log.v(TAG, "Listener details size: " + mediaPlayerDetails.size());
            for (Iterator<MediaPlayerClient> p = mediaPlayerDetails.iterator(); p.hasNext(); ) {
                details = p.next();
                if (details == null) {
                    Log.v(TAG, "Create new entry");
                    details = new MediaPlayerClient(refId, mediaPlayerListener, mediaViewport);
                    if(mediaPlayerDetails != null)
                        mediaPlayerDetails.add(details);
                    alreadyExists = true;
                } else {
                    if (details.getId() == refId) {

                        Log.v(TAG, "MediaPlayer Already exists");
                        // A secondary state of 1 puts this client back into the set that
                        // getMediaTypes reports.
                        details.setSecondaryState(1);
                        alreadyExists = true;
                        break;
                    }
                }
            }
            if (!alreadyExists) {
                Log.v(TAG, "Create new entry 1");
                details = new MediaPlayerClient(refId, mediaPlayerListener, mediaViewport);
                if(mediaPlayerDetails != null)
                    mediaPlayerDetails.add(details);
            }
            Log.v(TAG, "Listener details size: " + mediaPlayerDetails.size());
        }
    }


    /**
     * Sets the player state on every entry with this refId, not only the first, because the loop
     * does not break on a match.
     */
    protected final synchronized void updatePlayerState(int refId, int state){
        MediaPlayerClient details;
        if(mediaPlayerDetails != null) {

            for ( Iterator<MediaPlayerClient> ite = mediaPlayerDetails.iterator(); ite.hasNext(); ) {
                details = ite.next();
                if (details.getId() == refId) {
                    Log.v(TAG, "Updating player state from: " + details.getPlayerState() + "to: " + state);
                    details.setPlayerState(state);
                }
            }
        }
    }

    /**
     * Removes only the first entry with this refId. The index is recorded during the scan and the
     * removal is done after the loop, so the list is not changed while its iterator is in use. An
     * unknown refId leaves the list unchanged.
     */
    protected final synchronized void removeMediaPlayerListener(int refId) {
        MediaPlayerClient details;
        int index = -1;

        if(mediaPlayerDetails != null) {
            int i = 0;
            for (Iterator<MediaPlayerClient> ite = mediaPlayerDetails.iterator(); ite.hasNext(); ) {
                details = ite.next();
                if (details.getId() == refId) {
                    Log.v(TAG, "Remove mediaPlayer details");
                    index = i;
                    break;
                }
                i++;
            }
            if(index >= 0)
                mediaPlayerDetails.remove(index);
        }
    }

    /**
     * Overwrites the secondary state of every entry with this refId. A value of 1 makes the entry
     * count in getMediaTypes, and any other value leaves it out.
     */
    protected final synchronized void updateBandwidthState(int refId, int bandwidth){
        MediaPlayerClient details;

        if(mediaPlayerDetails != null) {
            for(Iterator<MediaPlayerClient> ite = mediaPlayerDetails.iterator(); ite.hasNext(); ){
                details = ite.next();

                if ( details.getId() == refId ){
                    Log.v(TAG, "Updating bandwidth state from: "+details.getSecondaryState()+"to: "+bandwidth);
                    details.setSecondaryState(bandwidth);
                }
            }
        }
    }

    /**
     * Returns the manager's own list rather than a copy, so callers see, and can change, the same
     * entries that the other methods update.
     */
    protected final synchronized ArrayList<MediaPlayerClient> getListenerDetails() {
        return mediaPlayerDetails;
    }

    /**
     * Collects the media type names of clients whose secondary state is 1, in registry order.
     * Other clients are always considered, but the client with refId itself is included only when
     * includeClient is true. Viewport 1 maps to aod, 2 to vod, 3 to tv and 4 to radio, and any
     * other code adds nothing. Example: with entries id 5 (viewport 2, state 1) and id 7 (viewport
     * 3, state 1), refId 5 gives [tv] without the client and [vod, tv] with it.
     */
    protected final synchronized ArrayList<String> getMediaTypes(int refId, boolean includeClient) {
        ArrayList<String> mediaList = new ArrayList<String>();
        if(mediaPlayerDetails != null) {
            Iterator<MediaPlayerClient> c = mediaPlayerDetails.iterator();
            while (c.hasNext()) {
                MediaPlayerClient mediaplayer = c.next();
                if(mediaplayer == null){
                    continue;
                }
                Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getId());
                Log.v(TAG, "refId: " + refId);
                Log.v(TAG, "WGC: mediaplayer.getBandwidthStatus() " + mediaplayer.getSecondaryState());
                if (mediaplayer.getId() != refId) {

                    if (mediaplayer.getSecondaryState() == 1) {
                        Log.v(TAG, "Added: " + mediaplayer.getViewport());
                        if (mediaplayer.getViewport() == 1)
                            mediaList.add("aod");
                        else if (mediaplayer.getViewport() == 2)
                            mediaList.add("vod");
                        else if (mediaplayer.getViewport() == 3)
                            mediaList.add("tv");
                        else if (mediaplayer.getViewport() == 4)
                            mediaList.add("radio");
                    }
                } else {
                    if (mediaplayer.getId() == refId && includeClient
                            && mediaplayer.getSecondaryState() == 1) {
                        Log.v(TAG, "Added: " + mediaplayer.getViewport());
                        if (mediaplayer.getViewport() == 1)
                            mediaList.add("aod");
                        else if (mediaplayer.getViewport() == 2)
                            mediaList.add("vod");
                        else if (mediaplayer.getViewport() == 3)
                            mediaList.add("tv");
                        else if (mediaplayer.getViewport() == 4)
                            mediaList.add("radio");

                    }
                }
            }
        }
        return mediaList;
    }
}
