package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.BuildConfig;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user favorites list. Contains user-specified items that are represented by an {@link
 * FavoriteItem} object. Items can be added or removed per use case.
 */
public class FavoritesListV1 {

  private static final String TAG = "FavoritesListV1";

  /**
   * Read only by getItems when no controller exists. When a controller is present, its list is
   * used instead.
   */
  private ArrayList<FavoriteItem> items;
  /**
   * Null after the no-arg and JSONArray constructors. Every method then logs a warning and returns
   * a neutral value: 0, false, an empty list or "".
   */
  private FavoritesBaseController controller;
  private Context mContext;
  /**
   * Name of the JSON file in internal storage where favorites items will be saved.
   */
  protected static final String STORED_FILE_NAME = "PACFavortiesList.json";

  /**
   * FavoritesListV1: Initialize an empty list without a controller.
   */
  public FavoritesListV1() {
    // No controller is created, so adds, removes and restores on this list only log a warning.
    items = new ArrayList<FavoriteItem>();
  }

  /**
   * FavoritesListV1: Initialize the FavoritesListV1 with an existing array
   * of data.
   *
   * @param favoritesItems The existing array of data to use to initialize the list.
   */
  public FavoritesListV1(JSONArray favoritesItems) {
    // Items are held locally only. getItems returns them, but toSerializedData still returns an
    // empty array and add/remove do nothing without a controller.
    items = parseItems(favoritesItems);
  }

  /**
   * Instantiates the favorites list and populate from serialized data (if any)
   *
   * @param context Current {@code Context}.
   */
  public FavoritesListV1(Context context) {
    mContext = context;
    items = new ArrayList<FavoriteItem>();
    // On seatback the list gets the shared FavoritesSyncController; otherwise each list gets its
    // own FavoritesLocalController. Both receive the application context.
    boolean isFSC = ServiceUtil.isOnSeatback();

    if (!isFSC) {
      Log.v(TAG, "Instantiating FC");
      controller = new FavoritesLocalController(context.getApplicationContext());
    } else {
      Log.v(TAG, "Instantiating FSC");
      controller = FavoritesSyncController.getInstance(context.getApplicationContext());
    }

    // Must come after the controller is created. Without a controller, the restore only logs a
    // warning and returns false.
    restoreFromDisk(context);
  }

  /**
   * Parsing stops at the first element that is not a JSON object. Items before it are kept and the
   * rest are dropped. An element missing "media_uri" is still added, with a null media URI.
   */
  private static ArrayList<FavoriteItem> parseItems(JSONArray array) {
    ArrayList<FavoriteItem> favoriteItems = new ArrayList<FavoriteItem>();

    try {
      for (int i = 0; i < array.length(); i++) {
        JSONObject object = array.getJSONObject(i);
        FavoriteItem item = new FavoriteItem(object);
        favoriteItems.add(item);
      }
    } catch (JSONException e) {
      Log.e(TAG, e.getMessage());
    }
    return favoriteItems;
  }

  /**
   * Initializes the service {@link FavoritesListV1}.
   *
   * @param context      the context to use.
   * @param callback     the callback object, used to inform of the initialization state.
   * @param theInFlights the {@link InFlight} instance to check compatibility with, or null for a new one.
   */
  public static void initService(final Context context, IInFlightCallback callback,
                                 InFlight theInFlights) {
    String serviceName = InFlightServices.FAVORITES_LIST_V1_SERVICE.getServiceName();

    // A new InFlight is created only when the caller passes none.
    InFlight inFlight = null != theInFlights ? theInFlights : new InFlight();

    // The list is built and the callback invoked only when the compatibility check passes. The
    // callback is also handed to checkCompatibility and may be null.
    if (inFlight.checkCompatibility(context, serviceName, BuildConfig.VERSION, callback)) {
      // Built from the application context, which is also what reaches the controller.
      FavoritesListV1 service = new FavoritesListV1(context.getApplicationContext());
      if (callback != null) {
        callback.onInitServiceComplete(service, serviceName);
      }
    }
  }

