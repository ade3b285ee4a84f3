package aero.panasonic.inflight.services.favorite;

/**
 * Hears the answers of the caller's favourites adapter; set on {@link FavoriteAdapterManager}.
 */
public interface IFavoriteAdapterResponseListener {
}
