/*
 * Replaces the controller's whole bookmark cache with a full snapshot from the seat adapter,
 * running on the client handler's thread. Both cache structures are cleared first. Each key of the
 * JSON object, a media URI, that holds a non-empty array of bookmark objects is then loaded; other
 * keys are left out. onUserDataChanged is called once the whole object has been parsed. A parse
 * error is logged, leaves the cache holding only the URIs loaded before it, and skips the listener
 * call.
 */
package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.common.v2.Bookmark;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SnapshotTask implements Runnable
{

    private BookmarkSyncController outer;
    private JSONObject json;

    SnapshotTask(BookmarkSyncController controller, JSONObject jsonobject)
    {
        outer = controller;
        json = jsonobject;
    }

    @Override
    public final void run()
    {
        try
        {
            // Clearing before the loop means that URIs absent from the snapshot disappear from the
            // cache.
            outer.mediaUris.clear();
            outer.bookmarksByMediaUri.clear();
            for (Iterator<String> iterator = json.keys(); iterator.hasNext();)
            {
                String key = iterator.next();
                if (!json.isNull(key))
                {
                    JSONArray jBookmarks = json.optJSONArray(key);
                    if (jBookmarks != null && jBookmarks.length() > 0)
                    {
                        List<Bookmark> userBookmarks = new ArrayList<Bookmark>();
                        int jBookmarkslength = jBookmarks.length();
                        for (int b = 0; b < jBookmarkslength; b++)
                        {
                            JSONObject jUserBookmark = jBookmarks.getJSONObject(b);
                            Bookmark bookmark = new Bookmark(jUserBookmark, key);
                            userBookmarks.add(bookmark);
                        }

                        outer.bookmarksByMediaUri.put(key, userBookmarks);
                        outer.mediaUris.add(key);
                    } else
                    {
                        // A value that is not an array, or an empty array, is read as a string.
                        // Example: "" or "  " counts as blank after trim, while an empty array
                        // gives "[]" and is simply skipped.
                        String s = json.optString(key, "NONE");
                        if (s != null && s.trim().equals(""))
                        {
                            if (outer.bookmarksByMediaUri.containsKey(key))
                                outer.bookmarksByMediaUri.remove(key);
                            if (outer.mediaUris.contains(key))
                                outer.mediaUris.remove(key);
                        }
                    }
                } else
                {
                    if (outer.bookmarksByMediaUri.containsKey(key))
                        outer.bookmarksByMediaUri.remove(key);
                    if (outer.mediaUris.contains(key))
                        outer.mediaUris.remove(key);
                }
            }

            // Called once after all keys are loaded, so the listener sees the complete snapshot.
            if (outer.listener != null)
                outer.listener.onUserDataChanged();
        }
        catch (JSONException jsonexception)
        {
            Log.e(BookmarkSyncController.TAG, (new StringBuilder()).append("error parsing JSON: ").append(jsonexception.getMessage()).toString());
            Log.exception(jsonexception);
        }
        catch (Exception jsone)
        {
            Log.exception(jsone);
        }
    }
}
