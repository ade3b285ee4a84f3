package aero.panasonic.inflight.services.mediaplayer;

import java.util.ArrayList;

/**
 * Warning and error callbacks carry a code, a message and a list of strings.
 */
interface IMediaManagerEventListener {
    void OnLookUpComplete(ArrayList<MediaItem> arrayList);

    void onMediaAdLoadLookUpComplete(ArrayList<MediaItem> arrayList);

    void OnMediaManagerWarning(int i, String str, ArrayList<String> arrayList);

    void OnMediaManagerError(int i, String str, ArrayList<String> arrayList);

    void OnLoadComplete(ArrayList<MediaItem> arrayList);

    void OnReallocationComplete();

    void OnDeallocationComplete();
}
