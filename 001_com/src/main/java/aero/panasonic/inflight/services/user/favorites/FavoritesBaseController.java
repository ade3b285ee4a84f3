package aero.panasonic.inflight.services.user.favorites;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Define the base contract for other Favorites Controller.
 * <p/>
 * Typically called by {@link FavoritesListV1} class (which acts as a wrapper).
 * <p/>
 * A controller can always be {@link FavoritesLocalController} or {@link FavoritesSyncController
 * } depending on whether we are running on rack or seatback
 */
abstract class FavoritesBaseController {

  /**
   * The Context overload below ignores its argument, so subclasses must keep any context they need
   * themselves.
   */
  FavoritesBaseController() {
  }

  protected FavoritesBaseController(Context context) {
  }

  /**
   * Returns how many items were added; FavoritesListV1.add passes this count straight to its
   * caller.
   */
  protected abstract int add(List<FavoriteItem> items);

  protected abstract ArrayList<FavoriteItem> getItemsByContentType(String itemId);

  public abstract List<FavoriteItem> getItems();

  protected abstract boolean add(FavoriteItem item);

  protected abstract JSONArray toSerializedData();

  protected abstract void populateFavoritesFromJson(JSONArray serializedData);

  protected abstract boolean remove(FavoriteItem item);

  protected abstract boolean remove(String favoriteItem);

  /**
   * Removes by position, unlike the two overloads that match an item or a media URI string.
   */
  protected abstract void remove(int index);

  protected abstract void clear();

  protected abstract void saveToDisk();

  protected abstract void setSeatFavoritesListUpdateListener(FavoritesListV1
                                                                 .SeatFavoritesListUpdateListener listener);

  protected abstract void setRemoteFavoritesListUpdateListener(FavoritesListV1
                                                                   .RemoteFavoritesListUpdateListener listener);

  protected abstract boolean restoreFromDisk();

  protected abstract ArrayList<FavoriteItem> jsonToList(JSONArray jsonArray);

  @TargetApi(Build.VERSION_CODES.ECLAIR)
  public abstract void onStop();

  /* Object */
  @Override
  protected void finalize() throws Throwable {
    // Only delegates to Object.finalize.
    super.finalize();
  }

  @Override
  public abstract String toString();

}
