package aero.panasonic.inflight.services.favorite;

/**
 * Hears a favourites adapter come and go on {@link FavoriteAdapterManager}.
 */
public interface IFavoriteAdapterRegisterListener {
    void onAdapterRegistered(IFavoriteAdapter adapter);

    void onAdapterUnregistered(IFavoriteAdapter adapter);
}
