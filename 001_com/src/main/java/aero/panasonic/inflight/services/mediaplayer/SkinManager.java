/*
 * Holds the current player skin and turns it into a view. setSkin checks a JSON skin string and
 * falls back to the bundled native_skin.json asset when the check fails, then applySkin parses
 * assets and widgets through SkinParser and reports to the SkinListener. The constructor posts
 * work to the main looper that builds a Volley request queue and an ImageLoader with a
 * byte-bounded bitmap cache; a latch lets background threads wait for that loader before widgets
 * are parsed. createPlayerView later wraps the parsed widgets in a root Widget and hands it, with
 * baseUrl, to SkinRenderer. The media player is held through a weak reference that is passed back
 * in the listener callback.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.collection.LruCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
class SkinManager {

    private static String TAG = "SkinManager";
    private SkinParser skinParser;
    private SkinRenderer viewFactory;
    private ArrayList<BaseAsset> baseAssets;
    private ArrayList<Widget> widgets;
    private Context mContext;
    private String skinId;
    /**
     * Stays -1 until setSkin stores the caller's index; the same index is handed back through
     * onSkinReady.
     */
    private int skinIndex = -1;
    private SkinListener skinListener;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * The cache measures each bitmap by its byte count, so this caps the cache at 1,048,576
     * bytes.
     */
    private static int CACHE_SIZE = 1024 * 1024;
    private Handler mHandler;
    /**
     * Only overwritten when a skin has a "baseUrl" key, so a skin without one keeps the value left
     * by the previous skin.
     */
    private String baseUrl = "";
    private String skinJson;
    private WeakReference<MediaPlayerV1> mediaPlayerRef;
    /**
     * Counted down exactly once, by the main-looper runnable after imageLoader is assigned;
     * awaitImageLoader blocks on it.
     */
    private final CountDownLatch imageLoaderReady = new CountDownLatch(1);

    public SkinManager(Context context){
        skinParser = new SkinParser(context);
        viewFactory = new SkinRenderer();
        baseAssets = new ArrayList<BaseAsset>();
        widgets = new ArrayList<Widget>();
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        skinJson = null;

        // imageLoader stays null until this runnable runs on the main thread, so anything reading
        // the field earlier gets null unless it waits through awaitImageLoader.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestQueue = Volley.newRequestQueue(mContext);
                imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                    // Because sizeOf returns the bitmap's byte count, the limit is in bytes: a
                    // 256x256 ARGB_8888 bitmap is 262,144 bytes, so four of them fill the cache
                    // and the least recently used one is evicted after that.
                    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(CACHE_SIZE) {
                        @Override
                        protected int sizeOf(String key, Bitmap value) {
                            return value.getByteCount();
                        }
                    };

                    @Override
                    public Bitmap getBitmap(String key) {
                        Log.v("CACHE",("Getting from the cache: " + key));
                        Log.v("CACHE",("Is available: " + cache.get(key)));
                        return cache.get(key);
                    }

                    @Override
                    public void putBitmap(String key, Bitmap bitmap) {
                        Log.v("CACHE",("Putting to the cache: " + key));
                        cache.put(key, bitmap);
                    }
                });
                imageLoaderReady.countDown();
            }
        });
    }

    /**
     * Returns at once if the loader exists or the caller is on the main looper; waiting there
     * would block forever, because the runnable that counts the latch down is queued on that same
     * looper. On interrupt the flag is restored and the method returns, possibly with imageLoader
     * still null.
     */
    private void awaitImageLoader() {
        if (imageLoader != null || Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            imageLoaderReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        skinParser = null;
        viewFactory = null;
        mediaPlayerRef = null;
    }

    static boolean isSkinValid(String json){
        return isValidSkinJson(json);
    }



    /**
     * Concatenates the asset's lines with the line breaks dropped. On an IOException it returns
     * whatever was read so far, which can be an empty string.
     */
    private static String loadDefaultSkin(Context context) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("native_skin.json"), "UTF-8"));
            String mLine = reader.readLine();
            while (mLine != null) {
                builder.append(mLine);
                mLine = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    /**
     * Stores id, listener and index in fields before any parsing. On the handler's (main) thread
     * the work moves to a new thread; otherwise it runs on the caller's thread. Either way the
     * listener is called from the thread that did the parsing.
     */
    public final void setSkin(final String id, final String json, final SkinListener listener, final int index) {
        skinId = id;
        skinListener = listener;
        skinIndex = index;

        // Validation and default-skin loading are kept off the main thread
        if (mHandler != null && Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.d(TAG, "SetSKin post in new thread. " + json);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Locking on the manager serialises concurrent setSkin calls, so skinJson is
                    // not replaced while another applySkin is reading it.
                    synchronized (SkinManager.this) {
                    if (isSkinValid(json)) {
                        Log.d(TAG, "Skin is valid. ");
                        skinJson = json;
                    }
                    else {
                        Log.d(TAG, "Skin is invalid. Use default.");
                        skinJson = SkinManager.loadDefaultSkin(mContext);
                    }
                    applySkin(id, listener, index);
                    }
                }
            }).start();
        } else {
            synchronized (this) {
            if (isSkinValid(json)) {
                Log.d(TAG, "Skin is valid. ");
                skinJson = json;
            }
            else {
                Log.d(TAG, "Skin is invalid. Use default.");
                skinJson = SkinManager.loadDefaultSkin(mContext);
            }
            applySkin(id, listener, index);
            }
        }
    }


    /**
     * True only when the root object has a "widgets" array and every element has a "type" found in
     * SkinParser.knownWidgetTypes. An empty array leaves valid false, and a missing key or field
     * throws JSONException, which also yields false. Example: with two widgets where the second
     * type is unknown, the loop returns false at index 1.
     */
    private static boolean isValidSkinJson(String aJson) {
        boolean valid = false;
        try {
            JSONObject Job;
            JSONArray widgetsArr;
            Object json;
            Job = new JSONObject(aJson);
            if (Job.names() == null) {
                return false;
            }
            if (Job.names() != null) {
                widgetsArr = Job.getJSONArray("widgets");
                for (int i = 0; i < widgetsArr.length(); i++) {
                    json = widgetsArr.getJSONObject(i);
                    JSONObject asset = (JSONObject) json;
                        String key = asset.getString("type");
                    if (SkinParser.knownWidgetTypes.contains(key)) {
                        valid = true;
                    }
                    else {
                        valid = false;
                        return valid;
                    }

                }
            }else
                valid=true;

        } catch (JSONException e) {
            Log.exception(e);
            valid = false;
        }

        return valid;
    }

    /**
     * An empty root object just clears both lists. Otherwise the base URL is read, baseAssets is
     * refilled with the non-null parsed assets, and widgets is replaced by a freshly parsed list.
     * A JSONException part way through leaves the lists as far as they got, and the listener is
     * still called.
     */
    private void applySkin(String skinId, SkinListener skinListener, int index) {
        try {
            Log.d(TAG, "Skinjson in SetSKin " + skinJson);
            JSONObject Job;
            Job = new JSONObject(skinJson);

            if (Job.names() == null) {
                if (widgets != null) {
                    widgets.clear();
                } else {
                    widgets = new ArrayList<Widget>();
                }

                if (baseAssets != null) {
                    baseAssets.clear();
                } else {
                    baseAssets = new ArrayList<BaseAsset>();
                }

            }
            if (Job.names() != null) {
                if (Job.has("baseUrl")) {
                    baseUrl = Job.getString("baseUrl");
                }
                Log.v(TAG, "BaseUrl in SetSkin" + baseUrl);

                ArrayList<BaseAsset> tempBaseAsset;
                // SkinParser receives the whole skin string here, but only the reserialised
                // "widgets" array below.
                tempBaseAsset = skinParser.parseAssets(skinJson);
                if (baseAssets != null) {
                    baseAssets.clear();
                }

                if ((tempBaseAsset != null)) {
                    for (BaseAsset asset : tempBaseAsset) {
                        if (asset != null) {
                            baseAssets.add(asset);
                        }
                    }

                }
                if (skinJson != null) {
                    JSONArray widgetsArr = Job.getJSONArray("widgets");
                    String widgetKey = widgetsArr.toString();
                    Log.v(TAG, "Parsed Base Assets: " + baseAssets);

                    // The old list object is emptied before being replaced, so a root Widget built
                    // earlier by createPlayerView, which shares that list, also sees it emptied.
                    if (widgets != null) widgets.clear();

                    // Off the main thread, this waits for the main-looper runnable from the
                    // constructor to create the image loader.
                    awaitImageLoader();
                    widgets = skinParser.parseWidgets(skinId, widgetKey, baseAssets, imageLoader);
                    Log.v(TAG, "Parsed Base widgets: " + widgets);
                }
            }

        } catch (JSONException e) {
            Log.exception(e);
        }

        Log.v(TAG, "On skin ready called: ");
        // Runs after both success and a logged JSONException. The reference is null if
        // setMediaPlayer was never called.
        skinListener.onSkinReady(mediaPlayerRef, index);
    }

    /**
     * Builds a root Widget with an opaque #00FF00 background whose children are the current
     * widgets list itself, not a copy. The root uses the manager's stored context, while rendering
     * uses the context passed in.
     */
    final View createPlayerView(Context context, NativeSkinView root) {
        View view;
        Log.v(TAG, "Get player Skin called: ");
        Widget aGroupView = new Widget(mContext, imageLoader);

        ArrayList<Widget> widgets = this.widgets;

        AssetColor backgroundAsset = new AssetColor();
        backgroundAsset.setAlpha(1.0f);
        backgroundAsset.setColorHex("#00FF00");
        aGroupView.setBackgroundAsset(backgroundAsset);

        Log.d(TAG, "Arraylist of widgets: " + widgets);
        aGroupView.setWidgets(widgets);
        Log.d(TAG, "Returning  widget: " + aGroupView);
        view = SkinRenderer.renderSkin(skinId, aGroupView, context, root, imageLoader, baseUrl);
        return view;
    }



    public final void setMediaPlayer(MediaPlayerV1 mediaPlayer) {
        mediaPlayerRef = new WeakReference<MediaPlayerV1>(mediaPlayer);
    }


    /**
     * Linear scan that compares names exactly; with duplicate names the first match wins, and a
     * null name or no match gives null.
     */
    static BaseAsset findAsset(String assetName, ArrayList<BaseAsset> assets) {
        if (assetName == null) {
            return null;
        }
        for (BaseAsset asset : assets) {
            Log.v(TAG, "asset : " + asset.getName() + " , assetName= " + assetName);
            if (asset.getName().equals(assetName)) {
                return asset;
            }
        }
        return null;
    }
    /**
     * Null when no player was set or the weakly held player has been collected.
     */
    public final MediaPlayerV1 getMediaPlayer() {
        MediaPlayerV1 nativeMediaPlayer = null;
        if (mediaPlayerRef!=null&&mediaPlayerRef.get()!=null){
            nativeMediaPlayer = mediaPlayerRef.get();
        }
        return nativeMediaPlayer;
    }


    interface SkinListener {
        void onSkinReady(WeakReference<MediaPlayerV1> mediaPlayerRef, int index);
    }
}