  /**
   * Add a collection of items to the favorites list.
   *
   * @param items List of items to be added to the favorites list.
   * @return Number of successful additions.
   */
  public int add(List<FavoriteItem> items) {
    if (null != controller) {
      return controller.add(items);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
    return 0;
  }

  /**
   * Add an entry to the favorites list.
   *
   * @param item The entry to add to the favorites list
   */
  public boolean add(FavoriteItem item) {
    if (null != controller) {
      return controller.add(item);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return false;
    }
  }

  /**
   * Clear the entire list
   */
  public void clear() {
    if (null != controller) {
      controller.clear();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Loads favorites items from serialized data that is passed in.
   *
   * @param serialized The serialized data to use to populate the favorites list
   */
  public void fromSerializedData(JSONArray serialized) {
    if (null != controller) {
      controller.populateFavoritesFromJson(serialized);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Get a list of all items currently in the Favorites List.
   *
   * @return list of items.
   */
  public List<FavoriteItem> getItems() {
    if (null != controller) {
      return controller.getItems();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      // Empty after the no-arg constructor; holds the parsed entries after the JSONArray
      // constructor.
      return items;
    }
  }

  /**
   * Get a list of items in the favorites list that pertain to a matching contentType value (affinity).
   *
   * @param contentType The value to match when selecting favorites items.
   * @return The list of items in the favorites list that have the requested contentType.
   */
  public ArrayList<FavoriteItem> getItemsByContentType(String contentType) {
    if (null != controller) {
      return controller.getItemsByContentType(contentType);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      // A new empty list on each call, not a view of items.
      return new ArrayList<FavoriteItem>();
    }
  }

  /**
   * Remove an existing item from the Favorites List.
   *
   * @param item An instance of {@link FavoriteItem} to delete.
   * @return true if removed, false if not.
   */
  public boolean remove(FavoriteItem item) {
    if (null != controller) {
      return controller.remove(item);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return false;
    }
  }

  /**
   * Remove an existing item from the Favorites List using a String corresponding to the {@link
   * FavoriteItem#mMediaUri} attribute.
   *
   * @param mediaUri An {@code String} corresponding to the {@link FavoriteItem#mMediaUri} attribute
   * @return true if removed, false if not.
   */
  public boolean remove(String mediaUri) {
    if (null != controller) {
      return controller.remove(mediaUri);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return false;
    }
  }

  /**
   * Remove an item at index.
   *
   * @param index Index of the item to remove.
   */
  public void remove(int index) {
    if (null != controller) {
      controller.remove(index);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Restores the local Favorites from disk, overwriting any existing values.
   *
   * @param context Current service {@code Context}
   * @return the controller's result, false if the list was not initialized.
   */
  public boolean restoreFromDisk(Context context) {
    // The context argument is unused; the controller works from the context it was built with.
    if (null != controller) {
      return controller.restoreFromDisk();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return false;
    }
  }

  /**
   * Saves local favorites to disk, overwriting any previously stored content.
   *
   * @param context Current service {@code Context}.
   */
  public void saveToDisk(Context context) {
    // The context argument is unused here as well.
    if (null != controller) {
      controller.saveToDisk();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Set the {@link FavoritesListV1.RemoteFavoritesListUpdateListener} object.
   *
   * @param listener The listener to notify when the remote favorites list changes.
   */
  public void setRemoteFavoritesListUpdateListener(RemoteFavoritesListUpdateListener listener) {
    if (null != controller) {
      controller.setRemoteFavoritesListUpdateListener(listener);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Set the {@link FavoritesListV1.SeatFavoritesListUpdateListener} object.
   *
   * @param listener The listener to use to handle add/delete item requests from the seat.
   */
  public void setSeatFavoritesListUpdateListener(SeatFavoritesListUpdateListener listener) {
    if (null != controller) {
      controller.setSeatFavoritesListUpdateListener(listener);
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
    }
  }

  /**
   * Serializes and returns a JSONArray which represents the current contents of this FavoritesList
   * object.
   *
   * @return {@link JSONArray} Serialized JSON which represents the contents of this FavoritesList
   * object.
   */
  public JSONArray toSerializedData() {
    if (null != controller) {
      return controller.toSerializedData();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return new JSONArray();
    }
  }

  /**
   * toString
   *
   * @return {@link String} representation of this FavoritesList object.
   */
  @Override
  public String toString() {
    if (null != controller) {
      return controller.toString();
    } else {
      Log.w(TAG, "Please use initService to initialize the FavoritesListV1.");
      return "";
    }
  }

  /**
   * Listener which fires when the remote favorites list changes.
   */
  public interface RemoteFavoritesListUpdateListener {
    void onRemoteFavoritesListChanged(List<FavoriteItem> favoritesItems);
  }

  /**
   * Listener for favorites list updates
   */
  public interface SeatFavoritesListUpdateListener {
    /**
     * Called when a list of items is added
     *
     * @param favoritesItems List of favorites items.
     */
    void onFavoriteItemsAdded(List<FavoriteItem> favoritesItems);

    /**
     * Called when a list of items is deleted.
     *
     * @param favoritesItems List of favorites items.
     */
    void onFavoriteItemsRemoved(List<FavoriteItem> favoritesItems);
  }
}
