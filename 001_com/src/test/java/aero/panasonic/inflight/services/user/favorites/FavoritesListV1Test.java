/*
 * Checks that favourites outlast a session. A list obtained through initService gets two items and
 * is saved to disk with the application context. A second initService on the same context then
 * yields a list that holds both items and filters them by content type.
 */
package aero.panasonic.inflight.services.user.favorites;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A passenger's favourites: kept on the device, and back in the next session's list. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesListV1Test {

    /**
     * Returns whatever the completion callback stored by the time initService returns. It gives
     * null if the service is delivered later or the failure callback runs instead.
     */
    private static FavoritesListV1 init(Context context) {
        AtomicReference<FavoritesListV1> list = new AtomicReference<>();
        FavoritesListV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                list.set((FavoritesListV1) service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        return list.get();
    }

    @Test
    public void savedFavouritesComeBackInTheNextSession() {
        Context context = RuntimeEnvironment.getApplication();
        FavoritesListV1 favourites = init(context);
        FavoriteItem movie = new FavoriteItem("/movies/night-market");
        movie.setContentType("movie");
        movie.setTitle("Night Market");
        FavoriteItem episode = new FavoriteItem("/tv/sky-routes-s2e3");
        episode.setContentType("tv");
        favourites.add(movie);
        favourites.add(episode);
        // The next session's list is read with the same context the items were saved with.
        favourites.saveToDisk(context);

        FavoritesListV1 nextSession = init(context);
        List<String> movies = new ArrayList<>();
        for (FavoriteItem item : nextSession.getItemsByContentType("movie")) {
            movies.add(item.getTitle());
        }
        // Both items come back, but only the item typed "movie" passes the filter, since the
        // episode is typed "tv".
        assertEquals(2, nextSession.getItems().size());
        assertEquals(List.of("Night Market"), movies);
    }
}
