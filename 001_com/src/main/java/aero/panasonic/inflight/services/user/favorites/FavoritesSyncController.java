/*
 * Abstract singleton base for favorites sync: getInstance reads the first IICore seat display
 * entry and creates FavoritesRemoteSyncController when its ip is local, otherwise
 * FavoritesRemoteSyncRequestController pointed at that ip. Alongside the instance it starts a
 * receiver thread and registers a broadcast receiver for sync notifications, whose callbacks run
 * on that thread. All of this lives in static fields shared by every caller; onStop tears down the
 * receiver and thread but keeps the instance, and the next getInstance sets them up again. Apart
 * from this lifecycle, only jsonToList is implemented here.
 */
package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.SeatDisplayLru;
import aero.panasonic.inflight.services.user.utils.RemoteMessageReceivedListener;
import aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager.FavoritesSyncNotificationReceiver;
import aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager.FavoritesSyncReceiverHandlerThread;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

abstract class FavoritesSyncController extends FavoritesBaseController implements RemoteMessageReceivedListener
{
    private static final String              TAG          = FavoritesSyncController.class.getSimpleName();

    private static FavoritesSyncController   instance;
    /**
     * Context passed to the first getInstance call, kept as given rather than as the application
     * context; used to register and unregister the receiver.
     */
    private static Context                   mContext;
    private static SeatDisplayLru            seatDisplay;
    private static FavoritesSyncNotificationReceiver notificationReceiver;
    /**
     * Handler of receiverThread; replaced each time the receiver is registered again.
     */
    private static Handler                   mHandler;
    private static FavoritesSyncReceiverHandlerThread receiverThread;

    /**
     * Only the first call creates the instance. A call after onStop starts the thread and registers
     * the receiver again. Later calls ignore their context. The method is synchronized so that
     * concurrent first calls create one instance, one thread and one receiver registration.
     */
    public synchronized static FavoritesSyncController getInstance(Context context)
    {
        if(instance == null)
        {
            mContext = context;

            // We will initialize our variables

            seatDisplay = IICoreConfigDataSource.getInstance(context.getApplicationContext()).getIICoreConfig().get(0);

            if(Utils.isLocal(seatDisplay.ip))
            {
                Log.v(TAG, "Instantiating FRSC: ");
                // Both subclasses receive the application context, unlike mContext.
                instance = new FavoritesRemoteSyncController(context.getApplicationContext());
            }
            else
            {
                Log.v(TAG, "Instantiating FRSRC: ");
                instance = new FavoritesRemoteSyncRequestController(context.getApplicationContext(), seatDisplay.ip);
            }
        }

        if(notificationReceiver == null)
        {
            receiverThread = new FavoritesSyncReceiverHandlerThread("FavoritesReceiverHandlerThread");
            receiverThread.start();
            // Passing this handler to registerReceiver makes onReceive run on the receiver thread
            // instead of the main thread.
            mHandler = receiverThread.getHandler();

            notificationReceiver = new FavoritesSyncNotificationReceiver();
            // The receiver is registered on mContext, so onStop unregisters from the same context.
            // A null permission means senders need no permission.
            mContext.registerReceiver(notificationReceiver, new IntentFilter("aero.panasonic.inflight.services.user.utils.FavoritesSyncNotificationReceiver"), null, mHandler);
        }

        return instance;
    }

    /**
     * If onStop already ran, this second call does nothing.
     */
    protected void finalize() throws Throwable
    {
        onStop();
        super.finalize();
    }

    @Override
    protected abstract int add(List<FavoriteItem> items);

    @Override
    protected abstract boolean add(FavoriteItem item);

    @Override
    protected abstract void clear();

    @Override
    @TargetApi(5)
    public void onStop()
    {
        Log.v(TAG, "onStop()");

        // Unregistering a receiver that is not registered throws IllegalArgumentException. The
        // instance stays set afterwards, and getInstance registers again.
        if(notificationReceiver == null)
        {
            return;
        }
        mContext.unregisterReceiver(notificationReceiver);
        notificationReceiver = null;
        // Quitting ends this thread; getInstance then starts a fresh one and takes its handler.
        receiverThread.quit();
    }

    @Override
    public abstract List<FavoriteItem> getItems();

    @Override
    protected abstract ArrayList<FavoriteItem> getItemsByContentType(String contentType);
    
    @Override
    protected ArrayList<FavoriteItem> jsonToList(JSONArray json)
    {
        ArrayList<FavoriteItem> ret = new ArrayList<FavoriteItem>();

        try
        {
            for(int i = 0; i < json.length(); i++)
            {
                ret.add(new FavoriteItem(json.getJSONObject(i)));
            }
        }
        catch (JSONException e)
        {
            // Unlike the local controller, a parse failure is logged; the items parsed before the
            // bad element are still returned.
            Log.e(TAG, e.getMessage());
        }

        return ret;
    }

    @Override
    public abstract void onRemoteMessageReceived(Bundle bundle);

    /**
     * Takes already-parsed items rather than JSON.
     */
    public abstract void populateFavorites(ArrayList<FavoriteItem> favorites);

    @Override
    protected abstract void remove(int position);

    @Override
    protected abstract boolean remove(FavoriteItem item);

    @Override
    protected abstract boolean remove(String itemToRemove);

    /**
     * Overload that receives parsed items, alongside the no-argument restoreFromDisk that reports
     * success as a boolean.
     */
    protected abstract void restoreFromDisk(ArrayList<FavoriteItem> favoritesArray);

    @Override
    protected abstract boolean restoreFromDisk();

    @Override
    protected abstract void saveToDisk();

    @Override
    protected abstract void setRemoteFavoritesListUpdateListener(FavoritesListV1.RemoteFavoritesListUpdateListener remoteFavoritesListUpdateListener);

    @Override
    protected abstract void setSeatFavoritesListUpdateListener(FavoritesListV1.SeatFavoritesListUpdateListener seatFavoritesListUpdateListener);

    /**
     * These two overloads return serialized text for one item or a list, while the no-argument
     * override returns a JSONArray.
     */
    protected abstract String toSerializedData(FavoriteItem favoriteItem);

    protected abstract String toSerializedData(List<FavoriteItem> items);

    @Override
    protected abstract JSONArray toSerializedData();

    @Override
    public abstract String toString();
}
