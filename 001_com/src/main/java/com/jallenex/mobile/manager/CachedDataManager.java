/*
 * Keeps one in-memory copy of a per-locale data set, loading it from local storage on demand and
 * refreshing it from a remote service through jdeferred promises. fetchData picks between making
 * the caller wait for the network and serving the cached copy at once while a background fetch
 * updates it. Subclasses supply the local loader, the remote call and publish, which pushes the
 * cache into app-wide state. DeferredCallback turns a Retrofit reply into a Deferred result,
 * saving each successful body with its ETag so later requests can send the tag back and a
 * not-modified reply can be answered from the local copy.
 */
package com.jallenex.mobile.manager;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.GenericMarker;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.jdeferred.Deferred;
import org.jdeferred.DonePipe;
import org.jdeferred.FailPipe;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CachedDataManager<T> implements GenericMarker<T> {
    /**
     * Subclasses read this in publish; it stays null while nothing has been loaded for the locale.
     */
    protected T cache;
    /**
     * Locale the cache belongs to; getData reloads from local storage whenever any other locale is
     * asked for.
     */
    private String cacheLocale;

    /**
     * Switching from "en" to "fr" drops the "en" copy and loads "fr"; a null from loadLocal is
     * kept, so the next call tries loading again. locale must be non-null.
     */
    public T getData(String locale) {
        if (cache == null || !locale.equals(cacheLocale)) {
            cache = loadLocal(locale);
            cacheLocale = locale;
        }
        return cache;
    }

    public Promise<T, Exception, Void> fetchData(final String locale, boolean forceRefresh) {
        Deferred<T, Exception, Void> deferred = new DeferredObject<>();
        Promise<T, Exception, Void> promise = deferred.promise();

        // A forced refresh, or no local copy, makes the caller wait for the network; otherwise the
        // caller gets the cache at once and a second fetch refreshes it in the background.
        if (forceRefresh || getData(locale) == null) {
            fetchRemote(deferred, locale);
        } else {
            deferred.resolve(cache);
            DeferredObject<T, Exception, Void> deferredCache = new DeferredObject<>();
            fetchRemote(deferredCache, locale);
            // Example: the cache holds "en" data and the app locale is now "fr"; the background
            // result still replaces the cache for "en", but publish is skipped so app-wide state
            // keeps the "fr" language.
            deferredCache.promise().done(cache -> {
                this.cache = cache;
                cacheLocale = locale;
                if (TextUtils.equals(cacheLocale, CxUtils.getLocale())) {
                    publish();
                }
            });
        }

        // The piped promise is what callers get, so the cache is already updated when their done
        // handlers run.
        promise = promise.then((DonePipe<T, T, Exception, Void>) cache -> {
            // Get new cache once success.
            this.cache = cache;
            cacheLocale = locale;
            return new DeferredObject<T, Exception, Void>().resolve(cache);
        }, (FailPipe<Exception, T, Exception, Void>) e -> {
            // If error calling API, use local cache once get.
            if (forceRefresh) {
                // A forced refresh reports the error rather than hiding it behind stale data.
                return new DeferredObject<T, Exception, Void>().reject(e);
            } else {
                // getData reloads from storage if the cache was emptied or moved to another locale
                // meanwhile; rejection happens only when no local copy exists.
                T cache = getData(locale);
                return cache != null ? new DeferredObject<T, Exception, Void>().resolve(cache) : new DeferredObject<T, Exception, Void>().reject(e);
            }
        });
        return promise;
    }

    protected void storeData(DataType dataType, String locale, Object data, String eTag) throws IOException {
        // Data is written before the tag, so if saveData throws, the tag is not updated. The tag
        // key joins type name and locale, e.g. TRANSLATION and "en" give "TRANSLATIONen".
        DataManager.Companion.saveData(CXMobileApplication.getContext(), dataType, locale, data);
        PreferenceManager.getDefaultSharedPreferences(CXMobileApplication.getContext()).edit().putString(dataType.name() + locale, eTag).apply();
    }

    protected String getStoredValue(DataType dataType, String locale) {
        // Returns an empty tag when nothing is cached for the locale, so the stored tag is only
        // sent while a local copy exists for the not-modified branch of handleResponse to return.
        if (getData(locale) == null) {
            return "";
        }
        return PreferenceManager.getDefaultSharedPreferences(CXMobileApplication.getContext()).getString(dataType.name() + locale, "");
    }

    public abstract void publish();

    protected abstract T loadLocal(String locale);

    protected abstract void fetchRemote(Deferred<T, Exception, Void> deferred, String locale);

    /**
     * Settles a Deferred from a Retrofit reply for one data type and locale; the locale keys both
     * the saved body and its tag.
     */
    public class DeferredCallback<M> extends SessionAwareCallback<M> {

        private final DataType dataType;
        private final Deferred<M, Exception, Void> deferred;
        private final String locale;

        public DeferredCallback(DataType dataType, Deferred<M, Exception, Void> deferred, String locale) {
            this.dataType = dataType;
            this.deferred = deferred;
            this.locale = locale;
        }

        @Override
        public void onFailure(Call<M> call, Throwable t) {
            String message = "Unable to " + dataType.name();
            deferred.reject(new Exception("Encounter request Error when retrieving " + dataType.name()));
        }

        @Override
        protected void handleResponse(Call<M> call, Response<M> response) {
            try {
                if (response.isSuccessful()) {
                    M result = response.body();
                    if (result != null) {
                        // storeData runs before resolve, so a write failure drops into the catch
                        // block and rejects instead of resolving.
                        storeData(dataType, locale, result, ApiUtils.getETag(response.headers()));
                        deferred.resolve(result);
                    } else {
                        deferred.reject(new Exception("Invalid Response " + dataType.name()));
                    }
                } else {
                    // Not modified: serve the locally cached copy.
                    if (response.raw().networkResponse().code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        // Codes outside 200-299 arrive here; for 304 the unchecked cast relies on
                        // M being the manager's T.
                        deferred.resolve((M) getData(locale));
                    } else {
                        deferred.reject(new Exception("Encounter HTTP Error when retriving " + dataType.name()));
                    }
                }
            } catch (Exception e) {
                // Any exception here, including one from storeData, is logged with the request URL
                // and then rejects the deferred.
                CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                deferred.reject(e);
            }
        }
    }
}
