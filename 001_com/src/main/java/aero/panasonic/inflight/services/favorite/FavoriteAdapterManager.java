/*
 * Keeps one process-wide favorite adapter and two listeners in a singleton that is created lazily.
 * registerAdapter stores the adapter and tells the register listener, if one is set.
 * unregisterAdapter and finalize clear the adapter and report it as unregistered. The response
 * listener is only stored and handed back through its getter.
 */
package aero.panasonic.inflight.services.favorite;

import aero.panasonic.inflight.services.utils.Log;

public class FavoriteAdapterManager {

    private static final String TAG = FavoriteAdapterManager.class.getSimpleName();

    /**
     * Created on the first getInstance call; finalize resets it to null, so a later call builds a
     * new manager.
     */
    private static FavoriteAdapterManager instance = null;

    private IFavoriteAdapter adapter;
    /**
     * Optional; while null, registering and unregistering change the stored adapter without
     * notifying anyone.
     */
    private IFavoriteAdapterRegisterListener registeredListener;
    private IFavoriteAdapterResponseListener responseListener;

    private FavoriteAdapterManager() {
        super();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public synchronized static FavoriteAdapterManager getInstance() {
        if (FavoriteAdapterManager.instance == null) {
            FavoriteAdapterManager.instance = new FavoriteAdapterManager();
        }
        return FavoriteAdapterManager.instance;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Report the still registered adapter as unregistered before dropping it.
        if (this.registeredListener != null && this.adapter != null) {
            this.registeredListener.onAdapterUnregistered(this.adapter);
        }
        this.adapter = null;
        this.registeredListener = null;
        FavoriteAdapterManager.instance = null;
    }

    public IFavoriteAdapter getAdapter() {
        return this.adapter;
    }

    public IFavoriteAdapterResponseListener getFavoriteAdapterResponseListener() {
        return this.responseListener;
    }

    /**
     * Overwrites any stored adapter without an unregistered callback for the old one; a listener
     * set later hears nothing about this registration.
     */
    public void registerAdapter(IFavoriteAdapter adapter) {
        Log.d(TAG, "registerAdapter");
        this.adapter = adapter;
        if (this.registeredListener != null) {
            this.registeredListener.onAdapterRegistered(adapter);
        }
    }

    public void setFavoriteAdapterRegisteredListener(IFavoriteAdapterRegisterListener listener) {
        this.registeredListener = listener;
    }

    public void setFavoriteAdapterResponseListener(IFavoriteAdapterResponseListener listener) {
        this.responseListener = listener;
    }

    public void unregisterAdapter(IFavoriteAdapter adapter) {
        // Notifies only while an adapter is stored and a listener is set. The argument is passed
        // on as given, and the stored adapter is cleared.
        if (this.adapter != null && this.registeredListener != null) {
            this.registeredListener.onAdapterUnregistered(adapter);
        }
        this.adapter = null;
    }
}
