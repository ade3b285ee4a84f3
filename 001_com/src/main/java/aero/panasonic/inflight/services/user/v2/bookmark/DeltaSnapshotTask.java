/*
 * Applies an incremental change set from a sync or a conflict resolution to the controller's
 * bookmark cache, running on the client handler's thread, and then tells the listener that the
 * data changed. The JSON holds a "bookmarks" object whose keys are media URIs. A non-empty array
 * replaces that URI's list, while an empty string or a null value drops the URI. A delta without a
 * "bookmarks" key changes nothing and notifies no one. A parse error is logged; entries applied
 * before it stay applied, and the listener is not called.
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

final class DeltaSnapshotTask implements Runnable
{

    private BookmarkSyncController outer;

    private String json;

    DeltaSnapshotTask(BookmarkSyncController controller, String s)
    {
        outer = controller;
        json = s;
    }

    @Override
    public final void run()
    {
        try
        {
            JSONObject json1 = new JSONObject(json);
            if (!json1.has("bookmarks"))
                return;
            if (!json1.isNull("bookmarks"))
            {
                JSONObject jsonbookmarks = json1.getJSONObject("bookmarks");
                Iterator<String> iterator = jsonbookmarks.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next();
                    // An empty array matches here but is skipped, so it neither replaces nor
                    // removes the URI's list.
                    if (!jsonbookmarks.isNull(key) && (jsonbookmarks.get(key) instanceof JSONArray))
                    {
                        JSONArray jBookmarks = jsonbookmarks.optJSONArray(key);
                        if (jBookmarks != null && jBookmarks.length() > 0)
                        {
                            List<Bookmark> list = new ArrayList<Bookmark>();
                            int jBookmarkslength = jBookmarks.length();
                            for (int i = 0; i < jBookmarkslength; i++)
                            {
                                JSONObject jUserBookmark = jBookmarks.getJSONObject(i);
                                list.add(new Bookmark(jUserBookmark, key));
                            }

                            Log.v(BookmarkSyncController.TAG, (new StringBuilder()).append("Delta snapshot received: add Bookmark: mediaUri = ").append(key).append(", bookmarks= ").append(list).toString());
                            // The URI's whole list is replaced, not merged, and the key is
                            // appended to mediaUris without checking whether it is already there.
                            // Example: {"media:1": [x], "media:2": ""} sets media:1 to [x] and
                            // removes media:2.
                            outer.bookmarksByMediaUri.put(key, list);
                            outer.mediaUris.add(key);
                        }
                        continue;
                    }
                    // Only an exact empty string removes the URI; any other string or number value
                    // is left alone.
                    if ((jsonbookmarks.get(key) instanceof String) && jsonbookmarks.getString(key).equalsIgnoreCase(""))
                    {
                        Log.v(BookmarkSyncController.TAG, (new StringBuilder()).append("Delta snapshot received: remove mediaUri = ").append(key).toString());
                        outer.bookmarksByMediaUri.remove(key);
                        outer.mediaUris.remove(key);
                        continue;
                    }
                    // A JSON null value passes both checks above and ends here, removing the URI
                    // just as an empty string does.
                    if (jsonbookmarks.isNull(key))
                    {
                        Log.v(BookmarkSyncController.TAG, (new StringBuilder()).append("Delta snapshot received: remove mediaUri = ").append(key).toString());
                        outer.bookmarksByMediaUri.remove(key);
                        outer.mediaUris.remove(key);
                    }
                }

                // Called once after all keys are processed, not once per URI.
                if (outer.listener != null)
                    outer.listener.onUserDataChanged();
            } else
            {
                // "bookmarks": null clears the whole cache, and onUserDataChanged is called.
                Log.v(BookmarkSyncController.TAG, "Delta snapshot received: clear Bookmarks = ");
                outer.bookmarksByMediaUri.clear();
                outer.mediaUris.clear();
                if (outer.listener != null)
                    outer.listener.onUserDataChanged();
            }
        }
        catch (JSONException jsonexception)
        {
            Log.exception(jsonexception);
        }
    }
}
