/*
 * Stores each Volley response body as a file in an "ife-responses" folder of the app's cache
 * directory, and lets other processes read it back through a content URI that parseKey builds.
 * Volley drives the Cache side (initialize, put, get, invalidate, remove, clear), while the
 * response metadata stays in an in-memory map. Clients only reach the data through openFile,
 * usually by way of getResponseString. onCreate must run before any of this, since it sets the
 * folder and the static instance.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.android.volley.Cache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The data service's store of responses on a seatback: Volley caches each response body in a file, and a
 * client reads it through this provider by the key ({@link #parseKey}) that the data service hands it.
 * Off the seatback the data service hands the response text itself, which {@link #getResponseString}
 * returns as it is.
 */
public class IfeFileProvider extends ContentProvider implements Cache {

    private static final String TAG = IfeFileProvider.class.getSimpleName();
    public static final String AUTHORITY = "aero.panasonic.inflight.services.ifefileprovider";
    private static final String DIRECTORY = "ife-responses";

    /**
     * Set in onCreate, so getInstance returns null until the system has created the provider.
     */
    private static IfeFileProvider instance;

    /**
     * Metadata by Volley key. It lives only in memory, so files left by an earlier process are not
     * read back into it. Every Cache method that touches it holds this object's lock.
     */
    private final Map<String, Entry> entries = new HashMap<>();
    private File directory;

    public static IfeFileProvider getInstance() {
        return instance;
    }

    /** The key under which the response of {@code url} is stored and read. */
    public static Uri parseKey(String url) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY)
                .appendPath(fileName(url)).build();
    }

    /**
     * The name is the key's hash and its length, both in hex, so parseKey and put arrive at the
     * same file for one URL. A key whose hashCode is 255 and whose length is 12 gives "ff-c". A
     * negative hash prints as eight hex digits, such as "ffffffff" for -1.
     */
    private static String fileName(String key) {
        return Integer.toHexString(key.hashCode()) + "-" + Integer.toHexString(key.length());
    }

    public static String getResponseString(Context context, String response) {
        return getResponseString(context.getContentResolver(), response);
    }

    /** The text behind a key of this provider, or {@code response} itself when it is no such key. */
    public static String getResponseString(ContentResolver resolver, String response) {
        if (response == null || !response.startsWith(ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY + "/")) {
            return response;
        }
        try (InputStream in = resolver.openInputStream(Uri.parse(response))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The null test covers a resolver that hands back no stream, which yields an empty
            // string. read returns -1 at the end of the file, which ends the loop.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e(TAG, "getResponseString: " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        directory = new File(getContext().getCacheDir(), DIRECTORY);
        instance = this;
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(directory, uri.getLastPathSegment());
        try {
            // The file's canonical parent must be the folder itself, so a last segment that
            // resolves elsewhere, such as "..", is refused. Every stream opened is read-only,
            // whatever mode is asked for.
            if (!directory.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                throw new FileNotFoundException("Not a response: " + uri);
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        // Fails with an IOException, logged below, if initialize has not yet created the folder.
        File file = new File(directory, fileName(key));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(entry.data);
            // The entry is recorded only after the whole body was written. On failure the map
            // keeps whatever entry the key had before.
            entries.put(key, entry);
        } catch (IOException e) {
            Log.e(TAG, "put: " + e.getMessage());
        }
    }

    @Override
    public synchronized void initialize() {
        directory.mkdirs();
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        Entry entry = entries.get(key);
        if (entry != null) {
            // Volley treats a softTtl in the past as needing a refresh and a ttl in the past as
            // expired. Setting 0 forces the first, and with fullExpire the second as well.
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        entries.remove(key);
        new File(directory, fileName(key)).delete();
    }

    @Override
    public synchronized void clear() {
        // Only the files of keys in the map are deleted.
        for (String key : entries.keySet()) {
            new File(directory, fileName(key)).delete();
        }
        entries.clear();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Querying, inserting, deleting and updating through the resolver do nothing; openFile is
        // the one way to read data.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "application/json";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
