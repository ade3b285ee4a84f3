/*
 * Holds favorites in an in-memory list that rejects duplicates, filters by content type, and
 * round-trips through a JSON array. saveToDisk writes toSerializedData to an app-private file, and
 * restoreFromDisk parses that file back through jsonToList and replaces the list. The Context from
 * the constructor is used only by the file methods, and onStop clears it.
 */
package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.TargetApi;
import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class FavoritesLocalController extends FavoritesBaseController
{
    private static final String          TAG = "a";

    private Context                      mContext;
    /**
     * Replaced wholesale by populateFavoritesFromJson and restoreFromDisk, so a reference obtained
     * from getItems before either call stops tracking the controller.
     */
    private ArrayList<FavoriteItem>      items;

    /**
     * Leaves mContext and items null; only the Context constructor creates the list.
     */
    FavoritesLocalController()
    {
    }

    FavoritesLocalController(Context context)
    {
        mContext = context.getApplicationContext();
        items = new ArrayList<FavoriteItem>();
    }

    /**
     * Counts only items that were actually new, so duplicates inside the argument count once:
     * adding [A, B, A] to an empty list returns 2.
     */
    protected int add(List<FavoriteItem> items)
    {
        int ret = 0;

        for(FavoriteItem newItem : items)
        {
            if(add(newItem)) ret++;
        }

        return ret;
    }

    protected boolean add(FavoriteItem item)
    {
        boolean ret = false;

        if(!items.contains(item))
        {
            items.add(item);
            ret = true;
        }
        return ret;
    }

    protected void clear()
    {   
        items.clear();
    }

    public void setRemoteFavoritesListUpdateListener(FavoritesListV1.RemoteFavoritesListUpdateListener remoteFavoritesListUpdateListener){}

    protected void setSeatFavoritesListUpdateListener(FavoritesListV1.SeatFavoritesListUpdateListener seatFavoritesListUpdateListener){}

    protected void finalize() throws Throwable
    {
        onStop();
        super.finalize();
    }

    @TargetApi(5)
    public void onStop()
    {
        Log.v(TAG, "onStop()");

        mContext = null;
    }

    @Override
    public List<FavoriteItem> getItems()
    {
        // Returns the live list, so changes the caller makes to it change the controller's state.
        return items;
    }

    @Override
    protected ArrayList<FavoriteItem> getItemsByContentType(String contentType)
    {
        ArrayList<FavoriteItem> ret = new ArrayList<FavoriteItem>();

        for(FavoriteItem item : items)
        {
            // The match ignores case, so "Movie" and "movie" select the same items; the result is
            // a new list.
            if(item.getContentType().equalsIgnoreCase(contentType))
            {
                ret.add(item);
            }
        }

        return ret;
    }
    
    @Override
    protected ArrayList<FavoriteItem> jsonToList(JSONArray json)
    {
        ArrayList<FavoriteItem> ret = new ArrayList<FavoriteItem>();

        try
        {
            // Parsing stops at the first element that is not a JSON object or fails to parse; the
            // items read before it are kept and returned with no error signal.
            for(int i = 0; i < json.length(); i++)
            {
                ret.add(new FavoriteItem(json.getJSONObject(i)));
            }
        }
        catch (JSONException e)
        {
            e.getMessage();
        }

        return ret;
    }

    @Override
    protected void populateFavoritesFromJson(JSONArray jsonFavorites)
    {   
        this.items = jsonToList(jsonFavorites);
    }

    protected void remove(int position)
    {
        items.remove(position);
    }

    protected boolean remove(FavoriteItem item)
    {
        boolean ret = items.remove(item);

        return ret;
    }

    protected boolean remove(String media_uri)
    {
        // Removes the first element equal to an item built from the URI alone, so it matches only
        // as far as FavoriteItem.equals compares media URIs.
        return items.remove(new FavoriteItem(media_uri));
    }

    protected boolean restoreFromDisk()
    {
        boolean ret = false;

        Log.v(TAG, "restoreFromDisk: " + mContext);

        FileInputStream favoritesFileStream;
        try
        {
            favoritesFileStream = mContext.openFileInput("PACFavortiesList.json");

            JSONArray fav = new JSONArray(FileUtil.inputStreamToString(favoritesFileStream));

            this.items = jsonToList(fav);

            // Reached only when the file opened and its text parsed as a JSON array; a missing
            // file returns false and keeps the current list.
            ret = true;
        }
        catch (FileNotFoundException e)
        {
        }
        catch(JSONException e)
        {
            e.getMessage();
        }

        return ret;
    }

    protected void saveToDisk()
    {

        OutputStream favoritesFileStream;
        try
        {
           // MODE_PRIVATE replaces any earlier file content; failures are only logged, so the
           // caller cannot tell whether the write succeeded.
           favoritesFileStream = mContext.openFileOutput("PACFavortiesList.json", Context.MODE_PRIVATE);
           try
           {
               favoritesFileStream.write(toSerializedData().toString().getBytes());
           }
           finally
           {
               favoritesFileStream.close();
           }
        }
        catch (FileNotFoundException e)
        {
            Log.e(TAG, "saveToDisk failed: " + e.getMessage());
        }
        catch (IOException e)
        {
            Log.e(TAG, "saveToDisk failed: " + e.getMessage());
        }

    }

    protected JSONArray toSerializedData()
    {
        JSONArray jArray = new JSONArray();

        for(FavoriteItem item : items)
        {
            jArray.put(item.toJson());
        }

        return jArray;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for(FavoriteItem item : items)
        {
            // One media URI per line with a trailing newline; an empty list gives an empty string.
            sb.append(item.getMediaUri() + "\n");
        }

        return sb.toString();
    }
}
