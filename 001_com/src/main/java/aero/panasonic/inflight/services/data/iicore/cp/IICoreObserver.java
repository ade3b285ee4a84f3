/*
 * Listens for content changes on a fixed set of provider URIs and passes each change to one
 * listener. The constructor registers this observer for every URI built from a decoded prefix plus
 * an id from sCoreIds or sExtraIds. Every notification, including self notifications, goes through
 * onChange(boolean, Uri) to the listener if it is still reachable. setListener replays one
 * synthetic change per core id so the new listener can load its starting values. onDestroy undoes
 * the registration. The context and the listener are held only through weak references, so this
 * observer never keeps either of them alive.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * A class IICoreObserver is implementation of ContentObserver to observe fleet specific properties
 * from IICore.
 */
public class IICoreObserver extends ContentObserver {
    
    /**
     * Subtracted from every char after the per-call key is added in decodeString.
     */
    private static int sDecodeKey = 123;
    
    private static final String TAG = IICoreObserver.class.getSimpleName();
    
    /**
     * Ids are used only as URI suffixes; a HashSet keeps each one once and gives no order, so
     * registration and replay order are unspecified.
     */
    private static final Set<Integer> sCoreIds = new HashSet<Integer>();
    private static final Set<Integer> sExtraIds = new HashSet<Integer>();
    static {
        sCoreIds.add(0);
        sCoreIds.add(16);
        sCoreIds.add(36);
        sCoreIds.add(31);
        sCoreIds.add(34);
        sCoreIds.add(158);
        sCoreIds.add(159);
        sCoreIds.add(46);
        sCoreIds.add(42);
        sCoreIds.add(176);
        sCoreIds.add(35);
        sCoreIds.add(173);
        sCoreIds.add(177);
        sCoreIds.add(29);
        
        sCoreIds.add(172);
        sCoreIds.add(171);
        sCoreIds.add(44);
        sCoreIds.add(64);
        sCoreIds.add(126);
        sCoreIds.add(25);
        sCoreIds.add(33);
        sCoreIds.add(47);
        sCoreIds.add(43);
        sCoreIds.add(32);
        sCoreIds.add(52);
        
        sCoreIds.add(178);
        sCoreIds.add(26);
        sCoreIds.add(30);
        sCoreIds.add(229);
        
        sCoreIds.add(28);
        sCoreIds.add(37);
        sCoreIds.add(38);
        sCoreIds.add(39);
        sCoreIds.add(40);
        
        sCoreIds.add(179);
        sCoreIds.add(180);
        
        sExtraIds.add(1040);
        sExtraIds.add(848);
        sExtraIds.add(864);
    }
    
    private WeakReference<Context> mContext;
    private WeakReference<IICoreListener> mListener;
    
    /**
     * If context is null, nothing is registered, and onDestroy later finds no context to
     * unregister from.
     */
    public IICoreObserver(Handler handler, Context context) {
        super(handler);
        Log.v(TAG, "IICoreObserver()");
        
        mContext = new WeakReference<Context>(context);
        
        if (context != null) {
            final ContentResolver cr = context.getContentResolver();
            
            for (Integer id : sCoreIds) {
                // Each core id is appended straight to the decoded prefix with no separator, and
                // notifyForDescendants is false, so only a change to that exact URI is delivered
                // here.
                Uri uri = Uri.parse(decodeString("", 25, 221, 59, true).intern() + id);
                cr.registerContentObserver(uri, false, this);
            }
            
            for (Integer id : sExtraIds) {
                // Extra ids use a different decoded prefix and are registered but never replayed
                // by setListener.
                Uri uri = Uri.parse(decodeString("", 55, 221, 60, true).intern() + id);
                cr.registerContentObserver(uri, false, this);
            }
        }
    }
    
    /**
       * Decodes an encoded string: shifts every char by {@code _extraKey} minus the decode key,
       * rotates the result left by {@code lpad} and optionally reverses it.
       */
       private static String decodeString(String _time, int lpad, int _extraKey, int length, boolean reversed) {
           char[] buff = _time != null ? _time.toCharArray() : null;
           char[] _temp = new char[length];
           for (int i = 0; i < length; i++) {
               // The sum is cast to char, so it wraps modulo 65536 before the key is subtracted.
               _temp[i] = (char) (buff[i] + _extraKey);
               _temp[i] -= sDecodeKey;
           }
           // Left rotation by lpad: for "abcde" with lpad 2, the first two chars move to the end
           // and the rest move to the front, giving "cdeab"; lpad above length makes arraycopy
           // throw.
           if (lpad > 0) {
               char[] temp = new char[length];
               System.arraycopy(_temp, 0, temp, 0, length);
               System.arraycopy(temp, 0, _temp, length - lpad, lpad);
               System.arraycopy(temp, lpad, _temp, 0, length - lpad);
           }
           if (reversed) {
               char[] temp = new char[length];
               for (int i = 0; i < length; i++) {
                   temp[i] = _temp[length - i - 1];
               }
               _temp = temp;
           }
           return new String(_temp);
       }
    
    @Override
    public boolean deliverSelfNotifications() {
        // Returning true lets changes that were notified with this observer as the originator
        // still reach the listener.
        return true;
    }
    
    @Override
    public void onChange(boolean selfChange) {
        // The single-argument form reaches the listener with a null Uri, so listeners must accept
        // null.
        onChange(selfChange, null);
    }
    
    /**
     * This only unregisters while the context is still reachable; if it has been collected, the
     * registration stays in place.
     */
    public void onDestroy() {
        if (mContext.get() != null) {
            mContext.get().getContentResolver().unregisterContentObserver(this);
        }
    }
    
    public void setListener(IICoreListener listener) {
        // Each call replaces the previous listener; passing null silences forwarding without
        // unregistering the observer.
        mListener = new WeakReference<IICoreListener>(listener);
        // initialize all values
        if (mListener.get() != null) {
            for (Integer id : IICoreObserver.sCoreIds) {
                // Replay URIs use formatUri, which puts "/" between prefix and id, and run
                // synchronously on the caller's thread with selfChange set to true.
                onChange(true, IICoreQuery.formatUri(decodeString("", 7, 222, 58, false).intern(), id.intValue()));
            }
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Log.v(TAG, "onChange() " + ((uri == null) ? null : uri.toString()));
        // mListener is null until setListener is first called, and its referent can be collected
        // at any time.
        if (mListener != null && mListener.get() != null) {
            mListener.get().onChange(uri);
        }
    }
}
