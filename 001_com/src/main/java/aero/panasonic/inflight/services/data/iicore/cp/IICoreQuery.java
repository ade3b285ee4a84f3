/*
 * Reads values from a content provider through a weakly held Context and turns them into Java
 * types. queryString reads the "value" column of the first row. queryBoolean and queryInteger
 * parse that string. queryBooleans and queryIntegers go through queryStringArray2, which strips
 * square brackets and splits on commas before each element is trimmed and parsed. Every failure
 * surfaces as a checked IICoreQueryFormatException subtype: ContextInvalidException when the
 * context is gone, DataInvalidException when no usable data came back, and the nested
 * NumberFormatException when text will not parse. The static formatUri helpers build the URIs
 * passed to the query methods.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * A class IICoreQuery is implementation to query fleet specific
 * properties from IICore.
 */
public class IICoreQuery {
    
    private static final String TAG = "IICoreQuery";
    
    /**
     * Held weakly, so any query may find the context collected and throw ContextInvalidException.
     */
    private WeakReference<Context> mContext;
    
    public IICoreQuery(Context context) {
        Log.v(TAG, "IICoreQuery()");
        mContext = new WeakReference<Context>(context);
    }
    
    /**
     * Accepts null and already-closed cursors, so it can run on every exit path.
     */
    private static void closeQuietly(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            Log.v(TAG, "close cursor");
            cursor.close();
        }
    }
    
    /**
     * Returns the "value" column of the first row; a null or empty cursor throws
     * DataInvalidException, but a failure while reading the column is only logged and yields "".
     */
    public String queryString(Uri uri) throws ContextInvalidException, DataInvalidException {
        ///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryString() " + uri);
        if (mContext.get() == null) {
            throw new ContextInvalidException();
        }
        ///////////////////////////////////////////////////////////////////////////////
        // Variable declaration
        ///////////////////////////////////////////////////////////////////////////////
        String[] projections = null;
        String[] selection = null;
        // An empty sort key is passed as the provider's sort order.
        String sortKey = "";
        
        final Cursor cursor = mContext.get().getContentResolver().query(uri, projections, null,
                selection, sortKey);
        ///////////////////////////////////////////////////////////////////////////////
        // Validation
        ///////////////////////////////////////////////////////////////////////////////
        if (cursor == null || cursor.getCount() == 0) {
            // The cursor is closed before throwing, so the early exit does not leak it.
            closeQuietly(cursor);
            throw new DataInvalidException();
        }
        
        String result = "";
        try {
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex("value"));
            Log.v(TAG, "queryString() " + result);
            
        } catch (final Exception e) {
            Log.e(TAG,
                    "Exception occurred while quering string array: "
                            + e.getMessage());
            
        } finally {
            closeQuietly(cursor);
        }
        
        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        
        return result;
    }
    
    /**
     * Unlike queryString, an empty cursor does not throw here: moveToFirst fails, the column read
     * throws inside the try, and null is returned, which both callers turn into
     * DataInvalidException.
     */
    private String[] queryStringArray2(Uri uri) throws ContextInvalidException, DataInvalidException {
    	///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryStringArray() " + uri);
        if (mContext.get() == null) {
            throw new ContextInvalidException();
        }
        ///////////////////////////////////////////////////////////////////////////////
        // Variable declaration
        ///////////////////////////////////////////////////////////////////////////////
        String[] projections = null;
        String[] selection = null;
        String sortKey = "";
        final Cursor cursor = mContext.get().getContentResolver().query(uri, projections, null,
                selection, sortKey);
        ///////////////////////////////////////////////////////////////////////////////
        // Validation
        ///////////////////////////////////////////////////////////////////////////////
        if (cursor == null) {
            throw new DataInvalidException();
        }
        ///////////////////////////////////////////////////////////////////////////////
        // Business logic
        ///////////////////////////////////////////////////////////////////////////////
        String[] result = null;
        try {
            cursor.moveToFirst();
            // [1,2,3,4,5,6,7,8,9,10,12,14]
            String stringValue = cursor.getString(cursor.getColumnIndex("value"));
            Log.v(TAG, "queryStringArray() " + stringValue);
            // "[1, 0,3]" becomes "1, 0,3" and splits into "1", " 0", "3"; callers trim each part.
            // "[]" yields a single "", which fails to parse. Trailing empty parts are dropped by
            // split, so "[1,2,]" gives two elements.
            result = stringValue.replaceAll("\\[", "").replaceAll("\\]", "").split(",");
            
        } catch (final Exception e) {
            Log.e(TAG,
                    "Exception occurred while quering string array: "
                            + e.getMessage());
            
        } finally {
            closeQuietly(cursor);
        }
        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        return result;
    }
    
    /**
     * Parses the string as is; no separator or id is added.
     */
    public static Uri formatUri(String uriString) {
        return Uri.parse(uriString);
    }
    
    public static Uri formatUri(String uriString, int extensionId) {
        return Uri.parse(uriString + "/" + extensionId);
    }
    
    /**
     * ContextInvalidException and DataInvalidException from queryString pass through, because they
     * are subtypes of the declared exception.
     */
    public boolean queryBoolean(Uri uri) throws IICoreQueryFormatException {
        ///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryBoolean() " + uri.toString());
        ///////////////////////////////////////////////////////////////////////////////
        // Business logic
        ///////////////////////////////////////////////////////////////////////////////
        String valueString = queryString(uri);
        Log.v(TAG, valueString);
        int value = 0;
        try {
            // If queryString swallowed a read error and returned "", parseInt fails here, so the
            // error still reaches the caller.
            value = Integer.parseInt(valueString);
            
        } catch (final java.lang.NumberFormatException e) {
            throw new NumberFormatException(e.getLocalizedMessage());
        }
        
        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        return value == 0 ? false : true;
    }
    
    public boolean[] queryBooleans(Uri uri) throws IICoreQueryFormatException {
        ///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryBooleans() " + uri.toString());
        ///////////////////////////////////////////////////////////////////////////////
        // Business logic
        ///////////////////////////////////////////////////////////////////////////////
        final String[] idsString = queryStringArray2(uri);
        if (idsString == null || idsString.length == 0) {
            throw new DataInvalidException(
                    "invalid return value from content provider query");
        }
        boolean[] result = new boolean[idsString.length];
        try {
            for (int i = 0; i < idsString.length; i++) {
                // "[1,0,2]" gives {true, false, true}; any element that does not parse aborts the
                // whole array.
                result[i] = (Integer.parseInt(idsString[i].trim()) == 0) ? false : true;
            }
        } catch (final java.lang.NumberFormatException e) {
            throw new NumberFormatException(e.getLocalizedMessage());
        }
        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        return result;
    }

    public int queryInteger(Uri uri) throws IICoreQueryFormatException {
        ///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryInteger() " + uri.toString());
        ///////////////////////////////////////////////////////////////////////////////
        // Business logic
        ///////////////////////////////////////////////////////////////////////////////
        String result = queryString(uri);
        int value = 0;
        try {
            // Leading or trailing spaces are not trimmed here, so " 5" fails, unlike the array
            // variant.
            value = Integer.parseInt(result);
            
        } catch (final java.lang.NumberFormatException e) {
            throw new NumberFormatException(e.getLocalizedMessage());
        }

        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        return value;
    }

    public int[] queryIntegers(Uri uri) throws IICoreQueryFormatException {
        ///////////////////////////////////////////////////////////////////////////////
        // Pre-conditions
        ///////////////////////////////////////////////////////////////////////////////
        Log.v(TAG, "queryIntegers() " + uri.toString());
        ///////////////////////////////////////////////////////////////////////////////
        // Business logic
        ///////////////////////////////////////////////////////////////////////////////
        final String[] idsString = queryStringArray2(uri);
        if (idsString == null || idsString.length == 0) {
            throw new DataInvalidException("invalid return value from content provider query");
        }
        int[] result = new int[idsString.length];
        try {
            for (int i = 0; i < idsString.length; i++) {
                // "[3, 7]" gives {3, 7}; trim removes the space left after each comma.
                result[i] = Integer.parseInt(idsString[i].trim());
            }
        } catch (final java.lang.NumberFormatException e) {
            throw new NumberFormatException(e.getLocalizedMessage());
        }

        ///////////////////////////////////////////////////////////////////////////////
        // Post-conditions
        ///////////////////////////////////////////////////////////////////////////////
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Exceptions
    ///////////////////////////////////////////////////////////////////////////////
    public static class IICoreQueryFormatException extends Exception {

        public IICoreQueryFormatException(String msg) {
            super(msg);
        }
    }

    public static class ContextInvalidException extends IICoreQueryFormatException {

        public ContextInvalidException() {
            // The message is the fully qualified class name.
            super(ContextInvalidException.class.getCanonicalName());
        }
    }

    public static class DataInvalidException extends IICoreQueryFormatException {

        public DataInvalidException() {
            super(DataInvalidException.class.getCanonicalName());
        }

        public DataInvalidException(String msg) {
            super(msg);
        }
    }

    /**
     * Shadows java.lang.NumberFormatException inside this class, which is why the catch blocks
     * name the library type in full before wrapping it in this one.
     */
    public static class NumberFormatException extends IICoreQueryFormatException {

        public NumberFormatException(String msg) {
            super(msg);
        }
    }
}
