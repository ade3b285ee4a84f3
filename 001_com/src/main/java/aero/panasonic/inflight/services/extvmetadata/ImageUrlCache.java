package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * One shared instance maps (station id, image kind) to a map of dimension to URL. Only getInstance
 * is synchronized.
 */
final class ImageUrlCache {
    private static final String TAG = "e";
    /**
     * cache for image url.
     */
    private HashMap<CacheKey, HashMap<ImageDimension, String>> imageUrlCache;
    private static ImageUrlCache instance;
    /**
     * private constructor for singleton.
     */
    private ImageUrlCache(){
        // The initial capacity of 50 only sizes the table. It is not a limit.
        imageUrlCache = new HashMap<CacheKey, HashMap<ImageDimension, String>>(50);
    }

    /**
     * Synchronized, so concurrent first calls create exactly one instance.
     */
    public static synchronized ImageUrlCache getInstance() {
        if (instance == null) {
            instance = new ImageUrlCache();
        }
        return instance;
    }
    /**
     * Add the image url to image cache.
     */
    public void putImageUrl(int stationId, ImageKind imageType, ImageDimension imageDimension, String url){
        Log.v(TAG, "addImageUrlToCache().." + stationId + " , Url: " + url);
        // Input that cannot be cached is dropped silently: station id Integer.MIN_VALUE, null
        // kind, or a null or empty URL.
        if(stationId <= Integer.MIN_VALUE || imageType == null || url == null || url.isEmpty()) return;

        final CacheKey cacheKey = new CacheKey(stationId,imageType);
        // For an existing key this is the live inner map, so the put below updates it in place.
        // For a new key, addToCache stores it.
        HashMap<ImageDimension, String> sizeUrlHashMap = getImageDimensionsMap(cacheKey);

        // A URL already stored for the same dimension is overwritten.
        sizeUrlHashMap.put(imageDimension, url);
        addToCache(cacheKey, sizeUrlHashMap);
    }

    /**
     * To get the cached image url.
     * @return url if already cached else empty string.
     */
    public String getImageUrl(int stationId, ImageKind imageType, ImageDimension imageDimension){
        Log.v(TAG, "getFromCache().." + stationId + ", ImageType: " + imageType + ", ImageDimension: "
                        + imageDimension);

        // An empty string means "not cached". This method never returns null for rejected or
        // missing input.
        String url = "";
        if(stationId <= Integer.MIN_VALUE || imageType == null) return url;

        // With a null dimension, a URL is found only if one was stored under an equal default
        // ImageDimension.
        if(null == imageDimension){
            imageDimension = new ImageDimension();
        }
        //check stationid and its type is there in cache.
        CacheKey cacheKey = new CacheKey(stationId,imageType);
        if (imageUrlCache != null) {
            Log.v(TAG, "getFromCache().." + cacheKey.toString() + ", ImageDimension: "
                    + imageDimension);
            if (imageUrlCache.containsKey(cacheKey)) {
                HashMap<ImageDimension, String> imageDimensionHashMap = imageUrlCache.get(cacheKey);
                Log.v(TAG, "imageDimensionHashMap().." + imageDimensionHashMap);
                if (imageDimensionHashMap == null || !imageDimensionHashMap.containsKey(imageDimension)) {
                    return url;
                }
                Log.v(TAG, "Url is present" + imageDimensionHashMap);
                return imageDimensionHashMap.get(imageDimension);
            }
        }
        return url;
    }

    /**
     * Check whether the station id and image type are cached.
     */
    public boolean isCached(int stationId, ImageKind imageType){
        // True if any dimension of this kind is cached for the station, whatever the dimension.
        if(stationId <= Integer.MIN_VALUE || imageType == null) return false;

        CacheKey cacheKey = new CacheKey(stationId,imageType);
        if(imageUrlCache!= null && imageUrlCache.containsKey(cacheKey))
            return true;

        return false;
    }

    /**
     * Returns the hashmap of image-dimensions which contains the key "station id" and "imageType".
     * if it not exists, a new empty one is returned without adding it to the cache.
     */
    private HashMap<ImageDimension, String> getImageDimensionsMap(final CacheKey cacheKey){
        Log.v(TAG, "getImageDimensionsMap().." + imageUrlCache);
        HashMap<ImageDimension, String> imageDimensionHashMap;

        if(imageUrlCache != null && imageUrlCache.containsKey(cacheKey)){
            Log.v(TAG, "getImageDimensionsMap().." + cacheKey.toString());
            imageDimensionHashMap = imageUrlCache.get(cacheKey);
        } else{
            imageDimensionHashMap = new HashMap<ImageDimension, String>();
        }
        return imageDimensionHashMap;
    }

    /**
     * To reset the cache
     */
    public void clear(){
        // Removes every station's entries. The singleton itself stays.
        if(imageUrlCache != null){
            imageUrlCache.clear();
        }
    }

    private void addToCache(final CacheKey cacheKey, final HashMap<ImageDimension, String> imageDimensionHashMap){
        if(imageUrlCache != null){
            Log.v(TAG, "addToCache().." + cacheKey.toString() + ", " + imageDimensionHashMap);
            imageUrlCache.put(cacheKey, imageDimensionHashMap);
        }
    }
}
