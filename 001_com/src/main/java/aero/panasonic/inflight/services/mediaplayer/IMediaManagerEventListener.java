/*
 * Package-private callbacks from a media manager. They deliver lookup, ad lookup and load results
 * as MediaItem lists, warnings and errors with a code, message and affected media URIs, and the
 * completion of reallocation and deallocation.
 */
package aero.panasonic.inflight.services.mediaplayer;

import java.util.ArrayList;

interface IMediaManagerEventListener {
    void OnLookUpComplete(ArrayList<MediaItem> mediaInfoList);

    void onMediaAdLoadLookUpComplete(ArrayList<MediaItem> mediaInfoList);

    void OnMediaManagerWarning(int warningCode, String warningMsg, ArrayList<String> mediaURIList);

    void OnMediaManagerError(int errorCode, String errorMsg, ArrayList<String> mediaURIList);

    void OnLoadComplete(ArrayList<MediaItem> mediaInfoList);

    void OnReallocationComplete();

    void OnDeallocationComplete();
}
