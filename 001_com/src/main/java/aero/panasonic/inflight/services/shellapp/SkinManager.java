/*
 * Holds the parsed state of a player skin and renders it into a view. setSkin parses a JSON skin
 * into asset and widget lists and a base URL, then notifies a listener. getPlayerSkin later wraps
 * the stored widgets under a root widget and renders them through SkinRenderer. A Volley request
 * queue and an image loader with an in-memory bitmap cache are built on the main thread and passed
 * to both steps for fetching images.
 */
package aero.panasonic.inflight.services.shellapp;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SkinManager {

    /**
     * Called at the end of each setSkin with the fragment id and request code given to that call.
     */
    public interface SkinListener {
        public void onSkinReady(String fragmentId, int requestCode);
    }


    private SkinListener skinListener;
    private String skinId;
    private AssetParser assetParser;
    private ArrayList<BaseAsset> baseAssets;
    private Context mContext;
    private Handler mHandler;
    private ArrayList<Widget> widgets;
    private SkinRenderer widgetFactory;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    /**
     * The cache measures each bitmap by its byte count, so this allows one megabyte of bitmaps.
     */
    private static int maxCacheSize = 1024 * 1024;

    private String skinJson = null;
    private int skinRequestCode = -1;
    /**
     * Empty until a skin supplies a baseUrl key; a later skin without that key keeps the previous
     * value.
     */
    private String baseUrl = "";

    private static String TAG = "SkinManager";

    public SkinManager(Context context) {
        assetParser = new AssetParser();
        widgetFactory = new SkinRenderer();
        baseAssets = new ArrayList<BaseAsset>();
        widgets = new ArrayList<Widget>();
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        skinJson = null;

        // The queue and loader are created in a posted task, so imageLoader stays null until the
        // main looper runs it; a setSkin or getPlayerSkin call made before then passes null along.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestQueue = Volley.newRequestQueue(mContext);
                imageLoader = new ImageLoader(requestQueue,
                        new ImageLoader.ImageCache() {

                            // Eviction is by total bytes, not entry count: a 200x200 ARGB_8888
                            // bitmap counts 160,000 bytes, so about six of them fit in the
                            // 1,048,576-byte limit before the least recently used one is dropped.
                            private final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(maxCacheSize) {
                                @Override
                                protected int sizeOf(String key, Bitmap value) {
                                    return value.getByteCount();
                                }
                            };

                            @Override
                            public Bitmap getBitmap(String key) {
                                Log.v("CACHE", "Getting from the cache: " + key);
                                Log.v("CACHE", "Is available: " + bitmapCache.get(key));
                                return bitmapCache.get(key);
                            }

                            @Override
                            public void putBitmap(String key, Bitmap value) {
                                Log.v("CACHE", "Putting to the cache: " + key);
                                bitmapCache.put(key, value);
                            }
                        });
            }
        });
    }

    /**
     * Linear search returning the first asset whose name equals assetName; a null name or no match
     * gives null.
     */
    public static BaseAsset findAssetByName(String assetName,
                                            ArrayList<BaseAsset> baseAssets) {
        if (assetName == null)
            return null;
        for (BaseAsset baseAsset : baseAssets) {
            Log.v(TAG, "asset : " + baseAsset.getName() + " , assetName= " + assetName);
            if (baseAsset.getName().equals(assetName)) {
                return baseAsset;
            }
        }
        return null;
    }

    public final View getPlayerSkin(Context mContext, IAvod ifeiAvodManager, PlayerControlsView controlsView, IJsCallbacks jsApi) {

        Log.v(TAG, "Get player Skin called: ");
        Widget rootWidget = new Widget();
        // The root widget receives the manager's current widgets list, the one set by the latest
        // successful setSkin, rendered over an opaque green background.
        ArrayList<Widget> rootWidgetsList = widgets;
        ColorAsset background = new ColorAsset();
        background.setAlpha(1.0f);
        background.setColor("#00FF00");
        rootWidget.setBackgroundAsset(background);
        Log.d(TAG, "Arraylist of widgets: " + rootWidgetsList);
        rootWidget.setWidgets(rootWidgetsList);
        Log.d(TAG, "Returning  widget: " + rootWidget);

        View skin = SkinRenderer.renderWidgets(skinId, rootWidget, ifeiAvodManager, mContext, controlsView, jsApi, imageLoader, baseUrl);
        return skin;
    }

    /**
     * A JSON object with no keys clears both lists and leaves baseUrl as it was; otherwise assets
     * are replaced from the whole JSON and widgets from its widgets array.
     */
    public final void setSkin(final String fragmentID, String skinJson, SkinListener listener, int requestCode) {
        skinId = fragmentID;
        skinListener = listener;
        Log.d(TAG, "Skinjson in SetSKin " + skinJson);
        this.skinJson = skinJson;
        this.skinRequestCode = requestCode;
        try {
            JSONObject jsonSkin = new JSONObject(skinJson);
            if (jsonSkin.names() == null) {
                if (widgets != null) {
                    widgets.clear();
                }
                if (baseAssets != null) {
                    baseAssets.clear();
                }
            } else if (jsonSkin.names() != null) {
                // check if baseUrl exist in jsonObject
                if (jsonSkin.has("baseUrl")) {
                    baseUrl = jsonSkin.getString("baseUrl");
                }
                Log.v(TAG, "BaseUrl in SetSkin" + baseUrl);

                ArrayList<BaseAsset> assets = assetParser
                        .parseAssets(skinJson);
                if (baseAssets != null) {
                    baseAssets.clear();
                }
                if (assets != null) {
                    for (BaseAsset asset : assets) {
                        baseAssets.add(asset);
                    }
                }

                if (skinJson != null) {
                    // A missing widgets key throws here after baseAssets were already replaced, so
                    // the old widgets survive beside the new assets; the exception is caught
                    // below.
                    JSONArray widgetsJSON = jsonSkin
                            .getJSONArray("widgets");
                    Log.v(TAG, "Parsed Base Assets: " + baseAssets);
                    if (widgets != null) {
                        widgets.clear();
                    }
                    widgets = assetParser.parseWidgets(fragmentID,
                            widgetsJSON.toString(), baseAssets, imageLoader);

                    Log.v(TAG, "Parsed Base widgets: " + widgets);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v(TAG, "On skin ready called: ");
        // Reached after both success and a caught JSONException, so the listener fires even when
        // parsing failed, for example on input that is not a JSON object.
        skinListener.onSkinReady(skinId, skinRequestCode);

    }
}
